/*
 * Shows the video list for one category. It takes "category_id" and "category_name" from the route
 * after tagging the screen "videoshow".
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.video.video_show

class VideoShowDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("videoshow")
        // Both values stay nullable, so a missing key passes null to video_show as catID or
        // catName. A missing bundle throws at the !!.
        val catId = it.arguments!!.getString("category_id")
        val catName = it.arguments!!.getString("category_name")
        video_show(navController = navController, mainActivity = mainActivity, catID = catId, catName = catName)
    }
}
