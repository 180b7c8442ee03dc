package com.velvivan.homerplayer2.app

import kotlinx.coroutines.flow.FlowCollector

/**
 * The mapping collector of SetUiModeSpecialInlinedMap1 ids 0-17 (variants 0, 4-13, 15-20 and 28):
 * each value is mapped by its variant, then emitted downstream. No built code collects these ids,
 * so no variant's mapping is known; every one fails when it is reached.
 */
class SetUiModeSpecialInlinedMap1Collector(
    val downstream: FlowCollector<Any?>,
    val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("map variant $variant has no caller in the build")
    }
}
