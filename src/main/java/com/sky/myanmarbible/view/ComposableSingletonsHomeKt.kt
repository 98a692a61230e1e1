/*
 * Supplies reassignable composable slots: three white-tinted icons loaded from drawable resources,
 * and three slots that render nothing by default. The verse and search icons share a size taken
 * from utils.icon.
 */
package com.sky.myanmarbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sky.myanmarbible.R

object `ComposableSingletons$HomeKt` {
    /**
     * Has no size modifier, so Icon falls back to its own default sizing for this painter.
     */
    internal var checkIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.check),
            contentDescription = "",
            tint = Color.White
        )
    }

    // Intentionally empty content
    internal var lambda_2: @Composable () -> Unit = {}

    internal var lambda_3: @Composable () -> Unit = {}

    internal var lambda_4: @Composable () -> Unit = {}

    /**
     * utils.icon is read each time this lambda composes, so whatever value it holds at that moment
     * sets the size.
     */
    internal var verseIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.verse),
            contentDescription = "",
            modifier = Modifier.size(utils.icon.dp),
            tint = Color.White
        )
    }

    /**
     * Search icon with the same size source and white tint as verseIcon.
     */
    internal var searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.search),
            contentDescription = "",
            modifier = Modifier.size(utils.icon.dp),
            tint = Color.White
        )
    }
}
