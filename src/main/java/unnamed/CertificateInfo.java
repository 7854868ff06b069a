package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * One-argument lambdas chosen by kind: 11 trims a description line, 12 keeps only lines that are
 * not blank, 23 reads a log file's text (empty when it cannot be read).
 */
public final class CertificateInfo implements Function1 {
    public final int kind;

    public CertificateInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 11:
                return StringsKt.trim((String) arg).toString();
            case 12:
                return !StringsKt.isBlank((String) arg);
            case 23:
                try {
                    return new String(Files.readAllBytes(((File) arg).toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    return "";
                }
            default:
                throw new IllegalStateException("CertificateInfo kind " + kind);
        }
    }
}
