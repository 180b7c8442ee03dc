// Stands in for an optimiser-made lambda of Compose foundation: id 15 writes the value it gets
// into the state.
package androidx.compose.foundation.text

import androidx.compose.runtime.MutableState

class `BasicTextKt$$ExternalSyntheticLambda1`(val state: MutableState<*>, val classId: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
