// Stands in for androidx.room.util's SQLiteStatementUtil: finding a result column by name.
package androidx.room.util

import androidx.sqlite.SQLiteStatement

/** The index of the result column [name], or -1. */
fun getColumnIndex(stmt: SQLiteStatement, name: String): Int {
    for (index in 0 until stmt.getColumnCount()) {
        if (stmt.getColumnName(index) == name) {
            return index
        }
    }
    return -1
}

fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
    val index = getColumnIndex(stmt, name)
    if (index >= 0) {
        return index
    }
    val columns = (0 until stmt.getColumnCount()).joinToString { stmt.getColumnName(it) }
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$columns]")
}
