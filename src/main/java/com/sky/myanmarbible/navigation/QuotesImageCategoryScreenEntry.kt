package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.utils
import com.sky.myanmarbible.view.verseeditor.quotesImagecategory

/**
 * The `QuotesImageCategoryScreenEntry` class represents the composable for displaying a screen with quotes and images categorized.
 *
 * @param mainActivity The [MainActivity] instance representing the app's main activity.
 * @param navController The navigation controller for managing navigation within the app.
 */
internal class QuotesImageCategoryScreenEntry(private val mainActivity: MainActivity, private val navController: NavHostController) {

    /**
     * The composable function for the screen that displays quotes and images categorized.
     *
     * @param it The [NavBackStackEntry] containing the back stack entry information.
     */
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Set the screen condition for back navigation to "quotesImagecategory"
        utils.setScreenBackCondition("quotesImagecategory")

        // Retrieve parameters from the navigation back stack entry
        val index = it.arguments!!.getString("index")
        // Like index, these keep getString's nullable result without toString, so a missing key
        // reaches quotesImagecategory as null rather than the text "null". Only a missing
        // arguments bundle throws, through `!!`.
        val booknum = it.arguments!!.getString("booknum")
        val chapternum = it.arguments!!.getString("chapternum")
        // Bundle keys are case-sensitive, so the route that supplies it must spell
        // "BibleViewModels" with the same capitals.
        val bookName = it.arguments!!.getString("BibleViewModels")

        // Invoke the quotesImagecategory composable with the provided parameters
        quotesImagecategory(
            mainActivity,
            navController,
            index,
            booknum,
            chapternum,
            bookName
        )
    }
}
