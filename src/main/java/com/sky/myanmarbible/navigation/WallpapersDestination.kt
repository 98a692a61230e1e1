/*
 * Shows the wallpapers for one category by reading "imagecategoryid" and "imagecategoryname" from
 * the route. It hands them to wallpapers as catid and categoryname.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.wallpaper.wallpapers

/**
 * The constructor takes mainActivity before navController, the reverse of the other destinations,
 * so callers passing arguments by position must follow this order.
 */
class WallpapersDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("WallScreen")
        // Because of the safe call, a missing bundle or a missing key yields the text "null"
        // instead of a crash.
        val catid = it.arguments?.getString("imagecategoryid").toString()
        val name = it.arguments?.getString("imagecategoryname").toString()
        wallpapers(
            mainActivity = mainActivity,
            navController = navController,
            catid = catid,
            categoryname = name
        )
    }
}
