/*
 * Wraps the verse image editor as a navigation destination. Unlike the other destinations, it
 * takes navController before mainActivity and holds an EditImageViewModel that it hands to
 * Imageedit. It reads its route arguments with !! and builds its flags by masking dirty without
 * shifting it.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.EditImageViewModel
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.verseeditor.Imageedit

class ImageEditDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val viewModel: EditImageViewModel,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        /**
         * Only dirty's bits within 112 are kept before 32776 is added; for example, dirty 48 gives
         * 48 and 112 = 48, or 32776 = 32824.
         */
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("Imageeditor")
            // A null arguments bundle throws NullPointerException here, while a missing key gives
            // a null string that is passed on unchanged; bookName below is read from the
            // "BibleViewModels" key.
            val index = it.arguments!!.getString("index")
            val indextext =  it.arguments!!.getString("indextext")
            val booknum = it.arguments!!.getString("booknum")
            val chapternum =  it.arguments!!.getString("chapternum")
            val bookName =  it.arguments!!.getString("BibleViewModels")

            // Compose change flags for the screen call
            Imageedit(navController,mainActivity,index,indextext,viewModel,booknum,chapternum,bookName,composer,(dirty.and(112).or(32776)))
        }
    }
