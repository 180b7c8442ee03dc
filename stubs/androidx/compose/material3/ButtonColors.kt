// Stands in for Material 3's ButtonColors (packed colour longs).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

data class ButtonColors(
    val containerColor: Long,
    val contentColor: Long,
    val disabledContainerColor: Long,
    val disabledContentColor: Long
) {
    /** An Unspecified colour keeps the one these colours have. */
    fun copy_jRlVdoo(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) =
        ButtonColors(
            if (containerColor != Color.Unspecified) containerColor else this.containerColor,
            if (contentColor != Color.Unspecified) contentColor else this.contentColor,
            if (disabledContainerColor != Color.Unspecified) disabledContainerColor else this.disabledContainerColor,
            if (disabledContentColor != Color.Unspecified) disabledContentColor else this.disabledContentColor
        )
}
