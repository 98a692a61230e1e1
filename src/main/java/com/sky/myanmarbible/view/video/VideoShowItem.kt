/*
 * Renders one grid cell of the video list as a rounded, elevated card whose body comes from
 * VideoShowCardContent for the given index; tapping it passes the navigation controller, index and
 * category name to VideoShowItemClick.
 */
package com.sky.myanmarbible.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * categoryName may be null and is passed through unchanged on every click.
 */
class VideoShowItem(
    private val navController: NavController,
    private val categoryName: String?
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // Because clickable comes before padding in the modifier chain, taps on the 7dp side and
        // 10dp top and bottom padding also count as clicks.
        Card(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = { VideoShowItemClick(navController, index, categoryName) })
                .padding(start = 7.dp, top = 10.dp, end = 7.dp, bottom = 10.dp),
            RoundedCornerShape(5.dp),
            elevation = 5.dp,
            content = {
                VideoShowCardContent(index)
            }
        )
    }
}
