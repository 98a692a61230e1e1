/*
 * Builds the video section as four screens: a category list, a two-column grid of one category's
 * videos, a play screen, and a favourites list. Screens pass state to each other only through
 * route strings. These carry the category id, a position, the video's value and a URL-encoded
 * category name. video_show fills the file-level videosOnShow. VideoShowCardContent and
 * VideoShowItemClick read that list by index, so they only work after video_show has filled it for
 * the category now shown. Play hands the video's value to a YouTube watch URL through an
 * ACTION_VIEW intent.
 */
package com.sky.myanmarbible.view.video

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.Categories
import com.sky.myanmarbible.view.Item
import com.sky.myanmarbible.view.Page
import com.sky.myanmarbible.view.Picture
import com.sky.myanmarbible.view.Rows
import com.sky.myanmarbible.view.utils

/** The videos of the category that video_show has on show. */
private var videosOnShow = listOf<Item>()

/**
 * Each category row navigates to videoshow with its id and encoded name, so the name survives
 * spaces and slashes as one route segment.
 */
@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) = Page("Videos") {
    Categories(mainActivity, "video") { navController.navigate("videoshow/${it.catId}/${Uri.encode(it.catName)}") }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, catID: String?, catName: String?) {
    // Rebuilt on every recomposition from the full video content, keeping only this category's
    // items in their original order.
    videosOnShow = utils.content(mainActivity, "video").filter { it.catId == catID }
    Page(catName.toString(), scroll = false) {
        // Grid indices run from 0 until videosOnShow.size, so each index handed to the cell
        // builder is valid for videosOnShow while the list stays unchanged.
        LazyVerticalGrid(GridCells.Fixed(2)) { items(videosOnShow.size) { VideoShowItem(navController, catName)(this, it) } }
    }
}

/**
 * Reads videosOnShow by index, so index must be below the size of the list that video_show last
 * set.
 */
@Composable
fun VideoShowCardContent(index: Int) = Column {
    Picture("thumb")
    Text(videosOnShow[index].title, Modifier.padding(8.dp))
}

/**
 * The index is the position inside the category's list, not the whole content. For example, the
 * third video of Songs gives "videoplay/2/<value>/Songs".
 */
fun VideoShowItemClick(navController: NavController, index: Int, categoryName: String?) =
    navController.navigate("videoplay/$index/${videosOnShow[index].value}/${Uri.encode(categoryName)}")

@Composable
fun video_play(navController: NavHostController, mainActivity: MainActivity, index: String?, id: String?, catName: String?) {
    // Finds the video by matching the route's id against each item's value; first throws
    // NoSuchElementException when nothing matches.
    val video = utils.content(mainActivity, "video").first { it.value == id }
    Page(video.title) {
        Picture("thumb")
        Text(catName.toString(), Modifier.padding(vertical = 8.dp))
        Row {
            // The id becomes the v query parameter of the watch URL, which VideoTest reads back
            // from the started intent.
            Button({ mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$id"))) }) { Text("Play") }
            // Passes the fixed image name "thumb" and the video's id as query arguments of the
            // favourites route.
            Button({ navController.navigate("videofavScreen?videoimage=thumb&id=$id") }, Modifier.padding(horizontal = 8.dp)) { Text("♥") }
        }
    }
}

@Composable
fun favvideo(navController: NavHostController, mainActivity: MainActivity, image: String, id: String) {
    // remember computes the favourites once when the screen enters composition. The lambda picks
    // each video's value, the same field that id carries.
    val favourites = remember { utils.favourites(mainActivity, "video", id) { _, video -> video.value } }
    Page("Favourite videos") {
        Rows(favourites.map { it.title }) {
            val video = favourites[it]
            // placeInCategory turns the favourite back into its position within its category,
            // giving the same route shape that VideoShowItemClick builds.
            navController.navigate("videoplay/${utils.placeInCategory(mainActivity, video)}/${video.value}/${Uri.encode(video.catName)}")
        }
    }
}
