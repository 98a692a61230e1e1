/*
 * Checks that the app starts on onboarding and how back behaves on different screens. This
 * includes a back handler set through utils before any navigation.
 */
package com.sky.myanmarbible

import com.sky.myanmarbible.view.utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppTest : AppScreens() {
    @Test
    fun startsOnTheOnboardingScreen() {
        shows("Myanmar Bible")
        shows("Start")
    }

    @Test
    fun backClosesTheAppOnHomeAndGoesBackOneScreenElsewhere() {
        tap("Start")
        tap("Menu")
        back()
        shows("Genesis 1")
        // The first back only leaves Menu, so the activity is still running on Home.
        assertFalse(rule.activity.isFinishing)
        back()
        // Back on Home, with nothing before it, finishes the activity.
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun backWithNoScreenBeforeOpensTheHandlersScreen() {
        // With the handler set to Menu and no earlier screen, back opens Menu, recognised by its
        // terms row. Back again then returns to onboarding.
        utils.setScreenBackHandler("Menu")
        back()
        shows("Terms and conditions")
        back()
        shows("Start")
    }
}
