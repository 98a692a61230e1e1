package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.Privacypolicy
import com.sky.myanmarbible.view.utils

/**
 * The `PrivacyScreenEntry` class represents the composable for displaying the "Privacy" screen within the app's navigation graph.
 *
 * @param navController The navigation controller for managing navigation within the app.
 * @param mainActivity The [MainActivity] instance representing the app's main activity.
 */
internal class PrivacyScreenEntry(private val navController: NavHostController, private val mainActivity: MainActivity) {

    /**
     * The composable function for the Privacy screen.
     *
     * @param it The [NavBackStackEntry] containing the back stack entry information.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set the screen's back condition for navigation handling
        utils.setScreenBackCondition("privacyScreen")
        // Invoke the Privacypolicy composable
        Privacypolicy(navController, mainActivity)
    }
}
