/*
 * Keeps the picture editor's choices in Compose state inside a view model, so each change redraws
 * the preview and the choices outlive rotation.
 */
package com.sky.myanmarbible.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.sky.myanmarbible.R

/** The picture editor's background (a drawable id) and font size (sp). */
class EditImageViewModel : ViewModel() {
    var background by mutableIntStateOf(R.drawable.pic_sunrise)
    var fontSize by mutableIntStateOf(20)
}
