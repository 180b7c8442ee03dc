// Stands in for androidx.sqlite.SQLiteStatement: a prepared statement with 1-based parameters,
// stepped row by row, with 0-based result columns.
package androidx.sqlite

interface SQLiteStatement {
    fun bindText(index: Int, value: String)

    fun bindLong(index: Int, value: Long)

    fun bindNull(index: Int)

    /** Runs the statement, or moves to its next row. False when there is no (further) row. */
    fun step(): Boolean

    fun getText(index: Int): String

    fun getLong(index: Int): Long

    fun isNull(index: Int): Boolean

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String

    /** Goes back to before the first row; the bound values stay. */
    fun reset()

    fun close()
}
