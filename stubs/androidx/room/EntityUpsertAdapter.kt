// Stands in for androidx.room.EntityUpsertAdapter: inserts the entity, and when the insert breaks
// a unique key (the row is there already) updates that row instead.
package androidx.room

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.SQLiteConnection

class EntityUpsertAdapter<T>(
    private val insertionAdapter: EntityInsertAdapter<T>,
    private val updateAdapter: EntityDeleteOrUpdateAdapter<T>,
) {
    fun upsert(connection: SQLiteConnection, entity: T) {
        try {
            insertionAdapter.insert(connection, entity)
        } catch (e: SQLiteConstraintException) {
            if (e.message?.contains("unique", ignoreCase = true) != true) {
                throw e
            }
            updateAdapter.handle(connection, entity)
        }
    }
}
