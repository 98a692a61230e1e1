/*
 * Wraps the text quotes editor as a navigation destination. It sets the back condition, reads the
 * category id, category name and index as strings from the route arguments, and passes them to
 * textquoteseditor with flags derived from the captured dirty value.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.TextQuotes.textquoteseditor
import com.sky.myanmarbible.view.utils

class TextQuotesEditorDestination (
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("textquoteseditor")
            // All three reads use nullable toString, so a missing bundle or key reaches
            // textquoteseditor as the string "null" instead of failing.
            val imagecategoryid = it.arguments?.getString("imagecategoryid").toString()
            val imagecategoryname = it.arguments?.getString("imagecategoryname").toString()
            val index = it.arguments?.getString("index").toString()

            // Compose change flags for the screen call
            textquoteseditor(mainActivity,navController,imagecategoryid,imagecategoryname,index, composer, dirty.shr(3).and(14).or(64))
        }
    }
