/*
 * Wraps the image list screen as a navigation destination: it sets the back condition, reads the
 * image category id and name from the route arguments, and composes images with them plus flags
 * built from the captured dirty value.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.Image.images
import com.sky.myanmarbible.view.utils

class ImageDestination (
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("ImageScreen")
            // An absent bundle or key arrives as the string "null" rather than as null.
            val imagecategoryid = it.arguments?.getString("imagecategoryid").toString()
            val imagecategoryname = it.arguments?.getString("imagecategoryname").toString()
            // Compose change flags for the screen call
            images(mainActivity,navController,imagecategoryid,imagecategoryname, composer, dirty.shr(3).and(14).or(64))
        }
    }
