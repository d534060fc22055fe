/*
 * Builds an ItemInfoVideo for one video path, like the API 29 variant. Here MediaStore supplies
 * only the display name of the row whose DATA equals the path. The MIME type, frame rate,
 * resolution and bitrate come from FileUtil after createMediaDataRetriever(pathFile).
 */
package com.downloader.videotiktok.utils.file

import android.app.Activity
import android.provider.MediaStore
import androidx.loader.content.CursorLoader
import com.downloader.videotiktok.model.ItemInfoVideo
import com.downloader.videotiktok.utils.FileUtil

class MetaDataFileBelowApi29(private val activity: Activity) : MetaDataFile {

    /**
     * This is kept between calls. A missing row or null column leaves the previous call's name in
     * place.
     */
    private var nameFile = FileUtil.UNKNOWN_NAME

    override operator fun invoke(pathFile: String, timeFile: Long): ItemInfoVideo {

        val collection = FileUtil.createUriFile(activity, pathFile)

        val projection = arrayOf(
            MediaStore.Video.Media.DISPLAY_NAME
        )

        val selection = MediaStore.Video.Media.DATA + "=?"

        val selectionArgs = arrayOf(pathFile)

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

                nameFile =
                    cursor.getString(cursor.getColumnIndexOrThrow(projection[0])) ?: nameFile

            }

            cursor.close()
        }

        // The path-less getters below are called only after this.
        FileUtil.createMediaDataRetriever(pathFile)

        return ItemInfoVideo(
            nameFile = nameFile,
            timeFile = timeFile,
            sizeFile = FileUtil.getSize(pathFile),
            frameFile = FileUtil.getFrameRate(),
            typeFile = FileUtil.getMineType(),
            resolutionFile = FileUtil.getResolution(),
            bitrateFile = FileUtil.getBitrate(),
            pathFile = pathFile
        )
    }
}
