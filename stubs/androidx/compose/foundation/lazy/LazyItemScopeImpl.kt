// Stands in for Compose foundation's LazyItemScope: the receiver of a lazy list item's body.
package androidx.compose.foundation.lazy

class LazyItemScopeImpl
