/*
 * Gives adapters a submitList hook whose default body ignores the data.
 */
package com.downloader.videotiktok.base

interface DiffUtilListener<T> {
    fun submitList(newData: List<T>?) {
    }
}
