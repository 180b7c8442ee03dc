// Stands in for Compose foundation's RowScope: the receiver of a button's content.
package androidx.compose.foundation.layout

object RowScopeInstance
