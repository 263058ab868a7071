/*
 * Declares one callback that receives the index of a selected tab.
 */
package com.sybenex.base

interface IMainFragment {
    fun onTabSelected(index: Int)
}
