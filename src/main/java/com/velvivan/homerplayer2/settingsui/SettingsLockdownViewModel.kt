/*
 * Holds five private constructor properties: the UiSettings data store, a main coroutine scope,
 * IsFullKioskAvailable, ChangeFullKioskModeSetting and IsFullKioskEnabled. Its store is typed to
 * UiSettings rather than star-projected.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.fullkioskmode.IsFullKioskAvailable
import com.velvivan.homerplayer2.fullkioskmode.IsFullKioskEnabled
import com.velvivan.homerplayer2.settingsdata.UiSettings
import com.velvivan.homerplayer2.settingsui.usecases.ChangeFullKioskModeSetting
import kotlinx.coroutines.CoroutineScope

class SettingsLockdownViewModel(
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
    private val mainScope: CoroutineScope,
    private val isFullKioskAvailable: IsFullKioskAvailable,
    private val changeFullKioskModeSetting: ChangeFullKioskModeSetting,
    private val isFullKioskEnabled: IsFullKioskEnabled,
)
