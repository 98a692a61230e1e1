/*
 * Draws the Bible screens: onboarding, a chapter reader, the chapter library, word search, a verse
 * for the day and a month calendar. Each screen reads verses through utils.bible, which parses the
 * asset only once. Screens move on by building route strings, mostly through utils.homeRoute.
 * Screens that take a Composer and changed flags run their body through utils.compose with the
 * composer they are handed.
 */
package com.sky.myanmarbible.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.R
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) = Page(stringResource(R.string.app_name)) {
    Text(stringResource(R.string.welcome), Modifier.padding(16.dp), fontSize = 20.sp)
    // popUpTo the splash with inclusive removes the splash from the back stack, so back from the
    // first chapter cannot return to it.
    Button({ navController.navigate(utils.homeRoute(mainActivity, 1, 1)) { popUpTo("SplashScreen") { inclusive = true } } }) {
        Text("Start")
    }
}

fun home(mainActivity: MainActivity, navController: NavHostController, counter: String, chap: String, bookname: String,
         versecount: String, composer: Composer, changed: Int) = utils.compose(composer, changed) {
    // Index into verses of the highlighted row, or -1 for none; rememberSaveable keeps it across
    // rotation.
    var marked by rememberSaveable { mutableIntStateOf(-1) }
    // Book and chapter arrive as route strings, so the numbers are compared as text: "01" would
    // match nothing.
    val verses = utils.bible(mainActivity).filter { "${it.book}" == counter && "${it.chapter}" == chap }
    Page("$bookname $chap", {
        IconButton({ navController.navigate("libScreen") }, Modifier.semantics { contentDescription = "Library" }) {
            `ComposableSingletons$HomeKt`.verseIcon()
        }
        IconButton({ navController.navigate("SearchScreen") }, Modifier.semantics { contentDescription = "Search" }) {
            `ComposableSingletons$HomeKt`.searchIcon()
        }
        TextButton({ navController.navigate("MenuScreen") }) { Text("Menu", color = Color.White) }
    }) {
        if (marked >= 0) Button({
            // marked is a row index, so verses[marked].verse turns it into the verse number. The
            // last segment carries the encoded book name.
            navController.navigate("quotesImagecategory/${verses[marked].verse}/$counter/$chap/${Uri.encode(bookname)}")
        }) { Text("Make image") }
        Rows(verses.map { "${it.verse}  ${it.text}" }, marked) { marked = it }
    }
}

fun myLibrary(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    utils.compose(composer, changed) {
        // distinctBy keeps the first verse of each book and chapter pair, which gives one row per
        // chapter in file order.
        val chapters = utils.bible(mainActivity).distinctBy { it.book to it.chapter }
        Page("Library") {
            Rows(chapters.map { "${it.name} ${it.chapter}" }) {
                navController.navigate(utils.homeRoute(mainActivity, chapters[it].book, chapters[it].chapter))
            }
        }
    }

fun searcher(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    utils.compose(composer, changed) {
        var words by rememberSaveable { mutableStateOf("") }
        // The terms change only when Search is pressed, so typing alone does not run the filter
        // again.
        var wanted by rememberSaveable { mutableStateOf(listOf<String>()) }
        var message by rememberSaveable { mutableStateOf("") }
        // Every term must appear in the verse text, ignoring case and matching as a substring, so
        // "love" also matches "loved".
        val found = if (wanted.isEmpty()) listOf() else
            utils.bible(mainActivity).filter { verse -> wanted.all { verse.text.contains(it, ignoreCase = true) } }
        Page("Search") {
            TextField(words, { words = it }, label = { Text("Words") })
            Button({
                // "  love  God " trims and splits to ["love", "God"]. A blank field splits to
                // [""], which the filter empties, so the prompt is shown instead.
                wanted = words.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
                message = if (wanted.isEmpty()) "Type the words to search for" else ""
            }) { Text("Search") }
            Text(message)
            Rows(found.map { "${it.name} ${it.chapter}:${it.verse}  ${it.text}" }) {
                navController.navigate(utils.homeRoute(mainActivity, found[it].book, found[it].chapter))
            }
        }
    }

fun daily_verse(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    utils.compose(composer, changed) {
        val today = Calendar.getInstance()
        val bible = utils.bible(mainActivity)
        // DAY_OF_YEAR runs from 1 to 366 and wraps by the verse count. With 1000 verses, day 45
        // shows position 45, and the verse stays the same all day. An empty list makes the modulo
        // throw.
        val verse = bible[today.get(Calendar.DAY_OF_YEAR) % bible.size]
        Page("Daily verse") {
            Text(DateFormat.getDateInstance(DateFormat.LONG).format(today.time))
            Text("${verse.name} ${verse.chapter}:${verse.verse}", Modifier.padding(top = 16.dp), fontSize = 20.sp)
            Text(verse.text, fontSize = 18.sp)
        }
    }

@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    val month = Calendar.getInstance()
    // Today is read before the calendar is moved to the 1st.
    val today = month.get(Calendar.DAY_OF_MONTH)
    month.set(Calendar.DAY_OF_MONTH, 1)
    // Seven two-letter weekday headers come first; the symbols array leaves index 0 empty, hence
    // drop(1). Then come one blank per weekday before the 1st, and then the day numbers. A month
    // starting on a Wednesday (DAY_OF_WEEK 4) gets three blanks.
    val cells = DateFormatSymbols.getInstance().shortWeekdays.drop(1).map { it.take(2) } +
        List(month.get(Calendar.DAY_OF_WEEK) - 1) { "" } + (1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "$it" }
    Page(SimpleDateFormat("MMMM yyyy").format(month.time)) {
        // The first chunk of seven is the header row; each later chunk is one week.
        cells.chunked(7).forEach { week ->
            Row {
                week.forEach { day ->
                    val isToday = day == "$today"
                    Text(day, Modifier.weight(1f).padding(2.dp).semantics { selected = isToday }
                        .background(if (isToday) MaterialTheme.colors.primary else Color.Transparent, CircleShape)
                        .wrapContentSize().padding(6.dp), color = if (isToday) Color.White else Color.Unspecified, textAlign = TextAlign.Center)
                }
                // Pads the last week with empty weighted cells so its days keep one seventh of the
                // width.
                repeat(7 - week.size) { Text("", Modifier.weight(1f)) }
            }
        }
    }
}
