/*
 * Keeps a main coroutine scope, an ExoPlayer instance, a device motion detector and a playback
 * settings store as private constructor properties.
 */
package com.velvivan.homerplayer2.player.service

import androidx.datastore.core.SingleProcessDataStore
import androidx.media3.exoplayer.ExoPlayerImpl
import kotlinx.coroutines.CoroutineScope

class StopOnFaceDown(
    private val mainScope: CoroutineScope,
    private val player: ExoPlayerImpl,
    private val deviceMotionDetector: DeviceMotionDetector,
    private val playbackSettingsStore: SingleProcessDataStore<*>,
)
