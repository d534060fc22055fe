/*
 * Application subclass with no members of its own.
 */
package com.downloader.videotiktok.base

import android.app.Application

abstract class BaseApplication : Application()
