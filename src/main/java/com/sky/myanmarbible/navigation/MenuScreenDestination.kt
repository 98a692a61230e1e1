/*
 * Shows the menu screen. It is the only destination here that sets both a back condition,
 * "MenuScreen", and a back handler, "Menu", before drawing.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.menuscreen
import com.sky.myanmarbible.view.utils

class MenuScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Both utils calls run before menuscreen and run again on every recomposition, since they
        // sit directly in the composable body.
        utils.setScreenBackCondition("MenuScreen")
        utils.setScreenBackHandler("Menu")
        menuscreen(
            navController = navController,
            mainActivity = mainActivity
        )
    }
}
