/*
 * Supplies four reassignable composable labels, each a single centered white Text at 20 sp. Two of
 * them show a minus sign and two show a plus sign.
 */
package com.sky.myanmarbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object `ComposableSingletons$FontSizeKt` {
    /**
     * This is declared var, so any code in the module can swap this content before it is read.
     */
    internal var minusLabel: @Composable () -> Unit = {
        Text(
            text = "-",
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    }

    internal var plusLabel: @Composable () -> Unit = {
        Text(
            text = "+",
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Draws exactly the same text and style as minusLabel.
     */
    internal var lambda_3: @Composable () -> Unit = {
        Text(
            text = "-",
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Draws exactly the same text and style as plusLabel.
     */
    internal var lambda_4: @Composable () -> Unit = {
        Text(
            text = "+",
            color = Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
    }
}
