package unnamed

import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Pieces that WindowBounds.kt calls and whose bodies need pending classes (Pairs, CompositeLambda).

/**
 * One mirror's APK download (WindowBounds.downloadFromUrls runs it on the IO dispatcher): GETs url
 * with client into file, carrying on after the bytes a former attempt left in it when the server
 * answers the range request (206), or keeping them whole when it answers 416, and reports the bytes read with the total (null when unknown) to
 * listener (CompositeLambda kind 10). A file whose SHA-256 is not the hash that fileKey names
 * (buildFileKey's part after '@', when there is one) fails, and downloadFromUrls deletes it.
 */
fun DownloadTask(
    file: File,
    url: String,
    client: ex3,
    @Suppress("UNUSED_PARAMETER") certificate: CertificateInfo,
    listener: CompositeLambda,
    fileKey: String,
): suspend CoroutineScope.() -> kotlin.Unit = {
    val kept = if (file.isFile) file.length() else 0L
    val builder = RequestBuilder(8).url(url)
    if (kept > 0) builder.header("Range", "bytes=$kept-")
    val response = client.b(Request2(builder)).execute()
    response.use {
        // A kept file that is already whole is answered 416 (Range Not Satisfiable): its bytes go to the hash check as they are.
        if (kept > 0 && response.code == 416) {
            listener.invoke(kept, kept)
            return@use
        }
        if (!response.successful) throw java.io.IOException("HTTP ${response.code} for $url")
        val resumed = kept > 0 && response.code == 206
        val length = response.body.contentLength()
        val total = if (length < 0) null else length + if (resumed) kept else 0L
        var read = if (resumed) kept else 0L
        val source = response.body.source()
        val chunk = ByteArray(8192)
        FileOutputStream(file, resumed).use { out ->
            val buffer = Buffer2()
            while (true) {
                coroutineContext.ensureActive()
                if (source.read(chunk.size.toLong(), buffer) == -1L) break
                while (buffer.exhausted().not()) {
                    val n = buffer.read(chunk, 0, chunk.size)
                    out.write(chunk, 0, n)
                    read += n
                }
                listener.invoke(read, total)
            }
        }
    }
    val expected = fileKey.substringAfter('@', "")
    if (expected.isNotEmpty()) {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val chunk = ByteArray(8192)
            while (true) {
                val n = input.read(chunk)
                if (n < 0) break
                digest.update(chunk, 0, n)
            }
        }
        val actual = SharedUtils.bytesToHex(digest.digest())
        if (actual != expected) throw InstallFailedException(FailureReason.HashMismatch, "${file.name}: SHA-256 $actual, expected $expected")
    }
}

/**
 * NIP-13 proof of work: tags with a "nonce" tag mined until the event's id has difficulty leading
 * zero bits (Pairs.mineNonce, which stops when the coroutine is cancelled).
 */
@Suppress("UNCHECKED_CAST")
suspend fun mineNonce(pubkey: String, createdAt: Long, kind: Int, tags: List<List<String>>, content: String, difficulty: Int): List<List<String>> {
    val context = coroutineContext
    val frame = object : ContinuationImpl(null, context) {}
    return Pairs.mineNonce(pubkey, createdAt, kind, tags, content, difficulty, frame) as List<List<String>>
}

/** The window bounds of an activity from API 30 (the window configuration's bounds as they are). */
object WindowBoundsApi30 {
    @JvmField
    val INSTANCE: WindowBounds = WindowBounds.ActivityBounds
}

/** The window bounds of an activity before API 30 (app bounds widened over the navigation bar and cutout). */
object LegacyWindowBounds {
    @JvmField
    val INSTANCE: WindowBounds = WindowBounds.DisplayBounds
}

fun WindowBounds.currentBounds(activity: android.app.Activity): android.graphics.Rect = getWindowBounds(activity)

/** A window's bounds as WindowMetrics keeps them (the rect itself). */
fun WindowBounds(rect: android.graphics.Rect): android.graphics.Rect = rect
