/*
 * Shows the menu and the fixed information screens: feedback, about, privacy policy and terms. The
 * menu is a list of label and route pairs, and a tap on row i navigates to the route of pair i.
 */
package com.sky.myanmarbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sky.myanmarbible.BuildConfig
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.R

/**
 * Routes must match the patterns in MainActivity. "FeedbackScreen/MenuScreen" fills {screenName}
 * with MenuScreen, and routes such as "FavScreen" leave out their optional query arguments.
 */
private val sections = listOf(
    "Daily verse" to "DailyVersScreen", "Library" to "libScreen", "Search" to "SearchScreen",
    "Calendar" to "CalendarScreen", "Picture quotes" to "QuotesScreen", "Text quotes" to "quotescategory",
    "Write a quote" to "texteditor", "Favourite pictures" to "FavScreen", "Favourite quotes" to "favouritequotes",
    "Videos" to "videocategory", "Favourite videos" to "videofavScreen", "Wallpapers" to "WallScreen",
    "Favourite wallpapers" to "wallapaperfavScreen", "Feedback" to "FeedbackScreen/MenuScreen",
    "About us" to "AboutUsScreen", "Privacy policy" to "privacyScreen", "Terms and conditions" to "termsandConditionScreen")

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) = Page("Menu") {
    Rows(sections.map { it.first }) { navController.navigate(sections[it].second) }
}

@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) = Page("Feedback") {
    var text by rememberSaveable { mutableStateOf("") }
    var message by rememberSaveable { mutableStateOf("") }
    Text("About the screen: $screenName")
    TextField(text, { text = it }, Modifier.padding(vertical = 8.dp), label = { Text("Your feedback") })
    Button({
        // Blank text only shows the prompt; otherwise the prompt is cleared and the mail intent is
        // started.
        message = if (text.isBlank()) "Write your feedback first" else ""
        // ACTION_SENDTO with a bare mailto: Uri asks for an email app and names no recipient; the
        // subject names the screen the feedback is about.
        if (text.isNotBlank()) mainActivity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, "Feedback on $screenName").putExtra(Intent.EXTRA_TEXT, text))
    }) { Text("Send") }
    Text(message)
}

@Composable
fun AboutUs(navController: NavHostController, mainActivity: MainActivity) = Page("About us") {
    Text(stringResource(R.string.app_name))
    // Read from BuildConfig, so it follows the build's version name.
    Text("Version ${BuildConfig.VERSION_NAME}")
    Text(stringResource(R.string.about_text), Modifier.padding(top = 8.dp))
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) =
    Page("Privacy policy") { Text(stringResource(R.string.privacy_text)) }

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    Page("Terms and conditions") { Text(stringResource(R.string.terms_text)) }
