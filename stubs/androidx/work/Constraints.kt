// Stands in for androidx.work.Constraints: the network a work requires.
package androidx.work

data class Constraints(val requiredNetworkType: NetworkType)
