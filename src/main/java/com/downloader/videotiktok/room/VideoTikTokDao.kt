/*
 * Room queries over the video table: live views of all rows or one row by id, inserts that skip
 * conflicting rows, deletion by id, path rename, and one-off lookups by path or id.
 */
package com.downloader.videotiktok.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.downloader.videotiktok.model.ItemVideo

@Dao
interface VideoTikTokDao {
    /**
     * dateDownload DESC puts the newest downloads first.
     */
    @Query("SELECT * FROM video ORDER BY dateDownload DESC")
    fun getListPath(): LiveData<List<ItemVideo>>

    @Query("SELECT * FROM video where id = :id")
    fun getPath(id: Int): LiveData<ItemVideo>

    /**
     * A row that clashes with an existing key is skipped, so saving it again never overwrites the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveFilePath(path: ItemVideo)

    /**
     * Each conflicting item is skipped on its own, and the rest are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveListFilePath(listFile: List<ItemVideo>)

    /**
     * Deleting an id that is not present changes nothing.
     */
    @Query("DELETE FROM video WHERE id = :id")
    fun delPathFile(id: Int)

    @Query("UPDATE video SET pathFile = :newName WHERE pathFile = :oldName")
    fun renameFile(oldName: String, newName: String)

    @Query("SELECT * FROM video WHERE pathFile = :pathFile")
    fun findFilePath(pathFile: String): ItemVideo?

    @Query("SELECT * FROM video WHERE id = :idFile")
    fun findFileId(idFile: Int): ItemVideo?
}
