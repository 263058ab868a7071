/*
 * Holds one lazily built Room database for the app. app must be assigned before db is first read;
 * the builder then opens the file nidb, allows queries on the main thread and logs once when the
 * database file is first created.
 */
package com.sybenex.db

import android.content.Context
import android.util.Log

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DbManager {
    private const val dbName = "nidb"

    /**
     * Must be set before db is first read, because the lazy builder reads it and a lateinit read
     * before assignment throws.
     */
    lateinit var app: Context

    val db: NiZoomDB by lazy {
        Room.databaseBuilder(
            app.applicationContext,
            NiZoomDB::class.java,
            dbName
        ).allowMainThreadQueries()    //在主线程中访问数据库
            .addCallback(DbCreateCallBack)
            .build()
    }

    /**
     * 设置数据库回调
     */
    internal object DbCreateCallBack : RoomDatabase.Callback() {
        /**
         * Room calls this only when the database file is first created, not on each later open.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            Log.e("TAG", "first onCreate db version: ${db.version}")
        }
    }


    /**
     * 数据库升级工具
     */
    @Suppress("ClassName")
    private object ZMigration : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.e("czh", "执行数据库升级: ")
            //数据库升级
            database.execSQL("ALTER TABLE songs DROP COLUMN playing")
            database.execSQL("ALTER TABLE songs DROP COLUMN isSelected")
        }

    }
}
