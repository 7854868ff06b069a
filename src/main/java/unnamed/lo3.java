/*
 * Checks a TLS peer against the requested host using only the first peer certificate's subject
 * alternative names. The shape of the host picks IP or DNS matching, both sides are lowercased and
 * lose one trailing dot, and a DNS pattern may begin with one wildcard label.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * The client's hostname verifier (h, set by ComposeUtils2.buildHttpClient): the host must be one
 * of the peer certificate's subject alternative names, an IP address among its IP entries, a
 * name among its DNS entries, where "*." stands for exactly one leftmost label.
 */
public final class lo3 implements HostnameVerifier {
    public static final lo3 h = new lo3();

    private lo3() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] peer = session.getPeerCertificates();
            // An empty chain or a first certificate that is not X.509 fails; later entries of the
            // chain are never examined.
            return peer.length > 0 && peer[0] instanceof X509Certificate && verify(host, (X509Certificate) peer[0]);
        } catch (SSLException e) {
            // An unverified peer makes getPeerCertificates throw SSLPeerUnverifiedException, which
            // is an SSLException, so it counts as no match.
            return false;
        }
    }

    public static boolean verify(String host, X509Certificate certificate) {
        boolean ip = host.matches("[0-9.]+") || host.contains(":");
        String wanted = host.toLowerCase(Locale.US);
        if (wanted.endsWith(".")) {
            wanted = wanted.substring(0, wanted.length() - 1);
        }
        Collection<List<?>> names;
        try {
            names = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return false;
        }
        if (names == null) {
            return false;
        }
        for (List<?> entry : names) {
            int type = (Integer) entry.get(0);
            String name = String.valueOf(entry.get(1)).toLowerCase(Locale.US);
            // Type 7 is iPAddress and is compared as exact text; type 2 is dNSName and goes
            // through the wildcard rule.
            if (ip ? type == 7 && name.equals(wanted) : type == 2 && matches(wanted, name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String host, String pattern) {
        if (pattern.endsWith(".")) {
            pattern = pattern.substring(0, pattern.length() - 1);
        }
        if (!pattern.startsWith("*.")) {
            return host.equals(pattern);
        }
        String suffix = pattern.substring(1);
        // With "*.example.com", "a.example.com" matches; "a.b.example.com" fails because
        // lastIndexOf finds a dot at index 1; ".example.com" fails the length check.
        return host.endsWith(suffix) && host.length() > suffix.length()
                && host.lastIndexOf('.', host.length() - suffix.length() - 1) == -1;
    }
}
