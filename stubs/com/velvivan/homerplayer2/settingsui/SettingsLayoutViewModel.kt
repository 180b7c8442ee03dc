package com.velvivan.homerplayer2.settingsui

import androidx.datastore.core.SingleProcessDataStore
import kotlinx.coroutines.CoroutineScope

// Placeholder until helper "compose" brings the first commit's SettingsLayoutViewModel into the build: delete this file then.
class SettingsLayoutViewModel(val mainScope: CoroutineScope, val uiSettingsStore: SingleProcessDataStore<*>)
