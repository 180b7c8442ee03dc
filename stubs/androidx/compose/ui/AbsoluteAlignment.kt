// Stands in for Compose UI's AbsoluteAlignment, and for composed/materializeModifier, which the
// optimised build parks here: a composed modifier is made by its factory when the node using it is
// set up.
package androidx.compose.ui

import androidx.compose.runtime.GapComposer

object AbsoluteAlignment {
    @JvmField
    val CenterLeft = BiasAbsoluteAlignment(-1f, 0f)

    @JvmField
    val CenterRight = BiasAbsoluteAlignment(1f, 0f)

    @JvmStatic
    fun `composed$default`(modifier: Modifier, factory: Function3<Modifier, GapComposer, Int, Modifier>): Modifier =
        modifier then ComposedModifier(factory)

    @JvmStatic
    fun materializeModifier(composer: GapComposer, modifier: Modifier): Modifier =
        modifier.elements.fold(Modifier as Modifier) { result, element ->
            result then if (element is ComposedModifier) {
                composer.startReplaceGroup(MATERIALIZE_KEY)
                val made = element.factory.invoke(Modifier, composer, 0)
                composer.end(false)
                materializeModifier(composer, made)
            } else {
                element
            }
        }

    private const val MATERIALIZE_KEY = 0x48ae8da7
}
