/*
 * Drives the Bible screens through the shared helpers: the first chapter on start, picking a verse
 * for an image, the library, word search, the daily verse and the calendar. The daily verse test
 * computes its expectation from the bundled verse file and today's date. The calendar test
 * computes its expectation from today's month and day.
 */
package com.sky.myanmarbible

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Test
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class BibleTest : AppScreens() {
    @Test
    fun startOpensHomeAtTheFirstChapterAndAVerseLeadsToItsPictures() {
        tap("Start")
        shows("Genesis 1")
        shows("3  And God said, Let there be light")
        // The Make image action only appears after a verse is tapped.
        shows("Make image", false)
        tap("1  In the beginning")
        tap("Make image")
        shows("Genesis 1:1")
        shows("Evening")
    }

    @Test
    fun libraryOpensAChapter() {
        tap("Start")
        rule.onNodeWithContentDescription("Library").performClick()
        tap("John 3")
        shows("16  For God so loved the world")
        shows("Genesis", false)
    }

    @Test
    fun searchListsTheVersesWithAllTheWordsAndOpensTheirChapter() {
        tap("Start")
        rule.onNodeWithContentDescription("Search").performClick()
        tap("Search")
        shows("Type the words to search for")
        // Mixed case and two words are typed. Genesis 1:4 holds both words and shows up; 1:3 has
        // light but no darkness and must not.
        type("LIGHT darkness")
        tap("Search")
        shows("Type the words", false)
        shows("Genesis 1:4  And God saw the light")
        shows("Genesis 1:3", false)
        tap("John 1:5")
        shows("1  In the beginning was the Word")
    }

    @Test
    fun dailyVerseIsTheVerseOfTheDayOfTheYear() {
        open("Daily verse")
        // Read from the project's working directory. The columns used below are book, chapter,
        // verse number and text at positions 1 to 4.
        val verses = File("src/main/assets/bible.tsv").readLines().map { it.split('\t') }
        val verse = verses[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % verses.size]
        shows("${verse[1]} ${verse[2]}:${verse[3]}")
        shows(verse[4])
    }

    @Test
    fun calendarShowsThisMonthWithTodayMarked() {
        open("Calendar")
        val today = Calendar.getInstance()
        // The month and year are formatted with the default locale, which must match how the
        // screen writes them.
        shows(SimpleDateFormat("MMMM yyyy").format(today.time))
        // Today's day number must be the selected node, which marks today.
        rule.onNodeWithText("${today.get(Calendar.DAY_OF_MONTH)}").assertIsSelected()
    }
}
