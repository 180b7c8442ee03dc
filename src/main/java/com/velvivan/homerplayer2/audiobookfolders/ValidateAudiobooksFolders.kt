package com.velvivan.homerplayer2.audiobookfolders

import android.content.ContentResolver
import android.content.Context
import com.velvivan.homerplayer2.base.DispatcherProvider

class ValidateAudiobooksFolders(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val contentResolver: ContentResolver,
    private val audiobookFoldersDao: AudiobookFoldersDao_Impl,
    private val audiobookFolderManager: AudiobookFolderManager,
)
