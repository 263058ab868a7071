/*
 * Describes a named color mode with its colors, number and checked state.
 */
package com.sybenex.bean

data class ColorModeBean(
    var name:String,
    var mode:Int,
    var color:Int,
    var colorList:ArrayList<Int> = ArrayList<Int>(),
    var no : Int = 0,
    var isChecked:Boolean = false
)
