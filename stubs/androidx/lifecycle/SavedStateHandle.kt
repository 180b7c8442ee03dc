// Stands in for lifecycle's SavedStateHandle: the saved state a view model is given.
package androidx.lifecycle

class SavedStateHandle
