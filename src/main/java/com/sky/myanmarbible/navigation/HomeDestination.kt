/*
 * Wraps the home reading screen as a navigation destination. It sets both the back condition and
 * the back handler, reads four string route arguments from the back-stack entry, and passes them
 * to home with flags derived from the captured dirty value.
 */
package com.sky.myanmarbible.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sky.myanmarbible.MainActivity
import com.sky.myanmarbible.view.home
import com.sky.myanmarbible.view.utils

class HomeDestination (
    private val mainActivity: MainActivity,
    private val navController:NavHostController,
    private val dirty: Int) : (NavBackStackEntry, Composer, Int) -> Unit {
        override operator fun invoke(it:NavBackStackEntry, composer:Composer, i:Int){
            utils.setScreenBackCondition("HomeScreen")
            utils.setScreenBackHandler("Home")
            // A missing arguments bundle or key yields the literal text "null" through Kotlin's
            // nullable toString, so home always receives non-null strings.
            val chapter = it.arguments?.getString("counter").toString()
            val currentChapter = it.arguments?.getString("chap").toString()
            val bookName = it.arguments?.getString("bookname").toString()
            val maxVerseOfBook = it.arguments?.getString("versecount").toString()
            // Compose change flags for the screen call
            home(mainActivity,navController,chapter, currentChapter,bookName,maxVerseOfBook, composer, dirty.shr(3).and(14).or(64))
        }
    }
