package com.velvivan.homerplayer2.settingsui

// Which lockdown dialog is open.
enum class SettingsLockdownDialogType {
    HideSettingsConfirmation
}
