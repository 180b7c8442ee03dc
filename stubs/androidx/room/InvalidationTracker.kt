// Stands in for androidx.room.InvalidationTracker: temporary triggers note each table that a
// statement (or a foreign-key action) changes; after a write the noted tables are taken and the
// observers of any of them are signalled.
package androidx.room

import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.SendChannel

class InvalidationTracker {
    private class Observer(val tables: Set<String>, val signals: SendChannel<Unit>)

    private val observers = CopyOnWriteArrayList<Observer>()

    /** Sets up the log and its triggers on the connection that runs the writes. */
    internal fun install(database: SQLiteDatabase) {
        database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_name TEXT PRIMARY KEY)")
        val tables = mutableListOf<String>()
        database.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite\\_%' ESCAPE '\\' AND name != 'android_metadata'",
            null,
        ).use { cursor ->
            while (cursor.moveToNext()) {
                tables += cursor.getString(0)
            }
        }
        // Trigger bodies cannot take parameters; the names come from the schema itself.
        for (table in tables) {
            val literal = table.replace("'", "''")
            for (operation in listOf("INSERT", "UPDATE", "DELETE")) {
                database.execSQL(
                    "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$operation` " +
                        "AFTER $operation ON main.`$table` BEGIN " +
                        "INSERT OR IGNORE INTO room_table_modification_log VALUES ('$literal'); END",
                )
            }
        }
    }

    /** Reads and clears the tables noted since the last call; run inside the write transaction. */
    internal fun takeChangedTables(database: SQLiteDatabase): Set<String> {
        val tables = mutableSetOf<String>()
        database.rawQuery("SELECT table_name FROM room_table_modification_log", null).use { cursor ->
            while (cursor.moveToNext()) {
                tables += cursor.getString(0)
            }
        }
        if (tables.isNotEmpty()) {
            database.execSQL("DELETE FROM room_table_modification_log")
        }
        return tables
    }

    internal fun addObserver(tables: Set<String>, signals: SendChannel<Unit>) {
        observers += Observer(tables, signals)
    }

    internal fun removeObserver(signals: SendChannel<Unit>) {
        observers.removeAll { it.signals === signals }
    }

    internal fun notifyObservers(changedTables: Set<String>) {
        if (changedTables.isEmpty()) {
            return
        }
        for (observer in observers) {
            if (observer.tables.any { it in changedTables }) {
                observer.signals.trySend(Unit)
            }
        }
    }
}
