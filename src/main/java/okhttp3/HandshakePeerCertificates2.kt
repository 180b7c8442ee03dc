package okhttp3

// Placeholder until helper "ktor" lands it.
class HandshakePeerCertificates2(val classId: Int, val captured: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = captured()
}
