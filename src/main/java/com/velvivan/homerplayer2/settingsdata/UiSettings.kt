package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

// Placeholder until helper "stores" lands it.
@Serializable
class UiSettings(
    val a: String?, val b: Boolean, val c: Long, val d: Boolean, val e: Boolean, val playerUiSettings: PlayerUiSettings,
    val g: Boolean, val h: Boolean, val i: String?, val orientation: ScreenOrientation, val k: Boolean, val theme: UiThemeMode,
) {
    companion object Serial {
        @JvmField
        val Companion = `UiSettings$Companion`()
    }
}
