// Stands in for Compose UI's MeasurePolicy: how a node places its children (the stand-in does not
// measure; the policy tells a reader which layout a node is).
package androidx.compose.ui.layout

interface MeasurePolicy
