/*
 * Prints each message to standard error, prefixed by a fixed tag and a space.
 */
package com.downloader.videotiktok.utils

object Logger {
    private const val TAG = "TTDTag"
    fun logMessage(message: String) {
        System.err.println("$TAG $message")
    }
}
