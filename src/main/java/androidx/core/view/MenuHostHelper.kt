// The app class the optimised build merged into androidx.core.view.MenuHostHelper: what the wiring builds with it (no members are used).
package androidx.core.view

import androidx.datastore.core.SingleProcessDataStore
import com.velvivan.homerplayer2.analytics.NoAnalytics
import com.velvivan.homerplayer2.app.StoredAppState
import com.velvivan.homerplayer2.appreview.AppReviewOpportunity
import com.velvivan.homerplayer2.appreview.NoopReviewRequester
import com.velvivan.homerplayer2.lifecycle.CurrentActivity
import com.velvivan.homerplayer2.utils.Clock
import kotlinx.coroutines.CoroutineScope

class MenuHostHelper(
    private val mainScope: CoroutineScope,
    private val appStateStore: SingleProcessDataStore<StoredAppState>,
    private val appReviewOpportunity: AppReviewOpportunity,
    private val currentActivity: CurrentActivity,
    private val reviewRequester: NoopReviewRequester,
    private val clock: Clock,
    private val analytics: Lazy<NoAnalytics>,
)
