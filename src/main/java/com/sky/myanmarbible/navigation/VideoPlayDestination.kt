/*
 * Starts video playback for a route. It reads "index", "video_id" and "category_name1", then tags
 * the screen "videoplay" before drawing video_play.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.video.video_play

class VideoPlayDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videoplay")
        // These three values skip toString, so a missing key reaches video_play as null rather
        // than "null". Only a missing bundle throws, at the !!.
        val positionIndex = it.arguments!!.getString("index")
        val videoid = it.arguments!!.getString("video_id")
        // The key here is "category_name1", not the "category_name" that VideoShowDestination
        // reads.
        val catName = it.arguments!!.getString("category_name1")
        video_play(
            navController = navController,
            mainActivity = mainActivity,
            index = positionIndex,
            id = videoid,
            catName = catName
        )
    }
}
