package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.onboarding
import com.sky.myanmarbible.view.utils

/**
 * The `SplashScreenEntry` class represents the composable for displaying the splash screen.
 *
 * @param navController The navigation controller for managing navigation within the app.
 * @param mainActivity The [MainActivity] instance representing the app's main activity.
 */
internal class SplashScreenEntry(private val navController: NavHostController, private val mainActivity: MainActivity) {

    /**
     * The composable function for the splash screen.
     *
     * @param it The [NavBackStackEntry] containing the back stack entry information.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set the screen condition for back navigation to "SplashScreen"
        utils.setScreenBackCondition("SplashScreen")
        // Invoke the onboarding composable
        onboarding(navController, mainActivity)
    }
}
