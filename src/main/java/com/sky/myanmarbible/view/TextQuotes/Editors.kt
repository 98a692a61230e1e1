/*
 * Provides the square picture editor used for typed quotes, text quotes and verse pictures. The
 * preview and the saved file both take their background and font size from the activity's
 * EditImageViewModel, so a choice made on one editor screen carries over to the next. Save hands
 * utils.savePicture a callback that draws the text over the background at the bitmap's scale.
 */
package com.sky.myanmarbible.view.TextQuotes

import android.graphics.Color as AndroidColor
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.`ComposableSingletons$FontSizeKt`
import com.sky.myanmarbible.view.EditImageViewModel
import com.sky.myanmarbible.view.Page
import com.sky.myanmarbible.view.Picture
import com.sky.myanmarbible.view.utils

/** The picture editor: [text] over the view model's background, pictures to change it, font size and Save. */
@Composable
fun PictureEditor(mainActivity: MainActivity, viewModel: EditImageViewModel, title: String, text: String) = Page(title) {
    // The starting text is used only when this state is first created, so later changes to text do
    // not reset what the user typed.
    var edited by rememberSaveable { mutableStateOf(text) }
    var message by rememberSaveable { mutableStateOf("") }
    Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
        Image(painterResource(viewModel.background), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Text(edited, Modifier.padding(16.dp), Color.White, viewModel.fontSize.sp)
    }
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        utils.content(mainActivity, "picture").forEach {
            // Stores the drawable id, which both the preview and Save read.
            Picture(it.value, Modifier.size(56.dp).padding(4.dp).clickable { viewModel.background = utils.drawable(mainActivity, it.value) })
        }
    }
    Row {
        // Steps down by 2 with a floor of 8, so 9 becomes 8, not 7.
        Button({ viewModel.fontSize = maxOf(8, viewModel.fontSize - 2) }) { `ComposableSingletons$FontSizeKt`.minusLabel() }
        Text("${viewModel.fontSize} sp", Modifier.padding(12.dp))
        Button({ viewModel.fontSize += 2 }) { `ComposableSingletons$FontSizeKt`.plusLabel() }
    }
    TextField(edited, { edited = it }, Modifier.fillMaxWidth(), label = { Text("Text") })
    Button({
        message = if (edited.isBlank()) "Write some text first" else "Saved to " + utils.savePicture(mainActivity, viewModel.background) {
            // The pixel size is three times the sp number, so 20 sp draws at 60 px on the 1080 px
            // bitmap.
            val paint = TextPaint().apply { color = AndroidColor.WHITE; textSize = viewModel.fontSize * 3f }
            // With this 60 px offset, the layout width of 960 px leaves an equal 60 px margin on
            // the right: 60 + 960 + 60 = 1080.
            it.translate(60f, 60f)
            StaticLayout.Builder.obtain(edited, 0, edited.length, paint, 960).build().draw(it)
        }.path
    }) { Text("Save") }
    Text(message)
}

/**
 * Starts with empty text, while background and font size stay from the last editor use because the
 * view model belongs to the activity.
 */
fun texteditor(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    utils.compose(composer, changed) { PictureEditor(mainActivity, mainActivity.editImageViewModel, "Write a quote", "") }

fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String,
                     index: String, composer: Composer, changed: Int) = utils.compose(composer, changed) {
    // index is the quote's place within its category, as textquotes sends it. A non-number falls
    // back to 0, and an index past the category's end throws.
    val quote = utils.content(mainActivity, "quote").filter { it.catId == imagecategoryid }[index.toIntOrNull() ?: 0]
    PictureEditor(mainActivity, mainActivity.editImageViewModel, imagecategoryname, quote.value)
}
