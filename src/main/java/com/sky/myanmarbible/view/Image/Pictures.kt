/*
 * Lists the picture categories and then one category's pictures. Each picture's heart button
 * favours it by its position among all pictures.
 */
package com.sky.myanmarbible.view.Image

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.Categories
import com.sky.myanmarbible.view.Page
import com.sky.myanmarbible.view.PictureGrid
import com.sky.myanmarbible.view.utils

fun quotes(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    utils.compose(composer, changed) {
        Page("Picture quotes") {
            Categories(mainActivity, "picture") { navController.navigate("ImageScreen/${it.catId}/${Uri.encode(it.catName)}") }
        }
    }

fun images(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String,
           composer: Composer, changed: Int) = utils.compose(composer, changed) {
    val pictures = utils.content(mainActivity, "picture")
    val shown = pictures.filter { it.catId == imagecategoryid }
    Page(imagecategoryname) {
        // The position is the index in the full picture list, not within the category, which is
        // the default key that utils.favourites compares against.
        PictureGrid(shown.map { it.value }, "♥") { navController.navigate("FavScreen?position=${pictures.indexOf(shown[it])}") }
    }
}
