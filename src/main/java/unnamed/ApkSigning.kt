package unnamed

import java.io.ByteArrayInputStream
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec

// The APK Signature Scheme v2/v3 signer checks of ApkUtils: the signature algorithms by their ids,
// the findings of a signer's check, and the v3 signing-certificate lineage.

/** One finding of an APK signer's check: its code and the values it names. */
class Issue(@JvmField val code: Int, @JvmField val params: Array<out Any>) {
    override fun toString(): String = "issue $code: ${params.joinToString()}"
}

/** What the check of one APK signer found, with the signer's and its lineage's certificates. */
class VerifyResult {
    @JvmField val errors = mutableListOf<Issue>()
    @JvmField val warnings = mutableListOf<Issue>()
    @JvmField val signerCertificates = mutableListOf<ByteArrayKey>()
    @JvmField val lineageCertificates = mutableListOf<ByteArrayKey>()

    fun add(code: Int, vararg params: Any) {
        errors.add(Issue(code, params))
    }

    fun hasErrors(): Boolean = errors.isNotEmpty()

    /** An error raised by the platform itself (a certificate, key or algorithm it refuses). */
    fun hasFatalErrors(): Boolean = errors.any { issue -> issue.params.any { it is Throwable } }
}

/**
 * A signature algorithm of the APK signing block, by its id: the key algorithm, the digest size,
 * the API level whose JCA first verifies it, and the JCA algorithm name with its parameters.
 */
enum class SignatureAlgorithm(
    @JvmField val id: Int,
    @JvmField val keyAlgorithm: String,
    @JvmField val digestBits: Int,
    @JvmField val minSdk: Int,
    @JvmField val jcaMinSdk: Int,
    @JvmField val jcaSignatureAlgorithmAndParams: Pair,
) {
    RSA_PSS_WITH_SHA256(0x0101, "RSA", 256, 24, 23, Pair("RSASSA-PSS", PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1))),
    RSA_PSS_WITH_SHA512(0x0102, "RSA", 512, 24, 23, Pair("RSASSA-PSS", PSSParameterSpec("SHA-512", "MGF1", MGF1ParameterSpec.SHA512, 64, 1))),
    RSA_PKCS1_V1_5_WITH_SHA256(0x0103, "RSA", 256, 24, 1, Pair("SHA256withRSA", null)),
    RSA_PKCS1_V1_5_WITH_SHA512(0x0104, "RSA", 512, 24, 1, Pair("SHA512withRSA", null)),
    ECDSA_WITH_SHA256(0x0201, "EC", 256, 24, 11, Pair("SHA256withECDSA", null)),
    ECDSA_WITH_SHA512(0x0202, "EC", 512, 24, 11, Pair("SHA512withECDSA", null)),
    DSA_WITH_SHA256(0x0301, "DSA", 256, 24, 1, Pair("SHA256withDSA", null)),
    VERITY_RSA_PKCS1_V1_5_WITH_SHA256(0x0421, "RSA", 256, 28, 1, Pair("SHA256withRSA", null)),
    VERITY_ECDSA_WITH_SHA256(0x0423, "EC", 256, 28, 11, Pair("SHA256withECDSA", null)),
    VERITY_DSA_WITH_SHA256(0x0425, "DSA", 256, 28, 1, Pair("SHA256withDSA", null));

    companion object {
        @JvmStatic
        fun find(id: Int): SignatureAlgorithm? = entries.firstOrNull { it.id == id }
    }
}

/** One signature record of a signer: its algorithm and the signature bytes. */
class SignatureEntry(@JvmField val algorithm: SignatureAlgorithm, @JvmField val signature: ByteArray)

/**
 * The signatures that platforms [minSdk]..[maxSdk] verify (by their JCA when [jcaOnly]); none that
 * the oldest of them verifies is an [UnsupportedException].
 */
@Throws(UnsupportedException::class)
fun List<SignatureEntry>.filterSupported(minSdk: Int, maxSdk: Int, jcaOnly: Boolean): List<SignatureEntry> {
    fun sinceSdk(entry: SignatureEntry) = if (jcaOnly) entry.algorithm.jcaMinSdk else entry.algorithm.minSdk
    val supported = filter { sinceSdk(it) <= maxSdk }
    if (supported.none { sinceSdk(it) <= minSdk }) {
        throw UnsupportedException("No signature supported on API levels $minSdk to $maxSdk")
    }
    return supported
}

/** A certificate of a v3 signing lineage, with the algorithm its parent signed it with. */
class LineageNode(
    @JvmField val certificate: ByteArrayKey,
    @JvmField val signedAlgorithm: SignatureAlgorithm?,
    @JvmField val algorithm: SignatureAlgorithm?,
    @JvmField val signature: ByteArray,
    @JvmField val flags: Int,
)

/**
 * Reads a v3 signing-certificate lineage (version 1, then length-prefixed nodes, oldest first):
 * each node's signed data (certificate and the algorithm of the next signature) is verified with
 * the previous certificate. Malformed data is an [IllegalArgumentException], a signature or
 * certificate that fails a [SecurityException].
 */
fun parseSigningLineage(lineage: ByteBuffer): List<LineageNode> {
    val nodes = mutableListOf<LineageNode>()
    val factory = CertificateFactory.getInstance("X.509")
    try {
        val version = lineage.int
        require(version == 1) { "unsupported lineage version $version" }
        var previous: ByteArrayKey? = null
        var previousAlgorithm = 0
        while (lineage.hasRemaining()) {
            val index = nodes.size + 1
            val node = lineage.readLengthPrefixed()
            val signedData = node.readLengthPrefixed()
            val flags = node.int
            val algorithmId = node.int
            val signature = node.readBytes()
            if (previous != null) {
                val algorithm = SignatureAlgorithm.find(previousAlgorithm)
                    ?: throw SecurityException("unknown signature algorithm $previousAlgorithm of lineage certificate #$index")
                val params = algorithm.jcaSignatureAlgorithmAndParams.second as AlgorithmParameterSpec?
                val verifier = Signature.getInstance(algorithm.jcaSignatureAlgorithmAndParams.first as String)
                verifier.initVerify(previous.certificate.publicKey)
                if (params != null) verifier.setParameter(params)
                verifier.update(signedData.duplicate())
                if (!verifier.verify(signature)) throw SecurityException("lineage certificate #$index is not signed by its parent")
            }
            val encoded = signedData.readBytes()
            val signedAlgorithm = signedData.int
            if (previous != null && signedAlgorithm != previousAlgorithm) {
                throw SecurityException("signature algorithm mismatch at lineage certificate #$index")
            }
            val certificate = ByteArrayKey(factory.generateCertificate(ByteArrayInputStream(encoded)) as X509Certificate, encoded)
            if (nodes.any { it.certificate == certificate }) throw SecurityException("duplicate lineage certificate #$index")
            nodes.add(LineageNode(certificate, SignatureAlgorithm.find(signedAlgorithm), SignatureAlgorithm.find(algorithmId), signature, flags))
            previous = certificate
            previousAlgorithm = algorithmId
        }
    } catch (e: BadFormatException) {
        throw IllegalArgumentException("malformed lineage", e)
    } catch (e: BufferUnderflowException) {
        throw IllegalArgumentException("malformed lineage", e)
    } catch (e: GeneralSecurityException) {
        throw SecurityException("lineage verification failed", e)
    }
    return nodes
}
