/*
 * Holds main-screen UI state and forwards video-path records to RoomRepository. Each private
 * MutableLiveData is exposed through a read-only getter wrapping it with asLiveData. Fragment and
 * navigation state use setValue, so callers must be on the main thread. The downloading flag uses
 * postValue, so it can be changed from any thread.
 */
package com.downloader.videotiktok.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.downloader.videotiktok.base.BaseViewModel
import com.downloader.videotiktok.model.ItemVideo
import com.downloader.videotiktok.room.RoomRepository
import com.downloader.videotiktok.utils.Constants
import com.downloader.videotiktok.utils.asLiveData

class MainViewModel(application: Application) : BaseViewModel(application) {

    private val roomRepository: RoomRepository = RoomRepository(application)

    val liveStopDownload: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    val liveListFilePath: LiveData<List<ItemVideo>> by lazy { roomRepository.getListPath() }

    /**
     * The value is inverted: true means the downloading view is hidden. It starts hidden,
     * showDownloading posts false, and hideDownloading posts true.
     */
    private val _liveShowDownloading: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }

    /**
     * The same inverted meaning applies, true meaning hidden, but the value is set with setValue.
     */
    private val _liveAnimDownloading: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }

    /**
     * Navigation starts hidden, and no member here sets it back to false once showNavigation runs.
     */
    private val _liveShowNavigation: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    private val _liveCurrentFragment: MutableLiveData<Int> by lazy { MutableLiveData(1) }

    /**
     * Read-only view that starts at 1, the Video page the app opens on, and is changed only by
     * showVideoFragment and showDownloadFragment.
     */
    val liveCurrentFragment: LiveData<Int>
        get() = _liveCurrentFragment.asLiveData()

    val liveNavigation: LiveData<Boolean>
        get() = _liveShowNavigation.asLiveData()

    val liveDownloading: LiveData<Boolean>
        get() = _liveShowDownloading.asLiveData()

    val animDownloading: LiveData<Boolean>
        get() = _liveAnimDownloading.asLiveData()

    fun showVideoFragment() {
        _liveCurrentFragment.value = Constants.VIDEO_FRAGMENT
    }

    fun showDownloadFragment() {
        _liveCurrentFragment.value = Constants.DOWNLOAD_FRAGMENT
    }

    fun showNavigation() {
        _liveShowNavigation.value = true
    }

    fun showDownloading() {
        _liveShowDownloading.postValue(false)
    }

    fun hideDownloading() {
        _liveShowDownloading.postValue(true)
    }

    fun hideAnimDownloading() {
        _liveAnimDownloading.value = true // hide
    }

    fun showAnimDownloading() {
        _liveAnimDownloading.value = false
    }

    fun getListPath() {
        roomRepository.getListPath()
    }

    fun saveFilePath(itemVideo: ItemVideo) {
        roomRepository.saveFilePath(itemVideo)
    }

    fun saveListFilePath(listVideo: List<ItemVideo>) {
        roomRepository.saveListFilePath(listVideo)
    }

    fun delFilePath(id: Int) {
        roomRepository.delFilePath(id)
    }

    fun renameFile(oldName: String, newName: String) {
        roomRepository.renameFile(oldName, newName)
    }

    fun getPath(id: Int): LiveData<ItemVideo> {
        return roomRepository.getPath(id)
    }

    /**
     * The !! throws NullPointerException when the repository finds no record for the path.
     */
    fun findFilePath(pathFile: String): ItemVideo {
        return roomRepository.findFilePath(pathFile)!!
    }

    /**
     * This also throws when no record has this id.
     */
    fun findFileId(idFile: Int): ItemVideo {
        return roomRepository.findFileId(idFile)!!
    }

}
