// Stand-in for the metadata keys of androidx.navigation3.ui.NavDisplay (TransitionKey, PopTransitionKey,
// PredictivePopTransitionKey), merged into one class: INSTANCE, INSTANCE$1, INSTANCE$2.
package androidx.navigation3.ui

class `NavDisplay$TransitionKey` private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        /** Key of the spec used when an entry is pushed. */
        @JvmField
        val INSTANCE = `NavDisplay$TransitionKey`("TransitionKey")

        /** Key of the spec used when an entry is popped. */
        @JvmField
        val `INSTANCE$1` = `NavDisplay$TransitionKey`("PopTransitionKey")

        /** Key of the spec used while a predictive back gesture pops an entry. */
        @JvmField
        val `INSTANCE$2` = `NavDisplay$TransitionKey`("PredictivePopTransitionKey")
    }
}
