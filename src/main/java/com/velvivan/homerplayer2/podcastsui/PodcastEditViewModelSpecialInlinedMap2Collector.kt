package com.velvivan.homerplayer2.podcastsui

import com.velvivan.homerplayer2.settingsdata.UiSettings
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mapping collector of SetUiModeSpecialInlinedMap1 ids 18-23 and of its fallback (variants 1,
 * 3, 5, 6, 9, 10 and 13): each value is mapped by its variant, then emitted downstream. Variant 6
 * (id 21, the layout settings) maps UiSettings to its playerUiSettings; no built code collects the
 * others, so their mapping is not known and they fail when reached.
 */
class PodcastEditViewModelSpecialInlinedMap2Collector(
    val downstream: FlowCollector<Any?>,
    val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            6 -> downstream.emit((value as UiSettings).playerUiSettings)
            else -> throw UnsupportedOperationException("map variant $variant has no caller in the build")
        }
    }
}
