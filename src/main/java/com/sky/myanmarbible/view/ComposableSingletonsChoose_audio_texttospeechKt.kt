/*
 * Holds one module-visible composable slot whose default content draws nothing.
 */
package com.sky.myanmarbible.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$Choose_audio_texttospeechKt` {
    internal var lambda_1: @Composable () -> Unit = {}
}
