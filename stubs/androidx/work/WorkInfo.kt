// Stands in for androidx.work.WorkInfo: the id, state and constraints of a kept work.
package androidx.work

import java.util.UUID

class WorkInfo(val id: UUID, val state: State, val constraints: Constraints) {
    enum class State {
        ENQUEUED,
        CANCELLED,
    }
}
