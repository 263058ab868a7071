/*
 * Pairs a color value string with whether it is checked.
 */
package com.sybenex.bean

data class ColorPickBean(
    var value: String,
    var isCheck: Boolean
)
