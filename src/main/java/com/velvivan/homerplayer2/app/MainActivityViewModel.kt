package com.velvivan.homerplayer2.app

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.audiobookfolders.AudiobooksUpdater
import com.velvivan.homerplayer2.fullkioskmode.IsFullKioskEnabled
import com.velvivan.homerplayer2.settingsdata.UiSettings

class MainActivityViewModel(
    private val appStateStore: SingleProcessDataStore<StoredAppState>,
    private val isFullKioskEnabled: IsFullKioskEnabled,
    private val audiobooksUpdater: AudiobooksUpdater,
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
)
