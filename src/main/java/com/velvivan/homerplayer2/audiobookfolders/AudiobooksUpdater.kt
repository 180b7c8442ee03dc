package com.velvivan.homerplayer2.audiobookfolders

import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import kotlinx.coroutines.CoroutineScope

class AudiobooksUpdater(
    private val mainScope: CoroutineScope,
    private val audiobookFoldersDao: AudiobookFoldersDao_Impl,
    private val audiobooksDao: AudiobooksDao_Impl,
    private val scanner: Scanner,
    private val validateAudiobooksFolders: ValidateAudiobooksFolders,
)
