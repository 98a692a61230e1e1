/*
 * Checks that a video opened from a category or from favourites starts a view intent for the right
 * video.
 */
package com.sky.myanmarbible

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VideoTest : AppScreens() {
    @Test
    fun aCategoryCardPlaysItsVideo() {
        open("Videos")
        tap("Songs")
        shows("Psalm 23 sung")
        // The good shepherd belongs to another category, so it must not be in the Songs grid.
        shows("The good shepherd", false)
        tap("Evening hymn")
        // The play screen shows the category name below the picture.
        shows("Songs")
        tap("Play")
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The v query parameter carries the tapped video's value.
        assertEquals("song-202", started.data!!.getQueryParameter("v"))
    }

    @Test
    fun aFavouriteVideoIsListedAndPlays() {
        open("Videos")
        tap("Sermons")
        tap("Light in the darkness")
        tap("♥")
        shows("Favourite videos")
        // Only the video that was just added is listed.
        shows("The good shepherd", false)
        tap("Light in the darkness")
        tap("Play")
        assertEquals("sermon-102", shadowOf(rule.activity).nextStartedActivity.data!!.getQueryParameter("v"))
    }
}
