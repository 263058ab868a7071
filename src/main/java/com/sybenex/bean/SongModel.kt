/*
 * Room maps each instance to one row of songs. An id of 0 on insert lets Room generate the key.
 * isPlaying is stored in the column playing, and the other fields keep their own names as columns.
 */
package com.sybenex.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved playlist song (table songs). */
@Entity(tableName = "songs")
class SongModel {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var name: String? = null
    var singer: String? = null
    var path: String? = null
    var duration: Int = 0
    var size: Long = 0
    @ColumnInfo(name = "playing")
    var isPlaying: Boolean = false
    var isSelected: Boolean = false
}
