/*
 * Holds a language value and its display name with a selection flag.
 */
package com.sybenex.bean

data class LangBean(
    var value:String,//中文 en
    var name: String,
    var isSelected:Boolean
)
