// Stands in for androidx.room.util's DBUtil: running a block on one of the database's
// connections, and the count of rows the last statement changed.
package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = db.useConnection(isReadOnly, inTransaction, block)

/** Rows changed by the last INSERT, UPDATE or DELETE on this connection. */
fun getTotalChangedRows(connection: SQLiteConnection): Int {
    val statement = connection.prepare("SELECT changes()")
    try {
        statement.step()
        return statement.getLong(0).toInt()
    } finally {
        statement.close()
    }
}
