/*
 * AndroidViewModel subclass with no members, holding the given Application.
 */
package com.downloader.videotiktok.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
