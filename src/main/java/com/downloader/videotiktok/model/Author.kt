/*
 * Holds the author nickname; VideoResponse substitutes "Unknown" when it is empty.
 */
package com.downloader.videotiktok.model

data class Author(val nickname:String)
