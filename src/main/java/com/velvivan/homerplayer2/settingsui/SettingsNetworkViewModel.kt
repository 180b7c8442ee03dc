/*
 * Holds a main coroutine scope and the NetworkSettings data store as private constructor
 * properties.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.settingsdata.NetworkSettings
import kotlinx.coroutines.CoroutineScope

class SettingsNetworkViewModel(
    private val mainScope: CoroutineScope,
    private val networkSettingsStore: SingleProcessDataStore<NetworkSettings>,
)
