package com.velvivan.homerplayer2.settingsdata

// Placeholder until helper "stores" lands the real enum.
enum class NetworkType {
    Any,
    Unmetered,
}
