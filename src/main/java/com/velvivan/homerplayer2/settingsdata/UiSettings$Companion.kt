package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.KSerializer

// Placeholder until helper "stores" lands it.
class `UiSettings$Companion` {
    fun serializer(): KSerializer<UiSettings> = UiSettings.serializer()

    companion object {
        @JvmStatic
        fun migrate(value: Any?): Long? = null
    }
}
