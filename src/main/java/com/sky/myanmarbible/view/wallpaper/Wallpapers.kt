/*
 * Builds the wallpaper section: a category list, a picture grid for one category, a download
 * screen, and a favourites grid. Routes carry a position plus the wallpaper's value. The download
 * screen finds the wallpaper again by value in the full list. Download saves the drawable named by
 * value and shows "Saved to " plus the file path. The tests read that exact text to find the
 * written file.
 */
package com.sky.myanmarbible.view.wallpaper

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.Categories
import com.sky.myanmarbible.view.Page
import com.sky.myanmarbible.view.Picture
import com.sky.myanmarbible.view.PictureGrid
import com.sky.myanmarbible.view.utils

@Composable
fun wallpapercategory(navController: NavHostController, mainActivity: MainActivity) = Page("Wallpapers") {
    // The category name is URL-encoded so spaces or slashes stay inside one route segment.
    Categories(mainActivity, "wallpaper") { navController.navigate("wallpapers/${it.catId}/${Uri.encode(it.catName)}") }
}

@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, catid: String, categoryname: String) {
    // Filtered from the full wallpaper list on every recomposition, so positions in shown are per
    // category.
    val shown = utils.content(mainActivity, "wallpaper").filter { it.catId == catid }
    // The grid reports the tapped position, which indexes shown. For example, the second Calm
    // wallpaper gives "wallpapersdownloadScreen/1/<value>".
    Page(categoryname) { PictureGrid(shown.map { it.value }) { navController.navigate("wallpapersdownloadScreen/$it/${shown[it].value}") } }
}

@Composable
fun wallpaperdownload(index: String, mainActivity: MainActivity, navController: NavHostController, value: String) {
    val wallpapers = utils.content(mainActivity, "wallpaper")
    // place is the position in the full list, not in the category. indexOfFirst gives -1 when no
    // value matches, and wallpapers[-1] then throws.
    val place = wallpapers.indexOfFirst { it.value == value }
    // rememberSaveable keeps the message across configuration changes; it starts empty, so nothing
    // shows until a download.
    var message by rememberSaveable { mutableStateOf("") }
    Page("Wallpaper ${wallpapers[place].catName}") {
        Picture(value)
        Row(Modifier.padding(vertical = 8.dp)) {
            // The "Saved to " prefix followed by the path is the text AppScreens.save strips to
            // open the written file.
            Button({ message = "Saved to " + utils.savePicture(mainActivity, utils.drawable(mainActivity, value)).path }) { Text("Download") }
            // Sends the full-list position as the index query argument; the route spelling must
            // match the one registered for the favourites screen.
            Button({ navController.navigate("wallapaperfavScreen?index=$place") },
                Modifier.padding(horizontal = 8.dp)) { Text("♥") }
        }
        Text(message)
    }
}

@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    // Computed once on entering composition, keyed by the full-list index passed in the route.
    val favourites = remember { utils.favourites(mainActivity, "wallpaper", index) }
    Page("Favourite wallpapers") {
        PictureGrid(favourites.map { it.value }) {
            // Converts each favourite back to its position within its category before opening the
            // download screen.
            navController.navigate("wallpapersdownloadScreen/${utils.placeInCategory(mainActivity, favourites[it])}/${favourites[it].value}")
        }
    }
}
