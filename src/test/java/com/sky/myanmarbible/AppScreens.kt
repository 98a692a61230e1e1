/*
 * Provides the base class for the app's UI tests. Its rule launches MainActivity afresh for each
 * test, and its helpers find Compose nodes by visible text or content description. Every helper
 * goes through the same rule, so subclasses only chain taps, typing, back presses and checks.
 * shows waits for the UI to settle before looking, so a check after a tap sees the new screen.
 * save ties a button tap to the message the screen prints and checks that the named file starts
 * with a PNG signature.
 */
package com.sky.myanmarbible

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.runner.RunWith
import java.io.File

/** The app started from MainActivity, and what a user does on it: tap, type, press back, read the screen. */
@RunWith(AndroidJUnit4::class)
abstract class AppScreens {
    /**
     * JUnit creates a new rule, and so a new activity, for each test method.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Scrolls first so rows below the fold in a scrollable container can be tapped. runCatching
     * ignores the failure for nodes that have no scrollable parent.
     */
    private fun click(node: SemanticsNodeInteraction) = node.also { runCatching { it.performScrollTo() } }.performClick()
    /**
     * Matches text as a substring on clickable nodes only. index picks among several matches, so
     * tap("♥", 1) taps the second heart.
     */
    fun tap(text: String, index: Int = 0) = click(rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[index])
    fun tapPicture(name: String) = click(rule.onNodeWithContentDescription(name))
    /**
     * onNode expects exactly one editable text node, so this fails on screens with none or with
     * several.
     */
    fun type(text: String) = rule.onNode(hasSetTextAction()).performTextInput(text)
    /**
     * Waits for pending navigation before pressing back, and calls the dispatcher on the UI thread
     * where it must run.
     */
    fun back() = rule.waitForIdle().also { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } }
    /**
     * Every section is reached from onboarding through Start, then Menu, then the section's row.
     */
    fun open(section: String) = listOf("Start", "Menu", section).forEach { tap(it) }
    /**
     * With shown false it asserts the text is absent; matching is by substring on any node.
     */
    fun shows(text: String, shown: Boolean = true) =
        assertEquals(text, shown, rule.waitForIdle().let { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() })

    /** Taps Save or Download and returns the PNG file that the screen says it wrote. */
    fun save(button: String): File {
        tap(button)
        // Reads the first text of the single node whose text contains "Saved to ".
        val said = rule.onNodeWithText("Saved to ", substring = true).fetchSemanticsNode().config[SemanticsProperties.Text][0].text
        // The PNG signature begins with a byte followed by the letters "PNG", so bytes 1 to 3 of a
        // valid file read "PNG".
        return File(said.removePrefix("Saved to ")).also { assertEquals("PNG", String(it.readBytes(), 1, 3)) }
    }
}
