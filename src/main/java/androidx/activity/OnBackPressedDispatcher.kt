/*
 * Routes back presses to callbacks that are bound to a lifecycle owner. addCallback wraps each
 * callback in an event handler and registers it with the dispatcher of the shared event input. It
 * also attaches a lifecycle observer that controls the handler, and queues removal of that
 * observer on the callback's closeables. setOnBackInvokedDispatcher feeds platform back events
 * into the same dispatcher.
 */
package androidx.activity

import android.window.OnBackInvokedDispatcher
import androidx.compose.material3.`SliderState$$ExternalSyntheticLambda0`
import androidx.fragment.app.`FragmentManager$1`
import androidx.lifecycle.DefaultLifecycleObserverAdapter
import androidx.lifecycle.`Lifecycle$State`
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigationevent.OnBackInvokedDefaultInput
import okhttp3.Dispatcher

class OnBackPressedDispatcher(
    @JvmField val fallbackOnBackPressed: Runnable
) {
    /**
     * Built once on first use, under a lock, so addCallback and setOnBackInvokedDispatcher share
     * one dispatcher.
     */
    val eventInput: `OnBackPressedDispatcher$OnBackPressedEventInput` by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        `SliderState$$ExternalSyntheticLambda0`(1, this).invoke() as `OnBackPressedDispatcher$OnBackPressedEventInput`
    }

    fun addCallback(
        onBackPressedCallback: `FragmentManager$1`,
        owner: LifecycleOwner
    ) {
        val lifecycle = owner.lifecycle as LifecycleRegistry
        // Nothing is registered for an owner that is already destroyed, so no handler or observer
        // is left behind.
        if (lifecycle.state === `Lifecycle$State`.DESTROYED) {
            return
        }

        val info = OnBackPressedCallbackInfo(onBackPressedCallback, owner)
        val eventHandler = `OnBackPressedCallback$OnBackPressedEventHandler`(onBackPressedCallback, info)
        onBackPressedCallback.eventHandlers.add(eventHandler)
        // The handler stays inactive until the lifecycle observer enables it.
        eventHandler.setLifecycleActive(false)
        Dispatcher.`addHandler$default`(eventInput.dispatcher, eventHandler)
        val observer = DefaultLifecycleObserverAdapter(eventHandler, this, lifecycle)
        lifecycle.addObserver(observer)
        onBackPressedCallback.closeables.add(AutoCloseable { lifecycle.removeObserver(observer) })
    }

    fun setOnBackInvokedDispatcher(invoker: OnBackInvokedDispatcher) {
        val input_1 = OnBackInvokedDefaultInput(invoker, 0)
        eventInput.dispatcher.addInput(input_1, 1)
        // Both inputs wrap the same invoker and differ only in their second constructor argument
        // and the value passed to addInput.
        val input = OnBackInvokedDefaultInput(invoker, 1000000)
        eventInput.dispatcher.addInput(input, 0)
    }
}
