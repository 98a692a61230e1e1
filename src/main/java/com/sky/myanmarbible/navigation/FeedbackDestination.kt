/*
 * Shows the feedback screen and passes on the "screenName" route argument, after tagging the
 * current screen as "FeedbackScreen".
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.feedback
import com.sky.myanmarbible.view.utils

class FeedbackDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        utils.setScreenBackCondition("FeedbackScreen")
        // A missing arguments bundle throws at the !!, while a missing "screenName" key reaches
        // feedback as the text "null".
        val screenName = it.arguments!!.getString("screenName").toString()
        feedback(navController = navController, mainActivity = mainActivity,
            screenName = screenName)
    }
}
