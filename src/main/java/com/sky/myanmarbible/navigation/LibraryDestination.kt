/*
 * Wraps the library screen as a navigation destination; each invocation sets the back condition to
 * libScreen and composes myLibrary, using neither the back-stack entry nor the incoming flags.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.myLibrary
import com.sky.myanmarbible.view.utils

class LibraryDestination(
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        /**
         * The flags passed on depend only on dirty: dirty 0 gives 0 shr 3 = 0, and 14 = 0, or 64 =
         * 64.
         */
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("libScreen")
            // Compose change flags for the screen call
            myLibrary(mainActivity,navController, composer, dirty.shr(3).and(14).or(64))
        }
    }
