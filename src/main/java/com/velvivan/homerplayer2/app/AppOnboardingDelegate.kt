package com.velvivan.homerplayer2.app

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.base.LocaleProvider
import com.velvivan.homerplayer2.settingsdata.UiSettings
import kotlinx.coroutines.CoroutineScope

class AppOnboardingDelegate(
    private val mainScope: CoroutineScope,
    private val appStateStore: SingleProcessDataStore<StoredAppState>,
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
    private val localeProvider: LocaleProvider,
)
