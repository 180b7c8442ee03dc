package com.velvivan.homerplayer2.app.ui

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.app.StoredAppState
import com.velvivan.homerplayer2.appreview.AppReviewOpportunity
import com.velvivan.homerplayer2.settingsdata.UiSettings

class HomerPlayerUiVM(
    private val appStateStore: SingleProcessDataStore<StoredAppState>,
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
    private val appReviewOpportunity: AppReviewOpportunity,
)
