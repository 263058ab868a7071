/*
 * Holds a color value with its list of colors and a selection flag.
 */
package com.sybenex.bean

data class ColorBean(
    var value: String,
    var colors:ArrayList<String>,
    var isSelected:Boolean
)
