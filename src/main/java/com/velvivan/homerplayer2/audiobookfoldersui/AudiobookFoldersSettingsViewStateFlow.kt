package com.velvivan.homerplayer2.audiobookfoldersui

import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl

class AudiobookFoldersSettingsViewStateFlow(
    private val audiobookFoldersDao: AudiobookFoldersDao_Impl,
    private val audiobookFoldersViewStateFlow: AudiobookFoldersViewStateFlow,
)
