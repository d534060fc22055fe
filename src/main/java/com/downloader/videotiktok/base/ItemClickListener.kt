/*
 * Listener for row taps that receives the tapped row's position.
 */
package com.downloader.videotiktok.base

interface ItemClickListener : BaseListener {
    fun onItemClick(position: Int)
}
