package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.verseeditor.versetext

/**
 * The `QuotesCategoryScreenEntry` class represents the composable for displaying a screen with quotes categorized.
 *
 * @param mainActivity The [MainActivity] instance representing the app's main activity.
 * @param navController The navigation controller for managing navigation within the app.
 */
internal class QuotesCategoryScreenEntry(private val mainActivity: MainActivity, private val navController:NavHostController) {

    /**
     * The composable function for the screen where quotes are categorized.
     *
     * @param it The [NavBackStackEntry] containing the back stack entry information.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set the screen condition for back navigation to "quotescategory"
        utils.setScreenBackCondition("quotescategory")
        // Invoke the versetext composable
        versetext(mainActivity, navController)
    }
}
