/*
 * Checks FileUtil's size, bitrate, frame-rate and resolution text under the German locale, which
 * uses a comma as decimal mark. commaLocale sets it before each test and restoreLocale puts back
 * the locale captured at construction. The media figures come from ShadowMediaMetadataRetriever
 * entries registered for a single path, which createMediaDataRetriever then opens.
 */
package com.downloader.videotiktok

import android.media.MediaMetadataRetriever
import com.downloader.videotiktok.utils.FileUtil
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** FileUtil's figures keep a point as decimal mark, so a comma locale is set. */
class FileUtilTest : AppTest() {
    private val locale = Locale.getDefault()

    @Before
    fun commaLocale() = Locale.setDefault(Locale.GERMANY)

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun sizeGroupsByThousands() {
        assertEquals(
            listOf("0", "15.39 KB", "1.5 MB", "2.25 GB"),
            listOf(0L, 15394L, 1_500_000L, 2_250_000_000L).map(FileUtil::formatSize)
        )
    }

    @Test
    fun bitrateFrameRateAndResolutionFromRetriever() {
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_BITRATE to "1999999", MediaMetadataRetriever.METADATA_KEY_DURATION to "30000",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT to "899", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "720",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1280"
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata("/clip.mp4", key, value) }
        FileUtil.createMediaDataRetriever("/clip.mp4")
        // The expected 250 kbs matches 1999999 / 8000 ≈ 249.99 rounded. The frame rate matches 899
        // frames over 30000 ms, 29.966 rounded to 29.97. The resolution is width x height.
        assertEquals(listOf("250 kbs", "29.97 fs", "720x1280"), listOf(FileUtil.getBitrate(), FileUtil.getFrameRate(), FileUtil.getResolution()))
    }
}
