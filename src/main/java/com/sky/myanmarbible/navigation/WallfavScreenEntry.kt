package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.wallpaper.wallpaperfavourite

/**
 * The `WallfavScreenEntry` class represents the composable for the "Wallpaper Favourite" screen within the app's navigation graph.
 *
 * @constructor Constructor to initialize the `WallfavScreenEntry` class with the navigation controller and main activity.
 * @param navController The navigation controller for managing in-app navigation.
 * @param mainActivity The main activity of the app.
 */
internal class WallfavScreenEntry(private val navController: NavHostController, private val mainActivity: MainActivity) {

    /**
     * The composable function for the Wallpaper Favourite screen.
     *
     * @param it The [NavBackStackEntry] representing the current back stack entry.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Runs directly in the composable body, so it is called again on every recomposition, not
        // just once per navigation.
        utils.setScreenBackCondition("wallapaperfavScreen")
        // The `!!` throws if the entry has no arguments bundle. A missing "index" key does not
        // throw; toString turns it into the text "null", so wallpaperfavourite always gets a
        // non-null String.
        val index = it.arguments!!.getString("index").toString()
        wallpaperfavourite(navController, mainActivity, index)
    }
}
