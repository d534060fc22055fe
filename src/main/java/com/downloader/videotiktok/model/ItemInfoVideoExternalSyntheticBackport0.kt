/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.downloader.videotiktok.model

class `ItemInfoVideo$$ExternalSyntheticBackport0`
