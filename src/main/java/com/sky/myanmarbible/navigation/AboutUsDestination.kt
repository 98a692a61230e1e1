/*
 * Renders the about-us screen for a navigation route. Each call first tags the current screen as
 * "AboutUsScreen" through utils, then draws AboutUs with the controller and activity this
 * destination holds.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.AboutUs
import com.sky.myanmarbible.view.utils

class AboutUsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // This call sits directly in the composable body, so it runs again on every recomposition
        // and not just once per navigation.
        utils.setScreenBackCondition("AboutUsScreen")
        AboutUs(
            navController = navController,
            mainActivity = mainActivity
        )
    }
}
