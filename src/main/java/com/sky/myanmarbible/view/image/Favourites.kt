/*
 * Shows favourite pictures and quotes after adding the position passed in the route. remember
 * makes the add and the preference write happen once when the screen enters composition, not on
 * each recomposition. Taps on the shown items do nothing.
 */
package com.sky.myanmarbible.view.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.Page
import com.sky.myanmarbible.view.PictureGrid
import com.sky.myanmarbible.view.Rows
import com.sky.myanmarbible.view.utils

@Composable
fun favouriteScreen(navController: NavHostController, mainActivity: MainActivity, position: String) {
    val favourites = remember { utils.favourites(mainActivity, "picture", position) }
    Page("Favourite pictures") { PictureGrid(favourites.map { it.value }) {} }
}

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, position: String) {
    val favourites = remember { utils.favourites(mainActivity, "quote", position) }
    Page("Favourite quotes") { Rows(favourites.map { it.value }) {} }
}
