/*
 * A serializable pair of margins, one for portrait and one for landscape.
 */
package com.velvivan.homerplayer2.settingsdata

import kotlinx.serialization.Serializable

@Serializable
data class PlayerLayoutSettings(val portrait: PlayerLayoutMargins, val landscape: PlayerLayoutMargins)
