package com.velvivan.homerplayer2.audiobookfoldersui

import com.velvivan.homerplayer2.audiobookfolders.AudiobookFoldersDao_Impl
import com.velvivan.homerplayer2.audiobookfolders.AudiobooksUpdater
import com.velvivan.homerplayer2.base.DispatcherProvider
import com.velvivan.homerplayer2.samplebooks.SamplesInstallController

class AudiobookFoldersViewStateFlow(
    private val dispatcherProvider: DispatcherProvider,
    private val audiobookFoldersDao: AudiobookFoldersDao_Impl,
    private val samplesInstallController: SamplesInstallController,
    private val audiobooksFolderName: AudiobooksFolderName,
    private val audiobooksUpdater: AudiobooksUpdater,
)
