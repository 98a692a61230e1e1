/*
 * Shows the favourite screen for a route by reading "position" from the back-stack entry. It sets
 * the "FavScreen" tag first, which FavouriteQuotesDestination also uses.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.image.favouriteScreen
import com.sky.myanmarbible.view.utils

class FavouriteScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FavScreen")
        // Because of the safe call, a missing bundle or a missing key both yield the string "null"
        // here instead of a crash.
        val position = it.arguments?.getString("position").toString()
        favouriteScreen(
            navController = navController,
            mainActivity = mainActivity,
            position = position
        )
    }
}
