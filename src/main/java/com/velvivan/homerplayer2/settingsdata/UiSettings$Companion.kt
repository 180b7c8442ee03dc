package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.KSerializer

/** UiSettings' companion members under the name Java calls them by, `UiSettings$Companion`. */
object `UiSettings$Companion` {
    fun serializer(): KSerializer<UiSettings> = UiSettings.serializer()

    /** Carries a stored duration over unchanged; null stays null. */
    @JvmStatic
    fun migrate(value: Long?): Long? = value
}
