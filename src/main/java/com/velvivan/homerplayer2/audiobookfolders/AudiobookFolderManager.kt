package com.velvivan.homerplayer2.audiobookfolders

import android.content.ContentResolver
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import kotlinx.coroutines.CoroutineScope

class AudiobookFolderManager(
    private val mainScope: CoroutineScope,
    private val contentResolver: ContentResolver,
    private val audiobookFoldersDao: AudiobookFoldersDao_Impl,
    private val audiobooksDao: AudiobooksDao_Impl,
)
