// Stands in for androidx.room.coroutines.createFlow: a flow that runs the query once when
// collected and again each time a write changes one of the named tables.
package androidx.room.coroutines

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <R> createFlow(
    db: RoomDatabase,
    inTransaction: Boolean,
    tableNames: Array<String>,
    block: (SQLiteConnection) -> R,
): Flow<R> = flow {
    val signals = Channel<Unit>(Channel.CONFLATED)
    signals.trySend(Unit)
    db.invalidationTracker.addObserver(tableNames.toSet(), signals)
    try {
        for (signal in signals) {
            emit(performSuspending(db, true, inTransaction, block))
        }
    } finally {
        db.invalidationTracker.removeObserver(signals)
    }
}
