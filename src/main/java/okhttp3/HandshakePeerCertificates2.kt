package okhttp3

/** A function that returns what the function it wraps returns (id 17: the PodcastIndex HTTP client builder). */
class HandshakePeerCertificates2(
    val classId: Int,
    val function: Function0<*>,
) : Function0<Any?> {
    override fun invoke(): Any? = function.invoke()
}
