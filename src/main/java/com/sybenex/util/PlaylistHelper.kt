/*
 * Holds one app-wide mutable list of songs that any caller can read or change.
 */
package com.sybenex.util

import com.sybenex.bean.SongModel

object PlaylistHelper {
    val musicData = ArrayList<SongModel>()

}
