/*
 * Builds the app's single activity, whose Compose content is a navigation graph of named routes.
 * Each route maps to a screen entry that receives this activity and the shared controller. Path
 * arguments in braces and query arguments after "?" are filled by navigate calls in the screens,
 * so a route here and its callers must change together. System back goes through back(), which
 * decides from values kept in utils as well as from the back stack.
 */
package com.sky.myanmarbible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.sky.myanmarbible.navigation.*
import com.sky.myanmarbible.view.EditImageViewModel
import com.sky.myanmarbible.view.utils

class MainActivity : ComponentActivity() {
    /**
     * Created on first use by a ViewModelProvider scoped to this activity, so one instance
     * survives rotation. The verse picture screens and every editor screen share it.
     */
    val editImageViewModel by lazy { ViewModelProvider(this)[EditImageViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside the NavHost builder `this` is the graph builder, so the activity is captured
        // under its own name for the screen entries.
        val mainActivity = this
        setContent {
            val navController = rememberNavController()
            MaterialTheme {
                NavHost(navController, startDestination = "SplashScreen") {
                    composable("SplashScreen") { SplashScreenEntry(navController, mainActivity)(it) }
                    // The four segments match utils.homeRoute, which fills them with the book
                    // number, the chapter number, the encoded book name and the verse count.
                    composable("HomeScreen/{counter}/{chap}/{bookname}/{versecount}") { HomeDestination(mainActivity, navController, 0)(it, currentComposer, 0) }
                    composable("libScreen") { LibraryDestination(mainActivity, navController, 8)(it, currentComposer, 0) }
                    composable("SearchScreen") { SearchDestination(mainActivity, navController, 112)(it, currentComposer, 0) }
                    composable("DailyVersScreen") { DailyVerseDestination(mainActivity, navController, 48)(it, currentComposer, 0) }
                    composable("CalendarScreen") { CalendarScreenEntry(mainActivity, navController)(it) }
                    composable("MenuScreen") { MenuScreenDestination(navController, mainActivity)(it) }
                    composable("FeedbackScreen/{screenName}") { FeedbackDestination(navController, mainActivity)(it) }
                    composable("AboutUsScreen") { AboutUsDestination(navController, mainActivity)(it) }
                    composable("privacyScreen") { PrivacyScreenEntry(navController, mainActivity)(it) }
                    composable("termsandConditionScreen") { TermsConditionScreenEntry(navController, mainActivity)(it) }
                    composable("QuotesScreen") { QuotesDestination(mainActivity, navController, 200)(it, currentComposer, 0) }
                    composable("ImageScreen/{imagecategoryid}/{imagecategoryname}") { ImageDestination(mainActivity, navController, 40)(it, currentComposer, 0) }
                    // Query arguments are optional, so the menu's plain "FavScreen" also matches
                    // this route.
                    composable("FavScreen?position={position}") { FavouriteScreenDestination(navController, mainActivity)(it) }
                    composable("quotescategory") { QuotesCategoryScreenEntry(mainActivity, navController)(it) }
                    composable("quotestext/{imagecategoryid}/{imagecategoryname}/{index}") { QuotesTextScreenEntry(mainActivity, navController)(it) }
                    composable("favouritequotes?index={index}") { FavouriteQuotesDestination(navController, mainActivity)(it) }
                    composable("textquoteseditor/{imagecategoryid}/{imagecategoryname}/{index}") { TextQuotesEditorDestination(mainActivity, navController, 80)(it, currentComposer, 0) }
                    composable("texteditor") { TextEditorDestination(mainActivity, navController, 0)(it, currentComposer, 0) }
                    // The home screen fills these segments with the verse number, the book number,
                    // the chapter number and the encoded book name.
                    composable("quotesImagecategory/{index}/{booknum}/{chapternum}/{BibleViewModels}") { QuotesImageCategoryScreenEntry(mainActivity, navController)(it) }
                    // Extends the previous route with the encoded verse text and the chosen
                    // picture category, as quotesImagecategory builds it.
                    composable("quotesImage/{index}/{indextext}/{imagecategoryid}/{imagecategoryname}/{booknum}/{chapternum}/{BibleViewModels}") { VerseImageDestination(mainActivity, navController, 255)(it, currentComposer, 0) }
                    // The editor gets the activity's view model, whose background verseimage sets
                    // just before it navigates here.
                    composable("Imageeditor/{index}/{indextext}/{booknum}/{chapternum}/{BibleViewModels}") { ImageEditDestination(navController, mainActivity, editImageViewModel, 255)(it, currentComposer, 0) }
                    composable("videocategory") { VideoCategoryDestination(navController, mainActivity)(it) }
                    composable("videoshow/{category_id}/{category_name}") { VideoShowDestination(navController, mainActivity)(it) }
                    composable("videoplay/{index}/{video_id}/{category_name1}") { VideoPlayDestination(navController, mainActivity)(it) }
                    composable("videofavScreen?videoimage={videoimage}&id={id}") { VideofavScreenEntry(navController, mainActivity)(it) }
                    composable("WallScreen") { WallpaperCategoryDestination(navController, mainActivity)(it) }
                    composable("wallpapers/{imagecategoryid}/{imagecategoryname}") { WallpapersDestination(mainActivity, navController)(it) }
                    composable("wallpapersdownloadScreen/{index}/{value}") { WallpapersDownloadScreenEntry(mainActivity, navController)(it) }
                    composable("wallapaperfavScreen?index={index}") { WallfavScreenEntry(navController, mainActivity)(it) }
                }
            }
            // Hands system back presses to back(), which may close the app or navigate instead of
            // popping.
            BackHandler { back(navController) }
        }
    }

    /** HomeScreen closes the app; elsewhere back one screen, or, with none, to the screen the back handler names. */
    private fun back(navController: NavHostController) {
        // The HomeScreen check comes first, so back closes the app there even when earlier screens
        // are still on the stack. The fallbacks apply only when there is no earlier entry, and the
        // last one opens chapter 1 of book 1 through homeRoute.
        when {
            utils.backCondition == "HomeScreen" -> finish()
            navController.previousBackStackEntry != null -> navController.popBackStack()
            utils.backHandler == "Menu" -> navController.navigate("MenuScreen")
            else -> navController.navigate(utils.homeRoute(this, 1, 1))
        }
    }
}
