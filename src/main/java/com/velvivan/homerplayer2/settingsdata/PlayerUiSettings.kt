/*
 * Serializable player UI settings; layout defaults to zero margins in both orientations when
 * omitted.
 */
package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

@Serializable
data class PlayerUiSettings(
    val layout: PlayerLayoutSettings = PlayerLayoutSettings(PlayerLayoutMargins(0f, 0f), PlayerLayoutMargins(0f, 0f)),
)
