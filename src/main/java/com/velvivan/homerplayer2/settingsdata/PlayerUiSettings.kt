package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

// Placeholder until helper "stores" lands it.
@Serializable
class PlayerUiSettings
