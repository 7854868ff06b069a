package unnamed

/** The profile installer's diagnostics callback (al2) under its descriptive names. */
interface InstallCallback : al2 {
    /** The profile is compressed. */
    fun onDiagnostic()

    /** A result code with its data (a Throwable for the error codes 6 to 8). */
    fun onResult(code: Int, data: Any?)

    override fun e() = onDiagnostic()

    override fun f(code: Int, data: Any?) = onResult(code, data)
}
