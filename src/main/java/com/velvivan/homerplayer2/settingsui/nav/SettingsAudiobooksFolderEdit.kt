/*
 * Serializable settings destination that carries the Uri of the audiobooks folder to edit.
 */
package com.velvivan.homerplayer2.settingsui.nav

import android.net.Uri
import com.velvivan.homerplayer2.base.serialization.UriSerializer
import kotlinx.serialization.Serializable

/**
 * Uri has no built-in kotlinx serializer, so folderUri is encoded through UriSerializer.
 */
@Serializable
data class SettingsAudiobooksFolderEdit(
    @Serializable(with = UriSerializer::class)
    val folderUri: Uri
) : SettingsDestination()
