/*
 * Declares the Room database at schema version 1, with SongModel as its only table and songDao as
 * its access point.
 */
package com.sybenex.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.sybenex.bean.SongModel

@Database(entities = arrayOf(SongModel::class), version = 1, exportSchema = false)
abstract class NiZoomDB : RoomDatabase() {
    abstract fun songDao(): SongDao
}
