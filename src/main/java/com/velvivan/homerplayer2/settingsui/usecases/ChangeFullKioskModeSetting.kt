/*
 * A use case built from the main coroutine scope, the UI settings store, a clock, the kiosk resume
 * scheduler and the app review opportunity, all kept as private constructor properties.
 */
package com.velvivan.homerplayer2.settingsui.usecases

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.appreview.AppReviewOpportunity
import com.velvivan.homerplayer2.fullkioskmode.KioskResumeScheduler
import com.velvivan.homerplayer2.settingsdata.UiSettings
import com.velvivan.homerplayer2.utils.Clock
import kotlinx.coroutines.CoroutineScope

class ChangeFullKioskModeSetting(
    private val mainScope: CoroutineScope,
    private val uiSettingsStore: SingleProcessDataStore<UiSettings>,
    private val clock: Clock,
    private val kioskResumeScheduler: KioskResumeScheduler,
    private val appReviewOpportunity: AppReviewOpportunity,
)
