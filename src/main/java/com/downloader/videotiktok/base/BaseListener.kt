/*
 * Empty marker type for the listener each adapter binds into rows.
 */
package com.downloader.videotiktok.base

interface BaseListener
