package unnamed

import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Length-prefixed records of an APK signing block (ApkUtils.verifyCertificates) and the hex form of
// a digest. Each length is a 32-bit int in the buffer's own byte order (little-endian in a signing block).

/**
 * Reads a length-prefixed record and returns it as a buffer of its own (same byte order), moving
 * this buffer past it. A length that is negative or longer than what is left is a [BadFormatException].
 */
@Throws(BadFormatException::class)
fun ByteBuffer.readLengthPrefixed(): ByteBuffer {
    val size = readRecordLength()
    val record = slice().order(order())
    record.limit(size)
    position(position() + size)
    return record
}

/** Reads a length-prefixed record as a byte array, moving this buffer past it. */
@Throws(BadFormatException::class)
fun ByteBuffer.readBytes(): ByteArray {
    val bytes = ByteArray(readRecordLength())
    get(bytes)
    return bytes
}

private fun ByteBuffer.readRecordLength(): Int {
    if (remaining() < 4) throw BadFormatException("record too short for its length: ${remaining()} bytes left")
    val size = int
    if (size < 0) throw BadFormatException("negative record length $size")
    if (size > remaining()) throw BadFormatException("record length $size exceeds the ${remaining()} bytes left")
    return size
}

/** Lower-case hex, two digits a byte. */
fun ByteArray.toHex(): String = Encoding.encode(this)

/** A work spec's id with its generation (WorkSpecs.wrapConfig's result), as ApkUtils names it. */
typealias VerifiedConfig = WorkSpecId

/**
 * The lowest API level the release's APK runs on: its metadata's min_platform_version, else 1. The
 * catalog already keeps only the assets this device's level meets (MultiTask).
 */
val AppRelease.minSdk: Int get() = json.optInt("min_platform_version", 1)

/** The scrollable state ApkUtils.scrollByAmount scrolls. */
typealias ScrollTarget = ScrollController

/** Runs block in the state's scroll scope, as its one running scroll at priority. */
suspend fun ScrollController.scroll(priority: InputMode, block: suspend ScrollContext.() -> kotlin.Unit) {
    val body = Function2<Any?, Any?, Any?> { scope, cont ->
        @Suppress("UNCHECKED_CAST")
        block.startCoroutineUninterceptedOrReturn(scope as ScrollContext, cont as kotlin.coroutines.Continuation<kotlin.Unit>)
    }
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        scroll(priority, body, object : ContinuationImpl(cont) {
            override fun invokeSuspend(result: Any?): Any? = result
        })
    }
}

/** Starts the plain suspend blocks of ApkUtils.startUndispatched. */
object CoroutineLaunch {
    /** Runs block on receiver with completion as its continuation, wrapped so that it may suspend. */
    @JvmStatic
    fun invokeWrapped(block: (ScopeJob, ScopeJob) -> Any?, receiver: ScopeJob, completion: ScopeJob): Any? =
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend ScopeJob.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)
        } catch (e: Throwable) {
            throw DispatchFailure.of(e)
        }
}

/** The timeout that withTimeout raises. */
typealias TimeoutCancellation = kotlinx.coroutines.TimeoutCancellationException

/** The coroutine whose timeout this is. */
val TimeoutCancellation.coroutine: Any? get() = CoroutineStates.timeoutOwner(this)
