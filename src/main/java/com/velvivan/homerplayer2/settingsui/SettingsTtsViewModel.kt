/*
 * A view model built from the main coroutine scope, the UI settings data store and the
 * selected-book use case, which it keeps as private properties.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.player.usecases.GetSelectedBook
import com.velvivan.homerplayer2.settingsdata.UiSettings
import kotlinx.coroutines.CoroutineScope

class SettingsTtsViewModel(
    private val mainScope: CoroutineScope,
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
    private val getSelectedBook: GetSelectedBook,
)
