// Stands in for androidx.work.NetworkType: the kind of network a work requires.
package androidx.work

enum class NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
}
