/*
 * Leads from text quote categories to single quotes, and from a marked verse to a picture editor.
 * The verse flow passes everything through routes. quotesImagecategory shows the verse and the
 * picture categories, verseimage sets the chosen picture as the editor background and navigates
 * on, and Imageedit opens PictureEditor with the verse and its reference. Text quotes are browsed
 * by their place within a category, while the heart sends their place among all quotes.
 */
package com.sky.myanmarbible.view.verseeditor

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.Categories
import com.sky.myanmarbible.view.EditImageViewModel
import com.sky.myanmarbible.view.Page
import com.sky.myanmarbible.view.PictureGrid
import com.sky.myanmarbible.view.TextQuotes.PictureEditor
import com.sky.myanmarbible.view.utils

@Composable
fun versetext(mainActivity: MainActivity, navController: NavHostController) = Page("Text quotes") {
    // Each category opens at its first quote, index 0.
    Categories(mainActivity, "quote") { navController.navigate("quotestext/${it.catId}/${Uri.encode(it.catName)}/0") }
}

@Composable
fun textquotes(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String) {
    val quotes = utils.content(mainActivity, "quote")
    val shown = quotes.filter { it.catId == imagecategoryid }
    // Starts at the route's index, or 0 when it is not a number; rememberSaveable keeps the
    // current quote across rotation.
    var at by rememberSaveable { mutableIntStateOf(index.toIntOrNull() ?: 0) }
    Page(imagecategoryname) {
        Text(shown[at].value, Modifier.padding(16.dp), fontSize = 20.sp)
        Row {
            // Wraps to the start: with three quotes, 2 goes to 0.
            Button({ at = (at + 1) % shown.size }) { Text("Next") }
            Button({ navController.navigate("textquoteseditor/$imagecategoryid/${Uri.encode(imagecategoryname)}/$at") }, Modifier.padding(horizontal = 8.dp)) {
                Text("Edit")
            }
            // The global index matches the default key that utils.favourites compares, unlike at,
            // which counts within the category.
            Button({ navController.navigate("favouritequotes?index=${quotes.indexOf(shown[at])}") }) { Text("♥") }
        }
    }
}

@Composable
fun quotesImagecategory(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?,
                        chapternum: String?, bookName: String?) {
    // Numbers are compared as text against the route strings; first throws when no verse matches.
    val verse = utils.bible(mainActivity).first { "${it.book}" == booknum && "${it.chapter}" == chapternum && "${it.verse}" == index }
    Page("$bookName $chapternum:$index") {
        Text(verse.text, Modifier.padding(bottom = 8.dp))
        Categories(mainActivity, "picture") {
            // The verse text is encoded because spaces or slashes in it would break the path
            // segments.
            navController.navigate("quotesImage/$index/${Uri.encode(verse.text)}/${it.catId}/${Uri.encode(it.catName)}/$booknum/$chapternum/${Uri.encode(bookName)}")
        }
    }
}

fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, indextext: String?, imagecategoryid: String,
               imagecategoryname: String, booknum: String?, chapternum: String?, bookName: String?, composer: Composer, changed: Int) =
    utils.compose(composer, changed) {
        val pictures = utils.content(mainActivity, "picture").filter { it.catId == imagecategoryid }
        Page(imagecategoryname) {
            Text(indextext.toString(), Modifier.padding(bottom = 8.dp))
            PictureGrid(pictures.map { it.value }) {
                // Set before navigating, so the editor, which reads the activity's view model,
                // opens with this picture.
                mainActivity.editImageViewModel.background = utils.drawable(mainActivity, pictures[it].value)
                navController.navigate("Imageeditor/$index/${Uri.encode(indextext)}/$booknum/$chapternum/${Uri.encode(bookName)}")
            }
        }
    }

fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, viewModel: EditImageViewModel,
              booknum: String?, chapternum: String?, bookName: String?, composer: Composer, changed: Int) =
    utils.compose(composer, changed) { PictureEditor(mainActivity, viewModel, "Verse picture", "$indextext\n$bookName $chapternum:$index") }
