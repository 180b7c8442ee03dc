/*
 * Holds six private constructor properties: a main coroutine scope, a ContentDescriptionFlow,
 * IsFullKioskEnabled, ChangeFullKioskModeSetting, GetRateAppIntent and the UiSettings data store.
 * Its kiosk-mode use cases and its store have the same types as those held by
 * SettingsLockdownViewModel.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.fullkioskmode.IsFullKioskEnabled
import com.velvivan.homerplayer2.settingsdata.UiSettings
import com.velvivan.homerplayer2.settingsui.usecases.ChangeFullKioskModeSetting
import com.velvivan.homerplayer2.settingsui.usecases.ContentDescriptionFlow
import com.velvivan.homerplayer2.settingsui.usecases.GetRateAppIntent
import kotlinx.coroutines.CoroutineScope

class SettingsMainViewModel(
    private val mainScope: CoroutineScope,
    private val contentDescriptionFlow: ContentDescriptionFlow,
    private val isFullKioskEnabled: IsFullKioskEnabled,
    private val changeFullKioskModeSetting: ChangeFullKioskModeSetting,
    private val getRateAppIntent: GetRateAppIntent,
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
)
