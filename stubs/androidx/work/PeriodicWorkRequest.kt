// Stands in for androidx.work.PeriodicWorkRequest and its Builder: an id and the work's constraints.
package androidx.work

import java.util.UUID

class PeriodicWorkRequest private constructor(val id: UUID, val constraints: Constraints) {

    class Builder {
        private var constraints = Constraints(NetworkType.NOT_REQUIRED)

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        fun build(): PeriodicWorkRequest = PeriodicWorkRequest(UUID.randomUUID(), constraints)
    }
}
