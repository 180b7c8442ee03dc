/*
 * Holds a main coroutine scope, the audiobook folders DAO and the audiobook folders settings view
 * state flow as private constructor properties.
 */
package com.velvivan.homerplayer2.settingsui

import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFoldersSettingsViewStateFlow
import kotlinx.coroutines.CoroutineScope

class SettingsPlaybackRewindOnEndViewModel(
    private val mainScope: CoroutineScope,
    private val audiobookFoldersDao: AudiobookFoldersDao_Impl,
    private val audiobookFoldersSettingsViewStateFlow: AudiobookFoldersSettingsViewStateFlow,
)
