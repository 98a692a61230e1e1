/*
 * Prints the text of the screen MainActivity starts on. It then taps each text named in the tap
 * system property and prints every screen it reaches. The run ends when the list is exhausted or a
 * tap finds no single matching node.
 */
package com.sky.myanmarbible

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Starts the app in Robolectric, its host here, and prints the texts of the screen it shows; with
 * -Dtap="Start,Menu" it then taps those texts one after another and prints each screen reached.
 */
@RunWith(AndroidJUnit4::class)
class Launcher {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * An empty substring matches every node that has any text. Each node's text parts are joined
     * by spaces, one node per line.
     */
    private fun show() = println("---- screen ----\n" + rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
        .joinToString("\n") { it.config[SemanticsProperties.Text].joinToString(" ") })

    @Test
    fun start() {
        show()
        // The default empty string splits into one blank entry, which is filtered out. "Start,
        // Menu" becomes "Start" and " Menu", trimmed before use.
        System.getProperty("tap", "").split(',').filter { it.isNotBlank() }.forEach {
            // onNodeWithText needs exactly one match, so a text that appears on several nodes
            // makes the tap fail.
            rule.onNodeWithText(it.trim(), substring = true).performClick()
            show()
        }
    }
}
