/*
 * Wraps the verse image screen as a navigation destination and mixes two styles of reading
 * arguments: the category id and name fall back to the string "null" when absent, while the verse,
 * book and chapter values are read with !! and may be passed on as null.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.verseeditor.verseimage

class VerseImageDestination(
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        /**
         * The flags follow the same shift-and-mask as most destinations; for example, dirty 16
         * gives 16 shr 3 = 2, and 14 = 2, or 64 = 66.
         */
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("quotesImage")
            val imagecategoryid = it.arguments?.getString("imagecategoryid").toString()
            val imagecategoryname = it.arguments?.getString("imagecategoryname").toString()
            // From here on a null arguments bundle throws NullPointerException, even though the
            // two category reads above produced "null" for it; bookName is read from the
            // "BibleViewModels" key.
            val index = it.arguments!!.getString("index")
            val indextext = it.arguments!!.getString("indextext")
            val booknum = it.arguments!!.getString("booknum")
            val chapternum =  it.arguments!!.getString("chapternum")
            val bookName =  it.arguments!!.getString("BibleViewModels")
            // Compose change flags for the screen call
            verseimage(mainActivity,navController,index,indextext,imagecategoryid,imagecategoryname,booknum,chapternum,bookName,composer,dirty.shr(3).and(14).or(64))
        }
    }
