// Stands in for androidx.room.EntityDeleteOrUpdateAdapter: runs the subclass's UPDATE (or
// DELETE) for one entity, binding it with the subclass's bind.
package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

abstract class EntityDeleteOrUpdateAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SQLiteStatement, entity: T)

    fun handle(connection: SQLiteConnection, entity: T) {
        val statement = connection.prepare(createQuery())
        try {
            bind(statement, entity)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
