// Stands in for Compose UI's Shape: the outline a background is drawn in.
package androidx.compose.ui.graphics

interface Shape
