// Stands in for androidx.work.ExistingPeriodicWorkPolicy: what enqueueing does to an enqueued unique work.
package androidx.work

enum class ExistingPeriodicWorkPolicy {
    KEEP,
    REPLACE,
}
