/*
 * Checks the picture and quote screens: adding a picture to favourites, moving through quotes with
 * Next, editing a quote and saving it as a picture, writing one's own text, and drawing a verse on
 * a chosen background. Saved files are checked through AppScreens.save.
 */
package com.sky.myanmarbible

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Assert.assertEquals
import org.junit.Test

class PictureTest : AppScreens() {
    @Test
    fun aPictureAddedToTheFavouritesIsListedThere() {
        open("Picture quotes")
        tap("Evening")
        // The second heart on the Evening screen belongs to the rose picture, which must then be
        // the only favourite listed.
        tap("♥", 1)
        rule.onNodeWithContentDescription("pic_rose").assertExists()
        rule.onNodeWithContentDescription("pic_night").assertDoesNotExist()
        // Three backs go from favourites to the pictures, then the categories, then Menu.
        back()
        back()
        back()
        tap("Favourite pictures")
        rule.onNodeWithContentDescription("pic_rose").assertExists()
    }

    @Test
    fun textQuotesGoOnWithNextAndWrapAndAreAddedToTheFavourites() {
        open("Text quotes")
        tap("Faith")
        shows("Now faith is the substance")
        // Next moves to the second Faith quote.
        tap("Next")
        shows("For we walk by faith")
        tap("♥")
        shows("Favourite quotes")
        shows("For we walk by faith")
        shows("Now faith", false)
        back()
        // After returning from favourites, Next wraps from the last Faith quote back to the first.
        tap("Next")
        shows("Now faith is the substance")
    }

    @Test
    fun aQuoteIsEditedAndSavedAsAPicture() {
        open("Text quotes")
        tap("Love")
        tap("Next")
        tap("Edit")
        // The quote appears twice, once in the editor field and once in the preview.
        assertEquals(2, rule.onAllNodesWithText("Beloved, let us love one another", substring = true).fetchSemanticsNodes().size)
        tap("+")
        // One tap on plus raises the text size to 22 sp.
        shows("22 sp")
        save("Save")
    }

    @Test
    fun ownTextIsSavedOnlyWhenThereIsSome() {
        open("Write a quote")
        // Saving empty text shows a prompt and writes no file.
        tap("Save")
        shows("Write some text first")
        shows("Saved to", false)
        type("Grace and peace")
        save("Save")
    }

    @Test
    fun aVersePictureIsMadeOnTheChosenBackground() {
        tap("Start")
        tap("3  And God said")
        tap("Make image")
        tap("Evening")
        shows("And God said, Let there be light: and there was light.")
        tapPicture("pic_night")
        shows("Genesis 1:3")
        // The chosen background is stored as the drawable id on the activity's edit view model.
        assertEquals(R.drawable.pic_night, rule.activity.editImageViewModel.background)
        val saved = save("Save")
        // A second save must report a new file name, so the first name disappears from the screen.
        tap("Save")
        shows(saved.name, false)
    }
}
