/*
 * Checks that a wallpaper is downloaded as a PNG and that a favourite wallpaper opens its download
 * screen.
 */
package com.sky.myanmarbible

import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Test

class WallpaperTest : AppScreens() {
    @Test
    fun aWallpaperIsDownloadedAsAPicture() {
        open("Wallpapers")
        tap("Calm")
        // wall_sky is not in Calm, so it must be missing from this grid.
        rule.onNodeWithContentDescription("wall_sky").assertDoesNotExist()
        tapPicture("wall_stone")
        // The title takes the category of the wallpaper found by value.
        shows("Wallpaper Calm")
        save("Download")
    }

    @Test
    fun aFavouriteWallpaperIsListedAndOpens() {
        open("Wallpapers")
        tap("Nature")
        tapPicture("wall_forest")
        tap("♥")
        shows("Favourite wallpapers")
        // Only the wallpaper that was just added is listed.
        rule.onNodeWithContentDescription("wall_sky").assertDoesNotExist()
        tapPicture("wall_forest")
        // The Download button shows the favourite led to the download screen.
        shows("Download")
    }
}
