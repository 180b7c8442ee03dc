package com.velvivan.homerplayer2.audiobookfoldersui

import android.net.Uri
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import kotlinx.coroutines.CoroutineScope

class AudiobooksFolderEditViewModel(
    private val folderUri: Uri,
    private val mainScope: CoroutineScope,
    private val audiobooksFolderName: AudiobooksFolderName,
    private val audiobookFoldersDao: AudiobookFoldersDao_Impl,
    private val audiobooksDao: AudiobooksDao_Impl,
)
