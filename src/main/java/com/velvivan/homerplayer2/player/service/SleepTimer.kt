package com.velvivan.homerplayer2.player.service

import android.os.PowerManager
import androidx.datastore.core.SingleProcessDataStore
import androidx.media3.exoplayer.ExoPlayerImpl
import com.velvivan.homerplayer2.player.usecases.SetRelativePositionForCurrentBook
import com.velvivan.homerplayer2.utils.Clock
import kotlinx.coroutines.CoroutineScope

class SleepTimer(
    private val mainScope: CoroutineScope,
    private val player: ExoPlayerImpl,
    private val deviceMotionDetector: DeviceMotionDetector,
    private val clock: Clock,
    private val wakeLock: PowerManager.WakeLock,
    private val playbackSettingsStore: SingleProcessDataStore<*>,
    private val setRelativePositionForCurrentBook: SetRelativePositionForCurrentBook,
)
