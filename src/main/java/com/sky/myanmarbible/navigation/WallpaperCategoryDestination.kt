/*
 * Shows the wallpaper category screen, which takes no route arguments, after tagging it
 * "WallScreen".
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.wallpaper.wallpapercategory

class WallpaperCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // WallpapersDestination sets the same "WallScreen" tag, so both wallpaper screens report
        // one shared back condition.
        utils.setScreenBackCondition("WallScreen")
        wallpapercategory(navController = navController, mainActivity = mainActivity)
    }
}
