/*
 * Immutable pairing of an id and a URL, both plain strings.
 */
package com.downloader.videotiktok.model

data class VideoInPending(val id: String, val url: String)
