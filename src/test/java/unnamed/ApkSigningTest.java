/*
 * Plain JUnit tests of the signature-algorithm table and the filtering of signature entries.
 * verifies signs one byte array and checks another against it, using the JCA name and parameters
 * the algorithm declares. A true result therefore shows both that the mapping works and that the
 * signature covers exactly the signed bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ApkSigningTest {
    private static boolean verifies(SignatureAlgorithm algorithm, KeyPair keys, byte[] data, byte[] signed) throws Exception {
        Signature signer = Signature.getInstance((String) algorithm.jcaSignatureAlgorithmAndParams.first);
        AlgorithmParameterSpec params = (AlgorithmParameterSpec) algorithm.jcaSignatureAlgorithmAndParams.second;
        signer.initSign(keys.getPrivate());
        // When the algorithm has parameters, they are set after init on both the signer and the
        // verifier; otherwise both use the defaults.
        if (params != null) signer.setParameter(params);
        signer.update(signed);
        byte[] signature = signer.sign();
        Signature verifier = Signature.getInstance((String) algorithm.jcaSignatureAlgorithmAndParams.first);
        verifier.initVerify(keys.getPublic());
        if (params != null) verifier.setParameter(params);
        verifier.update(data);
        return verifier.verify(signature);
    }

    @Test
    public void pssAndEcdsaSignaturesVerifyOnlyOverTheSignedBytes() throws Exception {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        KeyPair rsaKeys = rsa.generateKeyPair();
        KeyPair ecKeys = KeyPairGenerator.getInstance("EC").generateKeyPair();
        byte[] digest = {1, 2, 3, 4};
        SignatureAlgorithm pss = SignatureAlgorithm.find(0x0101);
        SignatureAlgorithm ecdsa = SignatureAlgorithm.find(0x0201);
        assertTrue(verifies(pss, rsaKeys, digest, digest));
        // Changing the last byte from 4 to 5 makes verification fail.
        assertFalse(verifies(pss, rsaKeys, new byte[]{1, 2, 3, 5}, digest));
        assertTrue(verifies(ecdsa, ecKeys, digest, digest));
        // An unknown ID gives null rather than throwing.
        assertEquals(null, SignatureAlgorithm.find(0x9999));
    }

    @Test(expected = UnsupportedException.class)
    public void signaturesNoPlatformInRangeVerifiesAreRefused() throws Exception {
        List<SignatureEntry> entries = Arrays.asList(new SignatureEntry(SignatureAlgorithm.RSA_PSS_WITH_SHA256, new byte[0]));
        // The entry is kept for the range 23 to 30; the same entry for 21 to 22 throws the
        // expected UnsupportedException.
        assertEquals(1, ApkSigningKt.filterSupported(entries, 23, 30, true).size());
        ApkSigningKt.filterSupported(entries, 21, 22, true);
    }
}
