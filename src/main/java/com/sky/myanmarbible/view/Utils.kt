/*
 * Holds the shared data and helpers behind every screen. Tab-separated assets are parsed once into
 * verses and content items, favourites live in shared preferences, and edited pictures are saved
 * as PNG files. It also holds the common layout pieces that every screen builds on. Screens pass
 * positions from these lists in route strings, so the helpers here define what those indices mean.
 */
package com.sky.myanmarbible.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.io.File

/** One verse of assets/bible.tsv. */
data class Verse(val book: Int, val name: String, val chapter: Int, val verse: Int, val text: String)

/** One row of assets/content.tsv: a picture's drawable name, a quote's text, a video's id or a wallpaper's drawable name. */
data class Item(val kind: String, val catId: String, val catName: String, val value: String, val title: String)

object utils {
    /**
     * Set through setScreenBackCondition; MainActivity.back closes the app when the value is
     * "HomeScreen".
     */
    var backCondition: String? = null
    /**
     * Set through setScreenBackHandler; when there is no earlier screen, "Menu" sends back to the
     * menu.
     */
    var backHandler: String? = null
    val icon = 24
    /**
     * Parsed rows cached by asset file name for the life of the process.
     */
    private val files = mutableMapOf<String, List<Any>>()

    fun setScreenBackCondition(condition: String) { backCondition = condition }
    fun setScreenBackHandler(handler: String) { backHandler = handler }

    /** The rows of a data file in the assets, read and turned by [parse] into [T] once. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> rows(context: Context, file: String, parse: (List<String>) -> T) = files.getOrPut(file) {
        // Blank lines are skipped and fields are split on tabs. The parse lambda runs only on the
        // first call for a file; later calls reuse the cached list.
        context.assets.open(file).bufferedReader().readLines().filter { it.isNotBlank() }.map { parse(it.split('\t')) }
    } as List<T>

    /**
     * The columns are book number, book name, chapter, verse and text; a non-numeric number column
     * makes toInt throw.
     */
    fun bible(context: Context) = rows(context, "bible.tsv") { Verse(it[0].toInt(), it[1], it[2].toInt(), it[3].toInt(), it[4]) }

    fun content(context: Context, kind: String) =
        rows(context, "content.tsv") { row -> Item(row[0], row[1], row[2], row[3], row.getOrElse(4) { row[3] }) }.filter { it.kind == kind }

    /**
     * Position of the item among items of the same kind and category, or -1 when it is absent.
     */
    fun placeInCategory(context: Context, item: Item) = content(context, item.kind).filter { it.catId == item.catId }.indexOf(item)

    fun homeRoute(context: Context, book: Int, chapter: Int): String {
        // The book and chapter must exist in bible.tsv, or verses[0] throws. The name is
        // Uri-encoded so spaces or slashes stay inside one path segment.
        val verses = bible(context).filter { it.book == book && it.chapter == chapter }
        return "HomeScreen/$book/$chapter/${Uri.encode(verses[0].name)}/${verses.size}"
    }

    /**
     * getIdentifier returns 0 when no drawable has that name.
     */
    fun drawable(context: Context, name: String) = context.resources.getIdentifier(name, "drawable", context.packageName)

    /** Adds [add] (unless it is "null") to the favourites of [kind]; returns that kind's favourite items. */
    fun favourites(context: Context, kind: String, add: String, key: (Int, Item) -> String = { i, _ -> "$i" }): List<Item> {
        val prefs = context.getSharedPreferences("favourites", Context.MODE_PRIVATE)
        // The new key is joined to the stored set, so adding the same key twice keeps one entry.
        val saved = prefs.getStringSet(kind, null).orEmpty() + listOf(add).filter { it != "null" }
        prefs.edit().putStringSet(kind, saved).apply()
        // With the default key, an item matches by its index among all items of its kind, so "5"
        // stands for the sixth picture whatever its category.
        return content(context, kind).filterIndexed { i, item -> key(i, item) in saved }
    }

    /** Draws [background] and then [draw] into a square picture, saved as a PNG file in the app's pictures folder. */
    fun savePicture(context: Context, background: Int, draw: (Canvas) -> Unit = {}): File {
        // A fixed 1080 by 1080 square: the background is stretched over the whole bitmap before
        // draw adds its layer on top.
        val bitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        context.getDrawable(background)!!.apply { setBounds(0, 0, 1080, 1080) }.draw(canvas)
        draw(canvas)
        // The millisecond time keeps file names apart between saves, which go to the app's own
        // external pictures directory.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture_${System.currentTimeMillis()}.png")
        // use closes the stream even if compress throws; PNG is lossless, so the quality value
        // does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Runs [content] in the composer handed to a screen whose signature is the lowered Compose one. */
    fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, changed)
}

/** A screen: a top bar with [title] and [actions] above [content], which scrolls unless it holds a lazy grid. */
@Composable
fun Page(title: String, actions: @Composable RowScope.() -> Unit = {}, scroll: Boolean = true, content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(title) }, actions = actions)
        Column(Modifier.padding(8.dp).let { if (scroll) it.verticalScroll(rememberScrollState()) else it }, content = content)
    }

/** One clickable row per text; row [marked] is highlighted with the check icon. */
@Composable
fun Rows(rows: List<String>, marked: Int = -1, onClick: (Int) -> Unit) = rows.forEachIndexed { i, row ->
    val colour = if (i == marked) MaterialTheme.colors.primary else Color.Transparent
    // clickable comes before padding, so the whole padded row takes the tap, not just the text.
    Row(Modifier.fillMaxWidth().background(colour).clickable { onClick(i) }.padding(12.dp)) {
        if (i == marked) `ComposableSingletons$HomeKt`.checkIcon()
        Text(row, color = if (i == marked) Color.White else Color.Unspecified)
    }
    Divider()
}

@Composable
fun Categories(context: Context, kind: String, onClick: (Item) -> Unit) {
    // distinctBy keeps the first row of each category id, so that row's name is shown and
    // categories appear in order of first appearance.
    val categories = utils.content(context, kind).distinctBy { it.catId }
    Rows(categories.map { it.catName }) { onClick(categories[it]) }
}

@Composable
fun Picture(name: String, modifier: Modifier = Modifier) =
    Image(painterResource(utils.drawable(LocalContext.current, name)), name, modifier.fillMaxWidth().aspectRatio(1f))

/** Pictures two to a row; a tap on a picture, or on its [button] where one is named, calls [onClick]. */
@Composable
fun PictureGrid(names: List<String>, button: String? = null, onClick: (Int) -> Unit) = names.indices.chunked(2).forEach { pair ->
    Row {
        pair.forEach { i ->
            Column(Modifier.weight(1f).padding(4.dp)) {
                // When a button is named, the picture itself is not clickable and only the button
                // reacts.
                Picture(names[i], if (button == null) Modifier.clickable { onClick(i) } else Modifier)
                if (button != null) TextButton({ onClick(i) }) { Text(button) }
            }
        }
    }
}
