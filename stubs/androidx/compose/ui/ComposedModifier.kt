// Stands in for Compose UI's ComposedModifier: a modifier made by a composable factory when a
// node is set up (AbsoluteAlignment.materializeModifier).
package androidx.compose.ui

import androidx.compose.runtime.GapComposer

class ComposedModifier(val factory: Function3<Modifier, GapComposer, Int, Modifier>) : Modifier.Element
