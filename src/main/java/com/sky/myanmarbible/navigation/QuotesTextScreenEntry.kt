package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.verseeditor.textquotes

/**
 * The `QuotesTextScreenEntry` class represents the composable for displaying a screen with quotes and text.
 *
 * @param mainActivity The [MainActivity] instance representing the app's main activity.
 * @param navController The navigation controller for managing navigation within the app.
 */
internal class QuotesTextScreenEntry(private val mainActivity: MainActivity, private val navController: NavHostController) {

    /**
     * The composable function for the screen that displays quotes and text.
     *
     * @param it The [NavBackStackEntry] containing the back stack entry information.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set the screen condition for back navigation to "quotestext"
        utils.setScreenBackCondition("quotestext")

        // Retrieve parameters from the navigation back stack entry
        val imagecategoryid = it.arguments?.getString("imagecategoryid").toString()
        // With `?.` and toString, an absent bundle or key gives the text "null" instead of a
        // crash. So imagecategoryid, imagecategoryname and index are always non-null Strings, and
        // a real value of "null" looks the same as a missing one.
        val imagecategoryname = it.arguments?.getString("imagecategoryname").toString()
        val index = it.arguments?.getString("index").toString()

        // Invoke the textquotes composable with the provided parameters
        textquotes(
            mainActivity,
            navController,
            imagecategoryid,
            imagecategoryname,
            index
        )
    }
}
