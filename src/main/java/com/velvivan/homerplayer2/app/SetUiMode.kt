package com.velvivan.homerplayer2.app

import android.content.Context
import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.settingsdata.UiSettings
import kotlinx.coroutines.CoroutineScope

class SetUiMode(
    private val mainScope: CoroutineScope,
    private val context: Context,
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
)
