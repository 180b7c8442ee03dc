// Stands in for androidx.room.RoomDatabase: one database file on Android's SQLite, its tables
// made by the subclass on first open, with foreign keys enforced; connections are lent out on
// Dispatchers.IO, and observers of tables are told after each write that changed them.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class RoomDatabase(context: Context, name: String, version: Int) {
    internal val invalidationTracker: InvalidationTracker = InvalidationTracker()

    private val openHelper = object : SQLiteOpenHelper(context, name, null, version) {
        override fun onConfigure(db: SQLiteDatabase) {
            db.setForeignKeyConstraintsEnabled(true)
        }

        override fun onCreate(db: SQLiteDatabase) {
            createAllTables(AndroidSQLiteConnection(db))
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }

        override fun onOpen(db: SQLiteDatabase) {
            invalidationTracker.install(db)
        }
    }

    /** Makes the schema in a new database file. */
    protected abstract fun createAllTables(connection: SQLiteConnection)

    /**
     * Runs [block] on a connection. A write, and a read asked to be in a transaction, run in one
     * transaction; after a write is committed the observers of the tables it changed are told.
     */
    internal suspend fun <R> useConnection(
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = withContext(Dispatchers.IO) {
        val database = openHelper.writableDatabase
        val connection = AndroidSQLiteConnection(database)
        if (isReadOnly && !inTransaction) {
            return@withContext block(connection)
        }
        val changedTables: Set<String>
        database.beginTransaction()
        val result = try {
            val value = block(connection)
            changedTables = if (isReadOnly) emptySet() else invalidationTracker.takeChangedTables(database)
            database.setTransactionSuccessful()
            value
        } finally {
            database.endTransaction()
        }
        invalidationTracker.notifyObservers(changedTables)
        result
    }
}
