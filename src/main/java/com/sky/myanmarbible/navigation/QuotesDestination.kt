/*
 * Wraps the quotes screen as a navigation destination that sets the back condition on every
 * invocation before composing quotes, with flags taken from the dirty value fixed at construction.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.Image.quotes
import com.sky.myanmarbible.view.utils

class QuotesDestination(
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        /**
         * After the shift only the bits within 14 survive, so dirty 112 gives 112 shr 3 = 14, and
         * 14 = 14, or 64 = 78.
         */
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("QuotesScreen")
            // Compose change flags for the screen call
            quotes(mainActivity,navController, composer, dirty.shr(3).and(14).or(64))
        }
    }
