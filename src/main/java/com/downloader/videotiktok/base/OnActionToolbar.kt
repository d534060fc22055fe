/*
 * Callbacks for the two toolbar actions, onPremium and onMenu.
 */
package com.downloader.videotiktok.base

interface OnActionToolbar {
    fun onPremium()
    fun onMenu()
}
