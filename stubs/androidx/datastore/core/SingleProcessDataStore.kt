// Placeholder until helper "stores" lands DataStore's stand-in.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

class SingleProcessDataStore<T>(val data: Flow<T>)
