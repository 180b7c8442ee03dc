/*
 * Wraps one upstream flow so each collection passes through a collector chosen by classId. Every
 * call to collect starts a new collection of upstream with a fresh wrapper around the downstream
 * collector, so no wrapper state carries over between collections. Ids 0–17 and 18–23 use two
 * different wrapper classes. Id 24 skips the first value, and every other id falls back to one
 * default wrapper.
 */
package com.velvivan.homerplayer2.app

import com.velvivan.homerplayer2.podcastsui.PodcastEditViewModelSpecialInlinedMap2Collector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop

/**
 * Shared implementation of several transformed flows. [classId] selects which
 * collector wraps the downstream collector before [upstream] is collected.
 */
class SetUiModeSpecialInlinedMap1(
    @JvmField val upstream: Flow<*>,
    @JvmField val classId: Int
) : Flow<Any?> {

    /**
     * Suspends until upstream completes. Any exception thrown by upstream or by the wrapper
     * propagates out of this call.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Ids map to wrapper codes that are not contiguous. For example, id 0 gives code 0, but id
        // 1 gives code 4, and id 17 gives code 28. Any id outside 0–24, including negative ones,
        // falls into the else branch with code 13.
        when (classId) {
            0 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 0))
            1 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 4))
            2 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 5))
            3 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 6))
            4 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 7))
            5 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 8))
            6 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 9))
            7 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 10))
            8 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 11))
            9 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 12))
            10 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 13))
            11 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 15))
            12 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 16))
            13 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 17))
            14 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 18))
            15 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 19))
            16 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 20))
            17 -> upstream.collect(SetUiModeSpecialInlinedMap1Collector(collector, 28))
            // Ids 18–23 use the other collector class. Its codes run 1, 3, 5, 6, 9 and 10.
            18 -> upstream.collect(PodcastEditViewModelSpecialInlinedMap2Collector(collector, 1))
            19 -> upstream.collect(PodcastEditViewModelSpecialInlinedMap2Collector(collector, 3))
            20 -> upstream.collect(PodcastEditViewModelSpecialInlinedMap2Collector(collector, 5))
            21 -> upstream.collect(PodcastEditViewModelSpecialInlinedMap2Collector(collector, 6))
            22 -> upstream.collect(PodcastEditViewModelSpecialInlinedMap2Collector(collector, 9))
            23 -> upstream.collect(PodcastEditViewModelSpecialInlinedMap2Collector(collector, 10))
            24 -> {
                // Values are passed on unwrapped. If upstream emits a, b, c, downstream receives b
                // and c. If upstream emits zero or one value, downstream receives nothing.
                upstream.drop(1).collect(collector)
            }
            else -> upstream.collect(PodcastEditViewModelSpecialInlinedMap2Collector(collector, 13))
        }
    }
}
