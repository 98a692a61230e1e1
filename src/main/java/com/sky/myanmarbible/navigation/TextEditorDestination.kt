/*
 * Wraps the text editor screen as a navigation destination that sets the back condition to
 * texteditor and then composes texteditor with flags computed from the dirty value given at
 * construction.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.TextQuotes.texteditor
import com.sky.myanmarbible.view.utils

class TextEditorDestination (
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        /**
         * The or with 64 always sets that bit, so even dirty 0 yields flags of 64; the incoming i
         * plays no part.
         */
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("texteditor")
            // Compose change flags for the screen call
            texteditor(mainActivity,navController, composer, dirty.shr(3).and(14).or(64))
        }
    }
