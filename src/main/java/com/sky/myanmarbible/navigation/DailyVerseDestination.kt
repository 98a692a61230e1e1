/*
 * Wraps the daily verse screen as a navigation destination: each invocation records the back
 * condition, then composes daily_verse with flags derived from the dirty value captured at
 * construction.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.daily_verse
import com.sky.myanmarbible.view.utils

class DailyVerseDestination(
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        /**
         * The incoming i is ignored and the flags come only from dirty; for example, dirty 24
         * gives 24 shr 3 = 3, and 14 = 2, or 64 = 66.
         */
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("DailyVersScreen")
            // Compose change flags for the screen call
            daily_verse(mainActivity,navController, composer, dirty.shr(3).and(14).or(64))
        }
    }
