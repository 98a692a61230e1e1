/*
 * Wraps the search screen as a navigation destination: it sets the back condition to SearchScreen
 * and composes searcher with flags derived from the captured dirty value, reading no route
 * arguments.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.searcher
import com.sky.myanmarbible.view.utils

class SearchDestination(
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        /**
         * For example, dirty 40 becomes 40 shr 3 = 5, and 14 = 4, or 64 = 68.
         */
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("SearchScreen")
            // Compose change flags for the screen call
            searcher(mainActivity,navController, composer, dirty.shr(3).and(14).or(64))
        }
    }
