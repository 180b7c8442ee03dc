/*
 * Holds a main coroutine scope, both the PlaybackSettings and UiSettings data stores and a
 * VibratorProvider as private constructor properties.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.base.ui.VibratorProvider
import com.velvivan.homerplayer2.settingsdata.PlaybackSettings
import com.velvivan.homerplayer2.settingsdata.UiSettings
import kotlinx.coroutines.CoroutineScope

class SettingsPlayerUiViewModel(
    private val mainScope: CoroutineScope,
    private val playbackSettingsStore: SingleProcessDataStore<PlaybackSettings>,
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
    private val vibratorProvider: VibratorProvider,
)
