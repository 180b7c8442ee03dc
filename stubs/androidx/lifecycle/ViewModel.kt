// Stands in for AndroidX lifecycle's ViewModel and viewModelScope: one scope per view model. Its
// dispatcher runs work at once on the calling thread, as Dispatchers.Main.immediate does on the
// main thread.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ViewModel {
    internal val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Unconfined) }
}

val ViewModel.viewModelScope: CoroutineScope
    get() = scope
