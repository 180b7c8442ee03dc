/*
 * Holds a main coroutine scope, the PlaybackSettings data store and a PlayAudioSample use case as
 * private constructor properties.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.settingsdata.PlaybackSettings
import com.velvivan.homerplayer2.settingsui.usecases.PlayAudioSample
import kotlinx.coroutines.CoroutineScope

class SettingsPlaybackViewModel(
    private val mainScope: CoroutineScope,
    private val playbackSettingsStore: SingleProcessDataStore<PlaybackSettings>,
    private val playAudioSample: PlayAudioSample,
)
