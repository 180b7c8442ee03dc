// Stands in for Compose foundation's Column layout: children one below the other.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

class ColumnMeasurePolicy(val verticalArrangement: Arrangement.SpacedAligned, val horizontalAlignment: Alignment.Horizontal) : MeasurePolicy
