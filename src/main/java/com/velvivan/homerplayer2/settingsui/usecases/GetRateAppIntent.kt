/*
 * Built from an Android context, a clock and the stored app-state data store, all kept as private
 * properties.
 */
package com.velvivan.homerplayer2.settingsui.usecases

import android.content.Context
import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.app.StoredAppState
import com.velvivan.homerplayer2.utils.Clock

class GetRateAppIntent(
    private val context: Context,
    private val clock: Clock,
    private val appStateStore: SingleProcessDataStore<StoredAppState>,
)
