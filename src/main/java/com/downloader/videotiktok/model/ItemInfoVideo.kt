/*
 * Immutable record of a video file's details; only timeFile is numeric, every other attribute is a
 * string.
 */
package com.downloader.videotiktok.model

data class ItemInfoVideo(
    val nameFile:String,
    val timeFile:Long,
    val sizeFile:String,
    val bitrateFile:String,
    val frameFile:String,
    val typeFile:String,
    val resolutionFile:String,
    val pathFile:String
)
