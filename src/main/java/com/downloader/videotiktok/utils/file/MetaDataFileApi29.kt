/*
 * Builds an ItemInfoVideo for one video path. It first asks MediaStore for the display name and
 * MIME type of the row whose DATA column equals that path. It then takes size, frame rate,
 * resolution and bitrate from FileUtil. getFrameRate, getResolution and getBitrate take no path,
 * so createMediaDataRetriever(pathFile) stays before them.
 */
package com.downloader.videotiktok.utils.file

import android.app.Activity
import android.provider.MediaStore
import androidx.loader.content.CursorLoader
import com.downloader.videotiktok.model.ItemInfoVideo
import com.downloader.videotiktok.utils.FileUtil

class MetaDataFileApi29(private val activity: Activity) : MetaDataFile {

    /**
     * Both fields are kept between calls, so a later path with no matching row returns the
     * previous file's name and type, not the unknown defaults.
     */
    private var nameFile = FileUtil.UNKNOWN_NAME
    private var mineType = FileUtil.UNKNOWN_MINE_TYPE


    override operator fun invoke(pathFile: String, timeFile: Long): ItemInfoVideo {

        val collection = FileUtil.createUriFile(activity, pathFile)

        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.MIME_TYPE
        )

        val selection = MediaStore.Video.Media.DATA + "=?"

        val selectionArgs = arrayOf(pathFile)

        // loadInBackground runs the query on the calling thread and may return null, which skips
        // straight to the retriever step.
        val cursor = CursorLoader(
            activity,
            collection,
            projection,
            selection,
            selectionArgs,
            null
        ).loadInBackground()

        cursor?.let {

            if (cursor.moveToFirst()) {

                // The Elvis fallback covers a row whose column is null.
                nameFile = cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) ?: FileUtil.UNKNOWN_NAME

                mineType = cursor.getString(cursor.getColumnIndexOrThrow(projection[2])) ?: FileUtil.UNKNOWN_MINE_TYPE

            }

            cursor.close()
        }


        FileUtil.createMediaDataRetriever(pathFile)

        return ItemInfoVideo(
            nameFile = nameFile,
            timeFile = timeFile,
            sizeFile = FileUtil.getSize(pathFile),
            frameFile = FileUtil.getFrameRate(),
            typeFile = mineType,
            resolutionFile = FileUtil.getResolution(),
            bitrateFile = FileUtil.getBitrate(),
            pathFile = pathFile
        )
    }
}
