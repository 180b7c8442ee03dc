/*
 * SYSTEM is the only constant, so every UiThemeMode value is SYSTEM.
 */
package com.velvivan.homerplayer2.settingsdata

enum class UiThemeMode {
    SYSTEM,
}
