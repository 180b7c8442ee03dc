/*
 * Holds six private constructor properties: a main coroutine scope, a dispatcher provider, a
 * SamplesDownloader, a SamplesUnpacker, an AudiobookFolderManager and a NoAnalytics instance.
 */
package com.velvivan.homerplayer2.samplebooks

import com.velvivan.homerplayer2.analytics.NoAnalytics
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFolderManager
import com.velvivan.homerplayer2.base.DispatcherProvider
import kotlinx.coroutines.CoroutineScope

class SamplesInstaller(
    private val mainScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val samplesDownloader: SamplesDownloader,
    private val samplesUnpacker: SamplesUnpacker,
    private val audiobookFolderManager: AudiobookFolderManager,
    private val analytics: NoAnalytics,
)
