package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

/**
 * The UI settings, kept in the "uiSettings" store. The app reads playerUiSettings and replaces
 * screenOrientation and uiThemeMode.
 */
@Serializable
data class UiSettings(
    val speechLocale: String?,
    val fullKioskMode: Boolean,
    val fullKioskModeUntilMs: Long,
    val readBookTitles: Boolean,
    val hideSettingsButton: Boolean,
    val playerUiSettings: PlayerUiSettings,
    val hapticFeedback: Boolean,
    val showBookCovers: Boolean,
    val lockdownPin: String?,
    val screenOrientation: ScreenOrientation,
    val keepScreenOn: Boolean,
    val uiThemeMode: UiThemeMode,
) {
    companion object Serializers {
        /** Java reaches the companion's members as `UiSettings$Companion`. */
        @JvmField
        val Companion: `UiSettings$Companion` = `UiSettings$Companion`
    }
}
