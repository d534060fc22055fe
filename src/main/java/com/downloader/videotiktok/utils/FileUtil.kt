/*
 * Gives file helpers for downloaded videos: content URIs, metadata read from one shared
 * MediaMetadataRetriever, and size and number formatting. createMediaDataRetriever must run on a
 * file before getMineType, getBitrate, getDuration, getFrameRate and getResolution read from the
 * retriever it keeps; while none is set, the first three return defaults. Building a URI splits by
 * API level: from Android 10 it finds or inserts a MediaStore video row by path, below that it
 * goes through a FileProvider. Number output passes through formatDecimal, which fixes the decimal
 * separator to a dot.
 */
package com.downloader.videotiktok.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.FileProvider

import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import kotlin.math.log10
import kotlin.math.pow

object FileUtil {
    private var mediaRetriever: MediaMetadataRetriever? = null

    const val UNKNOWN_NAME = "Unknown"
    const val UNKNOWN_DATE = 0L
    const val UNKNOWN_MINE_TYPE = "video/mp4"


    /**
     * Asks MediaStore videos for the row whose DATA column equals the given path, returning only
     * _ID; the caller must close the cursor.
     */
    private fun accessCursorUri(contentResolver: ContentResolver, pathFile: String): Cursor? {
        val projection = arrayOf(MediaStore.Video.Media._ID)
        val selection: String = MediaStore.Video.Media.DATA + "=? "
        val selectionArgs = arrayOf(pathFile)
        return contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, selection, selectionArgs, null
        )
    }

    fun createUriFile(activity: Activity, pathFile: String): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createUriFileApi29(activity, pathFile)
        } else {
            createUriFileBelowApi29(activity, pathFile)
        }
    }

    /**
     * An existing row for the path is reused, so the file does not get a second row; otherwise a
     * row holding only the path is inserted, and !! turns a null insert result into a
     * NullPointerException.
     */
    private fun createUriFileApi29(activity: Activity, pathFile: String): Uri {
        val contentResolver = activity.contentResolver
        val cursor = accessCursorUri(contentResolver, pathFile)
        if (cursor != null && cursor.moveToFirst()) {
            val idDataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val id = cursor.getInt(idDataIndex)
            cursor.close()
            return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "$id")
        }
        cursor?.close()
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DATA, pathFile)
        return activity.contentResolver.insert(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            values
        )!!
    }

    /**
     * The authority is the package name plus ".provider" and has to match a FileProvider declared
     * in the manifest.
     */
    private fun createUriFileBelowApi29(activity: Activity, pathFile: String): Uri {
        return FileProvider.getUriForFile(
            activity,
            activity.packageName + ".provider",
            File(pathFile)
        )
    }

    /**
     * If setDataSource throws, the new retriever is released and the previous one stays in place;
     * otherwise the previous one is released.
     */
    fun createMediaDataRetriever(pathFile: String) {
        val temp = MediaMetadataRetriever()
        try {
            temp.setDataSource(pathFile)
        } catch (e: Exception) {
            temp.release()
            throw e
        }
        mediaRetriever?.release()
        mediaRetriever = temp
    }

    fun getMineType(): String {
        return mediaRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            ?: UNKNOWN_MINE_TYPE
    }

    fun getBitrate(): String {
        val bitsPerSecond =
            mediaRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toLong()
                ?: 0
        // Example: 2,000,000 bits per second becomes 250.0 through bitToKbs, "###" prints "250",
        // and the result is "250 kbs".
        val bitrate = formatDecimal("###", bitToKbs(bitsPerSecond))
        return bitrate + Constants.SUB_BITRATE_RATE
    }

    fun getDuration(): Long {
        return mediaRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            ?.toLong() ?: 0
    }

    fun getSize(pathFile: String): String {
        return formatSize(File(pathFile).getFileSize())
    }

    // Average frame rate: total frame count divided by the duration in seconds
    fun getFrameRate(): String {
        val frameRate =
            mediaRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)?.toLong()
                ?: 0
        // Example: 1001 frames over 33400 ms gives 1001 / 33.4 ≈ 29.9701, which "#.##" prints as
        // "29.97", giving "29.97 fs".
        val fs: Double = frameRate / (getDuration() / 1000.0)
        val fSec = formatDecimal("#.##", fs)
        return fSec + Constants.SUB_FRAME_RATE
    }

    fun getResolution(): String {
        val width = mediaRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height =
            mediaRetriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        // A side with no value prints as "null", since the template stringifies null.
        return "${width}x${height}"
    }

    fun isFileExist(pathFile: String): Boolean {
        val file = File(pathFile)
        // A directory at the path returns false.
        return file.exists() && file.isFile
    }

    fun formatDecimal(format: String, numberFormat: Double): String {
        val symbols = DecimalFormatSymbols()
        // The dot keeps output the same in locales that use a comma; the other symbols still
        // follow the default locale.
        symbols.decimalSeparator = '.'

        val decimalFormat = DecimalFormat(format, symbols)
        return decimalFormat.format(numberFormat)
    }

    /**
     * Throws when the file is not renamed, so the caller does not go on as if it were.
     */
    fun rename(oldPath: String, newPath: String) {
        try {
            // check turns a false from renameTo into IllegalStateException, which is logged and
            // rethrown like any other exception.
            check(File(oldPath).renameTo(File(newPath)))
        } catch (e: Exception) {
            Logger.logMessage("rename: ${e.message}")
            throw e
        }
    }

    /**
     * Returns the extension with its leading dot, e.g. ".mp4" for "clip.mp4", but "mp4" without a
     * dot when the name has none.
     */
    fun File.extFile(): String {
        val indexOfExt = name.lastIndexOf(".")

        if (indexOfExt == -1) {
            return "mp4"
        }

        return name.substring(indexOfExt)
    }

    fun File.name(): String {
        // A name with no dot gives an end index of -1, so substring throws.
        return name.substring(0, name.lastIndexOf("."))
    }

    fun File.getFileSize(): Long {
        // A plain file returns its length; a directory sums its children recursively.
        if (!isDirectory) {
            return length()
        }

        var size: Long = 0
        for (file in listFiles()) {
            size += file.getFileSize()
        }
        return size
    }

    fun formatSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Units step by 1000, not 1024. Example: 1,536,000 bytes gives log10 ≈ 6.19, divided by 3
        // ≈ 2.06, so group 2; 1.536 prints as "1.54" and the result is "1.54 MB".
        val digitGroups = (log10(size.toDouble()) / log10(1000.0)).toInt()
        return String.format(
            formatDecimal(
                "#.##",
                (size / 1000.0.pow(digitGroups.toDouble()))
            ),
            (size / 1000.0.pow(digitGroups.toDouble()))
        ) + " " + units[digitGroups]
    }
    /**
     * Multiplies by 1/8000, so 2,000,000 becomes 250.0.
     */
    fun bitToKbs(bits: Long) =  1.25E-4 * bits
    const val FRAME_RATE = 1
    const val VIDEO_SIZE = 2
    const val BITRATE = 0
    const val DURATION = 3
    const val MINE_TYPE = 5
    const val DATE = 6
    const val WIDTH = 7
    const val HEIGHT = 8
}
