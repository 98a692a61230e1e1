/*
 * Provides a single module-visible composable slot that renders nothing unless reassigned.
 */
package com.sky.myanmarbible.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$FontfamilyKt` {
    // Intentionally empty content
    internal var lambda_1: @Composable () -> Unit = {}
}
