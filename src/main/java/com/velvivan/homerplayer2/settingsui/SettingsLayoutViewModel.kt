/*
 * ViewModel that exposes the player UI settings as a StateFlow. The flow is derived from the data
 * flow of the UI settings store, through SetUiModeSpecialInlinedMap1.
 */
package com.velvivan.homerplayer2.settingsui

import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvivan.homerplayer2.app.SetUiModeSpecialInlinedMap1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class SettingsLayoutViewModel(
	val mainScope: CoroutineScope,
	val uiSettingsStore: SingleProcessDataStore<*>
) : ViewModel() {
	val playerUiSettings: StateFlow<*>

	init {
		val data: Flow<*> = uiSettingsStore.data
		// WhileSubscribed(0, Long.MAX_VALUE) stops reading the store as soon as the last collector
		// leaves but never drops the cached value. Until the store first emits, collectors see
		// null.
		this.playerUiSettings =
			SetUiModeSpecialInlinedMap1(data, 21).stateIn(
				viewModelScope,
				SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
				null
			)
	}
}
