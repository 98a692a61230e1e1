package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.wallpaper.wallpaperdownload

/**
 * The `WallpapersDownloadScreenEntry` class represents the composable for a screen for downloading wallpapers in the app's navigation graph.
 *
 * @param mainActivity The [MainActivity] instance representing the app's main activity.
 * @param navController The navigation controller for managing navigation within the app.
 */
internal class WallpapersDownloadScreenEntry(private val mainActivity: MainActivity, private val navController: NavHostController) {

    /**
     * The composable function for the wallpapers download screen.
     *
     * @param it The [NavBackStackEntry] containing the back stack entry information.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set the screen's back condition for navigation handling
        utils.setScreenBackCondition("wallpapersdownloadScreen")
        // Retrieve index and value from arguments in the back stack entry
        val index = it.arguments?.getString("index").toString()
        // Unlike the favourite screens, `?.` means a missing arguments bundle does not crash. Both
        // index and value then become the text "null", as does any single absent key, and
        // wallpaperdownload receives that string.
        val value = it.arguments?.getString("value").toString()
        // Invoke the wallpaperdownload composable
        wallpaperdownload(index, mainActivity, navController, value)
    }
}
