package com.velvivan.homerplayer2.app

import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The start (README): runs HomerPlayerApp under Robolectric, outside the test suite, builds every
// definition of the container it started and prints each type it built.
@RunWith(RobolectricTestRunner::class)
class HomerPlayerAppStart {
    @Test
    fun start() {
        println("Started ${RuntimeEnvironment.getApplication().javaClass.name}")
        val built = AppDefinitions.buildAll(GlobalContext.get())
        for ((definition, instance) in built) {
            println("Built $definition: ${instance?.javaClass?.name}")
        }
        println("Built ${built.size} definitions")
    }
}

fun main() {
    val result = JUnitCore().run(HomerPlayerAppStart::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
