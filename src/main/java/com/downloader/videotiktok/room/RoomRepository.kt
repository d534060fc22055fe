/*
 * Passes calls straight to the DAO of the shared database, giving callers LiveData for the whole
 * list or a single row, plus blocking insert, delete, rename and lookup calls.
 */
package com.downloader.videotiktok.room

import android.app.Application
import androidx.lifecycle.LiveData
import com.downloader.videotiktok.model.ItemVideo

class RoomRepository(application: Application) {
    private val dao: VideoTikTokDao

    init {
        dao = AppDatabase.getInstance(application).managerDao()
    }

    /**
     * The LiveData emits again whenever the video table changes.
     */
    fun getListPath(): LiveData<List<ItemVideo>> = dao.getListPath()

    fun getPath(id: Int): LiveData<ItemVideo> = dao.getPath(id)

    fun saveFilePath(itemVideo: ItemVideo) {
        dao.saveFilePath(itemVideo)
    }

    fun saveListFilePath(listVideo: List<ItemVideo>) {
        dao.saveListFilePath(listVideo)
    }

    fun delFilePath(id: Int) {
        dao.delPathFile(id)
    }

    /**
     * Matches the stored path exactly: every row holding oldName is updated, and nothing changes
     * if no row matches.
     */
    fun renameFile(oldName: String, newName: String) {
        dao.renameFile(oldName, newName)
    }

    /**
     * Returns null when no row has this path.
     */
    fun findFilePath(pathFile: String): ItemVideo? {
        return dao.findFilePath(pathFile)
    }

    fun findFileId(idFile: Int): ItemVideo? {
        return dao.findFileId(idFile)
    }

}
