/*
 * Room generates the SQL for the songs table from these declarations. Both inserts replace any
 * existing row with the same primary key instead of failing, and update and delete find rows by
 * primary key.
 */
package com.sybenex.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sybenex.bean.SongModel

@Dao
interface SongDao {

    @Query("select * from songs")
    fun queryAll(): List<SongModel>

    @Query("select * from songs where id in (:ids)")
    fun loadAllByIds(ids: IntArray): List<SongModel>

    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    fun addBatchSong(list: List<SongModel>)

    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    fun addSong(vararg song: SongModel)

    /**
     * Empties the table but keeps its schema.
     */
    @Query("delete from songs")
    fun deleteAllSongs()

    @Update
    fun updateSong(vararg song: SongModel)

    @Delete
    fun delete(vararg song: SongModel)
}
