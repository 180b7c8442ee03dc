// Stands in for androidx.sqlite.driver's Android statement: a SELECT is read through a cursor of
// android.database.sqlite, any other statement is compiled and executed when stepped.
package androidx.sqlite.driver

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import androidx.sqlite.SQLiteStatement

class AndroidSQLiteStatement(
    private val database: SQLiteDatabase,
    private val sql: String,
) : SQLiteStatement {
    private val isQuery = DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT
    private val bindings = HashMap<Int, Any?>()
    private var cursor: Cursor? = null

    override fun bindText(index: Int, value: String) {
        bindings[index] = value
    }

    override fun bindLong(index: Int, value: Long) {
        bindings[index] = value
    }

    override fun bindNull(index: Int) {
        bindings[index] = null
    }

    override fun step(): Boolean {
        if (isQuery) {
            return cursor().moveToNext()
        }
        database.compileStatement(sql).use { statement ->
            bindTo(statement)
            statement.execute()
        }
        return false
    }

    override fun getText(index: Int): String = cursor().getString(index)

    override fun getLong(index: Int): Long = cursor().getLong(index)

    override fun isNull(index: Int): Boolean = cursor().isNull(index)

    override fun getColumnCount(): Int = if (isQuery) cursor().columnCount else 0

    override fun getColumnName(index: Int): String = cursor().getColumnName(index)

    override fun reset() {
        cursor?.close()
        cursor = null
    }

    /**
     * Closing here only drops the cursor, so the statement can still be bound and stepped
     * afterwards, whereas the library's statement throws on any use once it is closed.
     */
    override fun close() {
        reset()
    }

    // The query runs with the values bound at the time of the first read.
    private fun cursor(): Cursor = cursor ?: database.rawQueryWithFactory(
        { _, driver, editTable, query ->
            bindTo(query)
            SQLiteCursor(driver, editTable, query)
        },
        sql,
        null,
        "",
    ).also { cursor = it }

    private fun bindTo(program: SQLiteProgram) {
        for ((index, value) in bindings) {
            when (value) {
                null -> program.bindNull(index)
                is Long -> program.bindLong(index, value)
                else -> program.bindString(index, value as String)
            }
        }
    }
}
