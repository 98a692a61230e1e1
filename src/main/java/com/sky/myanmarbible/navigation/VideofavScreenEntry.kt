package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.video.favvideo

/**
 * The `VideofavScreenEntry` class represents the composable for the "Video Favourites" screen within the app's navigation graph.
 *
 * @param navController The navigation controller for managing navigation within the app.
 * @param mainActivity The [MainActivity] instance representing the app's main activity.
 */
internal class VideofavScreenEntry(private val navController: NavHostController, private val mainActivity: MainActivity) {

    /**
     * The composable function for the Video Favourites screen.
     *
     * @param it The [NavBackStackEntry] containing the back stack entry information.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set the screen's back condition for navigation handling
        utils.setScreenBackCondition("videofavScreen")
        // Retrieve video image and ID from arguments in the back stack entry
        val videoimage = it.arguments!!.getString("videoimage").toString()
        // As with videoimage, `!!` fails only when the bundle itself is absent. A missing "id" key
        // becomes the string "null" rather than null, so favvideo never receives a null id and
        // cannot tell the two apart.
        val id = it.arguments!!.getString("id").toString()
        // Invoke the favvideo composable
        favvideo(navController, mainActivity, videoimage, id)
    }
}
