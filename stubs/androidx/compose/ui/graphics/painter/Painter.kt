// Stands in for Compose UI's Painter: a drawable loaded from the app's resources.
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable

class Painter(val resourceId: Int, val drawable: Drawable)
