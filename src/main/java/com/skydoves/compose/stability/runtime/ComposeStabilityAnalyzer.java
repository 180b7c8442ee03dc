/*
 * Acts as a process-wide switch and sink for recomposition events. A singleton uses a volatile
 * enabled flag and a volatile logger, which by default writes each event to the Android debug log
 * under the tag Recomposition. logEvent forwards an event only while the flag is set, and the
 * setters swap either field at runtime.
 */
package com.skydoves.compose.stability.runtime;

import android.util.Log;
import java.util.Objects;

public final class ComposeStabilityAnalyzer {
    /**
     * Static and volatile, so a change made by setEnabled on any thread is seen by all callers.
     */
    public static volatile boolean enabled = true;
    public static final ComposeStabilityAnalyzer INSTANCE = new ComposeStabilityAnalyzer();
    public static volatile RecompositionLogger logger = event -> Log.d("Recomposition", event.toString());

    public final RecompositionLogger getLogger() {
        return logger;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void logEvent$stability_runtime_release(RecompositionEvent event) {
        Objects.requireNonNull(event);
        // Both fields are read once into locals, so the check and the call use one snapshot even
        // if another thread changes them in between.
        boolean isEnabled = enabled;
        RecompositionLogger currentLogger = logger;
        if (isEnabled) {
            currentLogger.log(event);
        }
    }

    public final void setEnabled(boolean enabled) {
        ComposeStabilityAnalyzer.enabled = enabled;
    }

    public final void setLogger(RecompositionLogger logger) {
        // A null logger is rejected, so logEvent always has a logger to call.
        Objects.requireNonNull(logger);
        ComposeStabilityAnalyzer.logger = logger;
    }
}
