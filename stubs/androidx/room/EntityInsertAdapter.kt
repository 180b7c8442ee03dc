// Stands in for androidx.room.EntityInsertAdapter: runs the subclass's INSERT once per entity,
// binding each with the subclass's bind.
package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

abstract class EntityInsertAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SQLiteStatement, entity: T)

    fun insert(connection: SQLiteConnection, entity: T) {
        insert(connection, listOf(entity))
    }

    fun insert(connection: SQLiteConnection, entities: Iterable<T>) {
        val statement = connection.prepare(createQuery())
        try {
            for (entity in entities) {
                bind(statement, entity)
                statement.step()
                statement.reset()
            }
        } finally {
            statement.close()
        }
    }
}
