/*
 * Reads the device's audio library into SongModel objects, asks the media scanner to index a
 * single file, and formats millisecond durations as minutes and seconds. getMusicData keeps only
 * rows whose path contains Music and whose size exceeds 800,000 bytes.
 */
package com.sybenex.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.sybenex.bean.SongModel
import java.io.File

object ScanMusicUtils {
    fun scanFileAsync(context: Context, filePath: String?) {
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.setData(Uri.fromFile(File(filePath)))
        context.sendBroadcast(scanIntent)
    }

    fun getMusicData(context: Context): MutableList<SongModel> {
        val list: MutableList<SongModel> = ArrayList()
        //获取帮助类对象
        val resolver = context.contentResolver
        val string = arrayOf("%Music%")
        //获取游标
        val cursor = resolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            //数据库表名   --     语句
            null, MediaStore.Audio.Media.DATA + " like ? ", string, MediaStore.Audio.Media.IS_MUSIC
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
//查到的数据封装到对象中
                val song = SongModel()
//歌曲名称
                song.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
//歌手
                song.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
//歌曲路径
                song.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
//歌曲时长
                song.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
//歌曲大小
                song.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                if(song.size > 800_000L){
                    song.name!!.run {
                        if(this.contains("-")){
                            // A display name like "Singer-Title.mp3" gives singer "Singer" and
                            // name "Title.mp3"; only the first two dash-separated parts are used.
                            val arr = this.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
                            song.singer = arr[0]
                            song.name = arr[1]
                        }
                    }
                    list.add(song)
                }
            }
            //关闭资源
            cursor.close()
        }
        return list
    }

    fun formatTime(time: Int): String {
        // Milliseconds are cut to whole seconds and minutes are not capped: 65000 gives "1:05" and
        // 3700000 gives "61:40".
        val ms = time / 1000
        val end = ms % 60
        return if (end < 10) {
            "${ms / 60}:0${ms % 60}"
        } else {
            "${ms / 60}:${ms % 60}"
        }
    }
}
