package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.github.luben.zstd.ZstdInputStream
import dev.welsalio.app.R
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.HashMap
import java.util.HashSet
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stateless helpers. Every function here keeps its state in its arguments or its result.
 */
object ApkUtils {

    /**
     * Displays a ghost-styled share icon button.
     * The actual sharing is handled by [onClick].
     */
    @JvmStatic
    @Composable
    fun shareButton(
        onClick: () -> Unit,
        modifier: Modifier = ModifierCompanion.INSTANCE,
    ) =
        TypeLabel(
            imageVector = R.drawable.ic_share,
            contentDescription = stringResource(R.string.action_share),
            onClick = onClick,
            modifier = withTestTag(ModifierCompanion.INSTANCE, "share"),
            variant = ButtonVariant.Ghost
        )

    /**
     * Packs a numeric range into a single [Long] value.
     */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long {
        // Negative values are rejected because a negative end sign-extends in toULong() and its
        // high bits would overwrite start. For example, packRange(3, 7) is 0x0000000300000007.
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        // Start goes in the high 32 bits and end in the low 32 bits.
        return (start.toULong() shl 32 or end.toULong()).toLong()
    }

    /**
     * Packs the raw bits of two [Float] values into a single [Long] value.
     */
    @JvmStatic
    fun packFloatPair(start: Float, end: Float): Long {
        val startBits = start.toRawBits().toLong()
        // The mask is needed because a float with its sign bit set, such as -0f with bits
        // 0x80000000, sign-extends in toLong() and would fill the high half. Start needs no mask
        // because shl 32 drops its extension. For example, packFloatPair(1f, 2f) is
        // 0x3F80000040000000.
        val endBits = end.toRawBits().toLong() and 0xffffffffL
        return startBits shl 32 or endBits
    }

    /**
     * Clamps the start and end values of a packed range to ensure that they
     * are within a valid range.
     *
     * Returns early if the packed value already lies within the valid range.
     *
     * @param range The packed range.
     * @param length The upper bound for both ends of the range.
     */
    @JvmStatic
    fun clampRange(range: Long, length: Int): Long {
        // toInt() keeps only the low 32 bits, so the shift and the mask recover the two values
        // stored by packRange.
        val start = (range shr 32).toInt()
        val end = (range and 0xffffffffL).toInt()
        // Each end is clamped to [0, length] on its own, and start <= end is not enforced. A
        // negative length makes packRange throw. For example, packRange(2, 9) with length 5
        // becomes packRange(2, 5).
        val coercedStart = start.coerceAtLeast(0).coerceAtMost(length)
        val coercedEnd = end.coerceAtLeast(0).coerceAtMost(length)
        // An unchanged range returns the same Long without repacking.
        if (coercedStart == start && coercedEnd == end) return range
        return packRange(coercedStart, coercedEnd)
    }

    /**
     * Reads a streamed `.tar.zst` catalog bundle one 512-byte tar header at a time.
     *
     * The compressed transport size and the uncompressed tar size are both capped.
     * Tar directories, links, devices, FIFO entries, PAX headers, and GNU extension
     * members are rejected, and `manifest.json` must be the first member.
     *
     * @param inputStream raw stream positioned at the start of the catalog bundle
     * @param limits byte and member limits
     * @param emit member consumer returning true to continue and false to stop early
     * @return compressed bytes consumed from the transport stream
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readTarCatalog(
        inputStream: InputStream,
        limits: ArchiveLimits,
        emit: (
            path: String,
            contentLength: Long,
            data: InputStream,
        ) -> Boolean,
    ): Long {
        val tarByteLimit = limits.tarByteLimit
        // The budget sits under the zstd decoder, so it counts compressed transport bytes, and its
        // count is the return value.
        val compressedBudget = ByteBudgetInputStream(inputStream, limits.catalogBytesLimit)
        // use closes the decoder on every exit, including the early return when emit stops.
        ZstdInputStream(compressedBudget).use { archive ->
            val tar = TarInputStream(archive)
            // Seen paths serve both the duplicate check and the first-member check.
            val paths = HashSet<String>()
            val block = ByteArray(512)
            while (true) {
                // This is checked before each header, so a bundle already at the limit cannot
                // start another member.
                check(tar.byteCount < tarByteLimit) { "uncompressed catalog bundle exceeds limit" }
                var read = 0
                // A single read may return fewer bytes than asked, so it loops until the header is
                // full or the stream ends.
                while (read < block.size) {
                    val count = tar.read(block, read, block.size - read)
                    if (count < 0) break
                    read += count
                }
                // Zero bytes means a clean end. A partial header means the stream was cut.
                if (read != 0 && read < block.size) throw EOFException("truncated tar")
                // A clean end of stream before a header, or the first all-zero block, ends the archive.
                if (read == 0 || block.all { it.toInt() == 0 }) {
                    // An archive with no members has no manifest.json, so it fails here. One zero
                    // block is enough to stop, and any trailer after it is not read.
                    check(paths.isNotEmpty()) { "manifest.json must be the first tar member" }
                    break
                }
                // The name field is 100 bytes at offset 0.
                val name = TarHeader.readString(block, 0, 100)
                // Octal size field, padded with spaces or NULs.
                val size =
                    TarHeader.readString(
                        block,
                        124,
                        12,
                    ).trim()
                        .let { if (it.isEmpty()) 0L else it.trimEnd(' ', '\u0000').toLong(8) }
                // The type flag is the single byte at offset 156.
                val type = block[156].toInt().toChar()
                // The ustar prefix is 155 bytes at offset 345 and is joined to the name with '/'.
                val prefix = TarHeader.readString(block, 345, 155)
                val path = if (prefix.isEmpty()) name else "$prefix/$name"
                // Absolute paths, NULs, backslashes and any "..", even inside a name such as
                // "a..b", are rejected before the member is used.
                check(
                    path.isNotEmpty() &&
                        !path.startsWith("/") &&
                        '\u0000' !in path &&
                        ".." !in path &&
                        '\\' !in path,
                ) { "illegal tar path $path" }
                // Only regular files pass. Both '0' and NUL mark one. A non-octal size has already
                // thrown NumberFormatException.
                when (type) {
                    '0', '\u0000' -> Unit
                    '1', '2', '3', '4', '5', '6' -> error("directories, links, and devices are not allowed")
                    'g', 'x', 'L', 'K' -> error("PAX or GNU tar extensions are not allowed")
                    else -> error("unsupported tar type $type")
                }
                // paths is empty only before the first member, so this pins manifest.json to the
                // front.
                check(paths.isNotEmpty() || path == "manifest.json") { "manifest.json must be the first tar member" }
                // The declared size is checked before any member data is read.
                check(size <= limits.memberBytesLimit) { "catalog member $path exceeds size limit" }
                // This is checked before adding, so at most maxMembers members are accepted.
                check(paths.size < limits.maxMembers) { "catalog bundle has too many members" }
                // add returns false for a path already seen.
                check(paths.add(path)) { "duplicate tar path $path" }
                val member = TarInputStream(tar, size)
                val keepReading = emit(path, size, member)
                // The member's byteCount is taken as the data emit left unread. That data is
                // skipped on the parent so the next header lines up.
                val unread = member.byteCount
                if (unread > 0) (member.parent as TarInputStream).skipFully(unread)
                member.byteCount = 0L
                // Member data is padded to a 512-byte boundary. For example, size 1000 needs 24
                // bytes and size 1024 needs 0.
                val paddingToSkip = (512L - size % 512L) % 512L
                if (paddingToSkip > 0) tar.skipFully(paddingToSkip)
                // This rechecks the limit after the member and its padding, allowing exactly the
                // limit here.
                check(tar.byteCount <= tarByteLimit) { "uncompressed catalog bundle exceeds limit" }
                // A false from emit stops at once and reports the compressed bytes consumed so
                // far.
                if (!keepReading) return compressedBudget.bytesRead
            }
        }
        return compressedBudget.bytesRead
    }

    /**
     * Creates a [VerifiedConfig] from the two values held by [holder].
     */
    @JvmStatic
    fun wrapConfig(holder: WorkSpec): VerifiedConfig = VerifiedConfig(holder.workSpecId, holder.generation)

    /**
     * Parses a little-endian lineage record, appends its certificates to the result's lineage
     * and checks that the last one is [rootSigner].
     */
    @JvmStatic
    fun verifyLineage(
        lineageBuffer: ByteArray,
        rootSigner: ByteArrayKey?,
        result: VerifyResult,
    ) {
        try {
            // The lineage record is read as little-endian.
            val lineage = SignatureUtils.parseLineage(ByteBuffer.wrap(lineageBuffer).order(ByteOrder.LITTLE_ENDIAN))
            val chain = result.lineageCertificates
            // Certificates are appended before the root check, so they stay in the result even
            // when it fails.
            lineage.forEach { chain.add(it.certificate) }
            // A null rootSigner throws here, and an empty chain throws in last(). Both land in the
            // generic catch as 33.
            if (rootSigner!! != chain.last()) {
                result.add(34)
            }
        } catch (e: SecurityException) {
            result.add(35)
        } catch (e: IllegalArgumentException) {
            // Malformed lineage data reports the same code, 34, as a root mismatch.
            result.add(34)
        } catch (e: Exception) {
            result.add(33)
        }
    }

    /**
     * Verifies the length-prefixed signatures in [digests] over [block] with the public key of [signer].
     */
    @JvmStatic
    fun verifySignatures(
        block: ByteArray,
        minSdk: Int,
        maxSdk: Int,
        signer: ByteArrayKey?,
        digests: ByteBuffer,
        result: VerifyResult,
    ) {
        val signatures = mutableListOf<SignatureEntry>()
        var index = 0
        // index is 1-based and only identifies the failing record in issue 20.
        while (digests.hasRemaining()) {
            index++
            try {
                val sequence = digests.readLengthPrefixed()
                val sigAlgId = sequence.int
                val sigBytes = sequence.readBytes()
                val algo = SignatureAlgorithm.find(sigAlgId)
                // An unknown algorithm id is only a warning and the record is skipped.
                if (algo == null) {
                    result.warnings.add(Issue(19, arrayOf<Any>(sigAlgId)))
                    continue
                }
                signatures.add(SignatureEntry(algo, sigBytes))
            } catch (e: BadFormatException) {
                result.add(20, index)
                return
            } catch (e: BufferUnderflowException) {
                result.add(20, index)
                return
            }
        }
        // Records were present, but none had a known algorithm.
        if (signatures.isEmpty()) {
            result.add(17)
            return
        }
        val supportedSignatures =
            try {
                signatures.filterSupported(minSdk, maxSdk, true)
            } catch (la: UnsupportedException) {
                // Every collected algorithm is joined, comma separated, into issue 26.
                val missing = StringBuilder()
                for (sa in signatures) {
                    if (missing.isNotEmpty()) missing.append(", ")
                    missing.append(sa.algorithm)
                }
                val missingAlgorithms = missing.toString()
                result.add(26, missingAlgorithms, la)
                return
            }
        for (entry in supportedSignatures) {
            val algorithm = entry.algorithm
            val signatureAlgorithmParams = algorithm.jcaSignatureAlgorithmAndParams
            val signatureAlgorithm = signatureAlgorithmParams.first as String
            val signatureAlgorithmParameterSpec = signatureAlgorithmParams.second as AlgorithmParameterSpec?
            val publicKey = signer!!.certificate.publicKey
            try {
                val sig = Signature.getInstance(signatureAlgorithm)
                sig.initVerify(publicKey)
                if (signatureAlgorithmParameterSpec != null) {
                    sig.setParameter(signatureAlgorithmParameterSpec)
                }
                sig.update(block)
                // Every supported signature must verify, and the first failure ends the check with
                // 21.
                if (!sig.verify(entry.signature)) {
                    result.add(21, algorithm)
                    return
                }
            } catch (e: InvalidKeyException) {
                // Any JCA failure reports 22 and ends the loop.
                result.add(22, algorithm, e)
                break
            } catch (e: InvalidAlgorithmParameterException) {
                result.add(22, algorithm, e)
                break
            } catch (e: SignatureException) {
                result.add(22, algorithm, e)
                break
            } catch (e: NoSuchAlgorithmException) {
                result.add(22, algorithm, e)
                break
            }
        }
    }

    /**
     * Verifies one signer block: its certificate, the signatures over each block digest,
     * the signatures over the signed attributes, and the attributes themselves.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, BadFormatException::class)
    fun verifyCertificates(
        signers: ByteBuffer,
        certificateFactory: CertificateFactory,
        result: VerifyResult,
        blockDigests: HashMap<Int, ByteArray>,
        fileChunks: ByteArray,
        minSdk: Int,
        maxSdk: Int,
    ) {
        // result is shared with the caller, so errors recorded before this call also trigger the
        // early returns below.
        val signerBlockResult = result
        val issues = signerBlockResult.warnings
        // The encoded certificate is read first.
        val encodedCertificate = signers.readBytes()
        // Keep the parsed certificate together with its encoded bytes.
        var signer: ByteArrayKey? =
            try {
                ByteArrayKey(certificateFactory.generateCertificate(ByteArrayInputStream(encodedCertificate)) as X509Certificate, encodedCertificate)
            } catch (e: CertificateException) {
                // A certificate that cannot be parsed records 18 and leaves signer null.
                signerBlockResult.add(18, e)
                null
            }
        if (signer != null) {
            // The certificate is listed even if the fingerprint check below fails.
            signerBlockResult.signerCertificates.add(signer)
            // The SHA-256 digest of the encoded certificate must match the expected digest.
            val certificateFingerprint = MessageDigest.getInstance("SHA-256")
            certificateFingerprint.update(encodedCertificate)
            val actualDigest = certificateFingerprint.digest()
            // fileChunks is the expected SHA-256 digest of the certificate. A mismatch records
            // both hex values and drops the signer.
            if (!actualDigest.contentEquals(fileChunks)) {
                signerBlockResult.add(27, actualDigest.toHex(), fileChunks.toHex())
                signer = null
            }
        }
        if (signerBlockResult.hasErrors() || signerBlockResult.hasFatalErrors()) return
        // Collect the length-prefixed digest records by algorithm id.
        val digests = signers.readLengthPrefixed()
        val digestRecords = HashMap<Int, ByteBuffer>()
        while (digests.hasRemaining()) {
            val digest = digests.readLengthPrefixed()
            val algorithm = digest.int
            val chunkDigest = digest.readLengthPrefixed()
            // A repeated algorithm id keeps its last record.
            digestRecords[algorithm] = chunkDigest
        }
        for (blockDigest in blockDigests) {
            // Algorithm id 31 is only reported, not verified.
            if (blockDigest.key == 31) {
                issues.add(Issue(39, arrayOf<Any>(31)))
                continue
            }
            // Every locally computed digest except id 31 needs a signed record. Signed records
            // with no local digest are ignored.
            if (!digestRecords.containsKey(blockDigest.key)) {
                signerBlockResult.add(17)
                return
            }
            val digest = blockDigest.value
            val signature = digestRecords[blockDigest.key]!!
            // The signatures under this id are checked over the locally computed digest bytes.
            verifySignatures(digest, minSdk, maxSdk, signer, signature, signerBlockResult)
            if (signerBlockResult.hasErrors() || signerBlockResult.hasFatalErrors()) return
        }
        // A signer block may end without a signed attributes section.
        if (!signers.hasRemaining()) return
        val additional = signers.readLengthPrefixed()
        // The signed attributes are verified against their own signatures.
        val additionalAttrSignatures = signers.readLengthPrefixed()
        // Copy the signed bytes, then rewind to parse them.
        val signatureBlock = ByteArray(additional.remaining())
        // get moves the position to the limit. flip then sets the limit back to that end and the
        // position to 0, so the whole buffer parses again.
        additional.get(signatureBlock)
        (additional as Buffer).flip()
        verifySignatures(signatureBlock, minSdk, maxSdk, signer, additionalAttrSignatures, signerBlockResult)
        if (signerBlockResult.hasFatalErrors() || signerBlockResult.hasErrors()) return
        // The attribute list has one more length prefix of its own.
        val attributeLength = additional.readLengthPrefixed()
        var index = 0
        while (attributeLength.hasRemaining()) {
            // index is 1-based and reported with issue 31.
            index++
            try {
                val attr = attributeLength.readLengthPrefixed()
                val id = attr.int
                val value = ByteArray(attr.remaining())
                attr.get(value)
                if (id == -1654455305) {
                    // Lineage attribute.
                    verifyLineage(value, signer, signerBlockResult)
                } else if (id == -465807034) {
                    // This attribute must hold a positive little-endian value.
                    val por = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN).long
                    // A value shorter than 8 bytes throws BufferUnderflowException and is reported
                    // as 31.
                    if (por <= 0) signerBlockResult.add(38, por)
                } else {
                    // Unknown attribute ids only produce warning 32.
                    issues.add(Issue(32, arrayOf<Any>(id)))
                }
            } catch (e: BadFormatException) {
                signerBlockResult.add(31, index)
                return
            } catch (e: BufferUnderflowException) {
                signerBlockResult.add(31, index)
                return
            }
        }
    }

    /**
     * Runs a scroll of [amount] with default priority and returns the amount consumed.
     */
    @JvmStatic
    suspend fun scrollByAmount(target: ScrollTarget, amount: Float): Float {
        var consumed = 0f
        // consumed stays 0 if the scroll block never runs.
        target.scroll(InputMode.Default) { consumed = scrollBy(amount) }
        return consumed
    }

    /**
     * Runs [block] on the current thread and completes [coroutine] with its result,
     * or returns [COROUTINE_SUSPENDED] when it suspends or still waits for children.
     */
    @JvmStatic
    fun startUndispatched(
        coroutine: ScopeJob,
        alwaysRethrow: Boolean,
        receiver: ScopeJob,
        block: (ScopeJob, ScopeJob) -> Any?,
    ): Any? {
        val result: Any? =
            try {
                if (block !is ContinuationImplBase) {
                    // Plain lambdas go through invokeWrapped, while ContinuationImplBase blocks are
                    // called directly.
                    CoroutineLaunch.invokeWrapped(block, receiver, coroutine)
                } else {
                    block(receiver, coroutine)
                }
            } catch (e: DispatchFailure) {
                val cause = e.originalCause
                // A DispatchFailure completes the coroutine with its original cause and rethrows
                // that cause to the caller.
                coroutine.completeWithDispatchFailure(FailedState(cause, false))
                throw cause
            } catch (e: Throwable) {
                // Any other throwable becomes a FailedState result and goes through tryComplete
                // like a value.
                FailedState(e, false)
            }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.tryComplete(result)
        // The coroutine is still waiting for children, so the caller sees it as suspended.
        if (state === CoroutineStates.WAITING_FOR_CHILDREN) return COROUTINE_SUSPENDED
        // This runs only once the coroutine has actually completed here.
        coroutine.onUndispatchedCompletion()
        if (state is FailedState) {
            if (!alwaysRethrow) {
                val cause = state.cause
                // A timeout raised for this coroutine itself yields the block's own result.
                if (cause is TimeoutCancellation && cause.coroutine === coroutine) {
                    // The block's own exception is thrown in place of the timeout.
                    if (result is FailedState) throw result.cause
                    return result
                }
            }
            // With alwaysRethrow, a failed state always throws its cause.
            throw state.cause
        }
        return CoroutineStates.unboxState(state)
    }
}
