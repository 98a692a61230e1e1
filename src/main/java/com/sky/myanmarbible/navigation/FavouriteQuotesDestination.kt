/*
 * Shows the favourite-quotes screen for a route by reading its "index" argument and passing it on
 * as position. It first sets the back-condition tag "FavScreen", the same tag
 * FavouriteScreenDestination uses.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.image.favouritequotes
import com.sky.myanmarbible.view.utils

class FavouriteQuotesDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FavScreen")
        // The !! throws if the entry carries no arguments bundle, while a missing "index" key
        // reaches favouritequotes as the text "null".
        val position = it.arguments!!.getString("index").toString()
        favouritequotes(
            navController = navController,
            mainActivity = mainActivity, position = position
        )
    }
}
