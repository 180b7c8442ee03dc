package com.velvivan.homerplayer2.podcasts

import com.velvivan.homerplayer2.settingsdata.NetworkType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class RefreshConditionsCombiner @Inject constructor() {
    // Pairs the latest "background refresh enabled" value with the latest network type.
    operator fun invoke(
        backgroundRefreshEnabled: Flow<Boolean>,
        networkType: Flow<NetworkType>
    ): Flow<Pair<Boolean, NetworkType>> =
        combine(backgroundRefreshEnabled, networkType) { enabled, type -> enabled to type }
}
