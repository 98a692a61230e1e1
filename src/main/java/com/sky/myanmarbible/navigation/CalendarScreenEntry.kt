package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.sample_calendar
import com.sky.myanmarbible.view.utils

/**
 * The `CalendarScreenEntry` class represents the composable for a calendar screen within the app's navigation graph.
 *
 * @param mainActivity The [MainActivity] instance representing the app's main activity.
 * @param navController The navigation controller for managing navigation within the app.
 */
internal class CalendarScreenEntry(private val mainActivity: MainActivity, private val navController: NavHostController) {

    /**
     * The composable function for the calendar screen.
     *
     * @param it The [NavBackStackEntry] containing the back stack entry information.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Recorded before sample_calendar is composed, and again on every recomposition, because
        // it sits directly in the composable body.
        utils.setScreenBackCondition("CalendarScreen")
        sample_calendar(mainActivity, navController)
    }
}
