/*
 * Checks the menu: each row opens its screen and back returns, feedback starts a mail intent only
 * when text was typed, and About us shows the version. Robolectric's shadow of the activity
 * exposes the intents the app started.
 */
package com.sky.myanmarbible

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuTest : AppScreens() {
    @Test
    fun everyMenuRowOpensItsScreenAndBackReturns() {
        tap("Start")
        tap("Menu")
        for (row in listOf("Daily verse", "Library", "Search", "Picture quotes", "Text quotes", "Write a quote", "Favourite pictures",
            "Favourite quotes", "Videos", "Favourite videos", "Wallpapers", "Favourite wallpapers", "About us", "Privacy policy")) {
            tap(row)
            // The terms row only appears on Menu, so its absence shows the row left the menu.
            shows("Terms and conditions", false)
            shows(row)
            // Back returns to Menu so the next row can be tapped.
            back()
        }
        tap("Terms and conditions")
        shows("please share the verses unchanged")
    }

    @Test
    fun feedbackIsSentByMailOnlyWithText() {
        open("Feedback")
        // The feedback screen names the screen it was opened from.
        shows("About the screen: MenuScreen")
        tap("Send")
        shows("Write your feedback first")
        // Nothing may start while the feedback is empty.
        assertEquals(null, shadowOf(rule.activity).nextStartedActivity)
        type("Bigger letters, please")
        tap("Send")
        // nextStartedActivity takes the most recent started intent off the shadow's queue.
        val mail = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("Feedback on MenuScreen", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Bigger letters, please", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutUsShowsTheVersion() {
        open("About us")
        // The version text must match the one the app shows.
        shows("Version 1.0.1")
    }
}
