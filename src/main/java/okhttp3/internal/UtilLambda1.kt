package okhttp3.internal

// Placeholder until helper "ktor" lands it.
object UtilLambda1 {
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
