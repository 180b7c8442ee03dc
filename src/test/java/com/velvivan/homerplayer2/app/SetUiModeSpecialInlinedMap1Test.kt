/*
 * Checks that SetUiModeSpecialInlinedMap1 with id 24 drops the first upstream value, and does so
 * again on every new collection rather than only the first time.
 */
package com.velvivan.homerplayer2.app

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SetUiModeSpecialInlinedMap1Test {
    @Test
    fun id24DropsTheFirstValueOfEachCollection() = runBlocking {
        val flow = SetUiModeSpecialInlinedMap1(flowOf("a", "b", "c"), 24)
        assertEquals(listOf("b", "c"), flow.toList())
        assertEquals(listOf("b", "c"), flow.toList())
    }
}
