package unnamed;

/**
 * The profile installer's diagnostics callback (ProfileInstallerResultHandler): e, a diagnostic
 * (the profile is compressed); f, a result code with its data (a Throwable for the error codes).
 */
public interface al2 {
    void e();

    void f(int code, Object data);
}
