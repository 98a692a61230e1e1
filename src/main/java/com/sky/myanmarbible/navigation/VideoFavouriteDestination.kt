/*
 * Shows a favourite video screen from two route arguments, "videoimage" and "id", after tagging
 * the screen "videofavScreen".
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.video.favvideo

class VideoFavouriteDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videofavScreen")
        // Both reads use !! on the bundle, so a missing bundle throws. A missing key gives the
        // string "null", which favvideo then receives as image or id.
        val videoimage = it.arguments!!.getString("videoimage").toString()
        val id = it.arguments!!.getString("id").toString()
        favvideo(
            navController = navController, mainActivity = mainActivity,
            image = videoimage, id = id,
        )
    }
}
