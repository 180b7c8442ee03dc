// Stands in for androidx.sqlite.SQLiteConnection: a database connection that prepares statements.
package androidx.sqlite

interface SQLiteConnection {
    fun prepare(sql: String): SQLiteStatement
}
