/*
 * Holds six private constructor properties: a main coroutine scope, the content panel's view state
 * flow, an AudiobookFolderManager, a DeletePodcast use case, a SamplesInstallController and a
 * NoAnalytics instance.
 */
package com.velvivan.homerplayer2.settingsui

import com.velvivan.homerplayer2.analytics.NoAnalytics
import com.velvivan.homerplayer2.audiobookfolders.AudiobookFolderManager
import com.velvivan.homerplayer2.contentui.ContentPanelViewStateFlow
import com.velvivan.homerplayer2.podcasts.usecases.DeletePodcast
import com.velvivan.homerplayer2.samplebooks.SamplesInstallController
import kotlinx.coroutines.CoroutineScope

class SettingsContentViewModel(
    private val mainScope: CoroutineScope,
    private val contentPanelViewStateFlow: ContentPanelViewStateFlow,
    private val audiobookFolderManager: AudiobookFolderManager,
    private val deletePodcast: DeletePodcast,
    private val samplesInstallController: SamplesInstallController,
    private val analytics: NoAnalytics,
)
