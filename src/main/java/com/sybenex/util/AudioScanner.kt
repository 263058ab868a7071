/*
 * Reads the audio rows that MediaStore lists under external storage, on a new thread for each scan
 * call. The converter turns each row into an AudioItem, and every step is posted through one
 * main-thread Handler. The listener therefore hears onStart, then one progress value per row, then
 * onEnd, in that order. Nothing stops a scan once it has begun.
 */
package com.sybenex.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/** Lists the device's audio from MediaStore on a background thread; the listener hears on the main thread. */
class AudioScanner(private val context: Context, private val converter: AudioItemConverter) {

    class AudioItem(val title: String?, val artist: String?, val uri: String, val duration: Long, val size: Long)

    /** Turns the current row of a MediaStore audio cursor into an AudioItem. */
    class AudioItemConverter {
        /**
         * Each getColumnIndexOrThrow throws if the cursor lacks that column, so the cursor must
         * carry all five columns used here.
         */
        fun convert(c: Cursor): AudioItem {
            val id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
            return AudioItem(
                c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
                c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString(),
                c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)),
                c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
            )
        }
    }

    interface OnProgressUpdateListener<T> {
        fun onStart()
        fun onProgressUpdate(progress: Int)
        fun onEnd(audioList: List<T>, cancelled: Boolean)
    }

    fun scan(listener: OnProgressUpdateListener<AudioItem>) {
        val main = Handler(Looper.getMainLooper())
        // onStart is posted before the thread starts, so it is queued ahead of every progress post
        // on the same handler.
        main.post { listener.onStart() }
        Thread {
            val list = ArrayList<AudioItem>()
            val projection = arrayOf(
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE
            )
            // If the query returns null, the loop is skipped and the listener gets an empty list.
            context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use { c ->
                while (c.moveToNext()) {
                    list.add(converter.convert(c))
                    // Integer percent of rows read: for 3 rows this gives 33, 66, 100. count is at
                    // least 1 inside the loop, so the division is never by zero.
                    val progress = list.size * 100 / c.count
                    main.post { listener.onProgressUpdate(progress) }
                }
            }
            // cancelled is always false here, and the list passed is not changed after this post.
            main.post { listener.onEnd(list, false) }
        }.start()
    }
}
