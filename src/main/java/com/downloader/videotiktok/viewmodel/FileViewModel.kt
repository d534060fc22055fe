/*
 * Holds the application Context given at construction; no other members.
 */
package com.downloader.videotiktok.viewmodel

import android.content.Context

class FileViewModel(
    val application: Context
)
