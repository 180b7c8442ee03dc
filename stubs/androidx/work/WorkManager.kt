// Stands in for androidx.work.WorkManager: keeps unique periodic work by name (per application); runs no worker.
package androidx.work

import android.content.Context
import java.util.WeakHashMap

/**
 * Keeps unique work only in memory and does everything at once, whereas WorkManager stores work in
 * its own database and hands back an Operation or a ListenableFuture.
 */
class WorkManager private constructor() {
    private val uniqueWork = HashMap<String, WorkInfo>()

    fun enqueueUniquePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        request: PeriodicWorkRequest,
    ) {
        synchronized(uniqueWork) {
            val existing = uniqueWork[uniqueWorkName]
            if (existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP &&
                existing?.state == WorkInfo.State.ENQUEUED
            ) {
                return
            }
            uniqueWork[uniqueWorkName] = WorkInfo(request.id, WorkInfo.State.ENQUEUED, request.constraints)
        }
    }

    fun cancelUniqueWork(uniqueWorkName: String) {
        synchronized(uniqueWork) {
            val existing = uniqueWork[uniqueWorkName] ?: return
            uniqueWork[uniqueWorkName] = WorkInfo(existing.id, WorkInfo.State.CANCELLED, existing.constraints)
        }
    }

    fun getWorkInfosForUniqueWork(uniqueWorkName: String): List<WorkInfo> =
        synchronized(uniqueWork) { listOfNotNull(uniqueWork[uniqueWorkName]) }

    companion object {
        private val instances = WeakHashMap<Context, WorkManager>()

        @JvmStatic
        fun getInstance(context: Context): WorkManager =
            synchronized(instances) { instances.getOrPut(context.applicationContext) { WorkManager() } }
    }
}
