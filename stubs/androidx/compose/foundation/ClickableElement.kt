// Stands in for Compose foundation's clickable modifier element: the action a press runs.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class ClickableElement(val onClick: Function0<*>, val enabled: Boolean) : Modifier.Element {
    override fun toString() = "clickable(enabled=$enabled)"
}
