/*
 * Shows the video category screen, which takes no route arguments, after tagging it
 * "videocategory".
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.video.videocategory

class VideoCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // This tag is set on each recomposition, not once per navigation, because it sits in the
        // composable body.
        utils.setScreenBackCondition("videocategory")
        videocategory(navController = navController, mainActivity = mainActivity)
    }
}
