/*
 * Talks to an external signer app by launching `nostrsigner:` VIEW intents through a registered
 * launcher, then suspending until the answer arrives through pendingJob. Every request goes
 * through requestSignerResponse. It holds a mutex so only one intent is outstanding, sets
 * pendingJob before launching on the main thread, and clears it once an answer, a cancellation or
 * the two-minute timeout ends the wait. getPublicKey signs in and returns the key with the
 * signer's package. requestSignerString first asks NostrSignerCache and only launches the signer
 * on a miss.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import dev.welsalio.app.WelsalioApplication
import kotlin.Pair
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client for external Nostr signer apps, reached through `nostrsigner:` intents.
 */
@Suppress("DEPRECATION")
class NostrSignerClient(
  application: WelsalioApplication,
) : SignerStateEmitter() {
  /**
   * Used for the package manager query and the cache lookup, neither of which needs an activity.
   */
  private val appContext: Context = application.applicationContext
  /**
   * Serializes signer requests: a second caller suspends until the first request gets its result,
   * is cancelled or times out, so pendingJob never belongs to two requests at once.
   */
  private val requestMutex = Mutex()

  /** Launcher for signer intents; null while no screen of Welsalio has registered one. */
  var signerSession: ActivityResultLauncher<Intent>? = null
    get() = field ?: signerLauncher(this)

  /** Completed with the signer's result intent, or null when the request was cancelled. */
  var pendingJob: CompletableDeferred<Intent?>? = null
    set(value) { field = value; job = value?.let(::signerJob) }

  /**
   * Launches the signer app with the pubkey request, asking for [PERMISSIONS_JSON] at the
   * same time, and suspends until the signer answers.
   *
   * Returns the pubkey and the signer package.
   */
  suspend fun getPublicKey(): Pair<String, String> {
    val intent = buildSignerIntent(
      uriContent = "",
      requestType = "get_public_key",
    ).putExtra("permissions", PERMISSIONS_JSON)

    val result = requestSignerResponse(intent)
      ?: throw SignerException("Sign-in was cancelled")

    // A missing result becomes an empty string, which fails the hex check and goes to the npub
    // decoder; lowercasing also lets an uppercase hex key pass the check.
    val raw = result.getStringExtra("result")
      ?.trim()
      ?.lowercase()
      ?: ""
    // A 64-character hex string is taken as the key itself; anything else, such as an `npub1...`
    // string, is decoded, and a null decode ends in the exception below.
    val pubkey = if (raw.length == 64 && raw.all { it in '0'..'9' || it in 'a'..'f' }) {
      raw
    } else {
      NavigationKt.bech32DecodeHex("npub", raw)
    } ?: throw SignerException("Signer returned no public key")

    val signerPackage = result.getStringExtra("package")
      ?: throw SignerException("Signer returned no package")

    return pubkey to signerPackage
  }

  /**
   * Queries which installed apps can handle `nostrsigner:` intents.
   */
  fun querySignerPackages(): List<String> =
    appContext.packageManager.queryIntentActivities(
      Intent(Intent.ACTION_VIEW, Uri.parse("nostrsigner:")),
      0
    ).map { it.activityInfo.packageName }.distinct()

  private suspend fun requestSignerResponse(intent: Intent): Intent? =
    requestMutex.withLock {
      val session = signerSession
        ?: throw SignerException("Open Welsalio to use the signer")

      // The deferred is published through pendingJob before the launch, so an answer that comes
      // back quickly already has somewhere to land.
      val completion = CompletableDeferred<Intent?>()
      pendingJob = completion
      // Activity result launchers are meant to be called from the main thread, so only the launch
      // switches dispatcher.
      withContext(Dispatchers.Main) {
        session.launch(intent)
      }

      try {
        // Waits at most TIMEOUT (two minutes), and a timeout becomes a SignerException. Other
        // cancellation passes through unchanged, and the finally clears pendingJob in every case.
        withTimeout(TIMEOUT) { completion.await() }
      } catch (e: TimeoutCancellationException) {
        throw SignerException("The signer did not answer")
      } finally {
        pendingJob = null
      }
    }

  suspend fun requestSignerString(
    requestType: String,
    uriContent: String,
    currentUser: String?,
    packageName: String?,
    pubkey: String?,
    expectedExtra: String,
  ): String {
    // The cache lookup runs on the IO dispatcher; a non-null entry answers the request without
    // opening the signer app.
    val cachedResult = withContext(Dispatchers.IO) {
      NostrSignerCache.fetchCachedSignerResult(
        context = appContext,
        packageName = packageName,
        requestType = requestType,
        uriContent = uriContent,
        pubkey = pubkey,
        currentUser = currentUser,
        expectedExtra = expectedExtra,
      )
    }
    if (cachedResult != null) {
      return cachedResult
    }

    val intent = buildSignerIntent(
      uriContent = uriContent,
      requestType = requestType,
      packageName = packageName,
      currentUser = currentUser,
    ).apply {
      if (pubkey != null) putExtra("pubkey", pubkey)
    }

    val result = requestSignerResponse(intent)
      ?: throw SignerException("Signer request was cancelled")
    // An empty value counts as missing, so the caller gets either a non-empty string under
    // expectedExtra or a SignerException.
    return result.getStringExtra(expectedExtra)?.takeIf { it.isNotEmpty() }
      ?: throw SignerException("Signer returned no $expectedExtra")
  }

  companion object {
    private val TIMEOUT: Duration = 2.toDuration(DurationUnit.MINUTES)

    /** Permissions requested from the signer together with the public key. */
    private val PERMISSIONS_JSON: String = JSONArray().apply {
      // Each kind in this list becomes one sign_event permission; the three encryption and
      // decryption permissions are appended after them.
      listOf(
        1111,
        9734,
        1984,
        5312,
        30078,
      ).forEach { eventKind ->
        put(
          JSONObject()
            .put("type", "sign_event")
            .put("kind", eventKind)
        )
      }
      put(JSONObject().put("type", "nip44_encrypt"))
      put(JSONObject().put("type", "nip44_decrypt"))
      put(JSONObject().put("type", "nip04_decrypt"))
    }.toString()

    private fun buildSignerIntent(
      uriContent: String,
      requestType: String,
      packageName: String? = null,
      currentUser: String? = null,
    ): Intent {
      // The content is percent-encoded into the URI, so an empty string gives the bare
      // `nostrsigner:` URI.
      val uri = Uri.parse("nostrsigner:${Uri.encode(uriContent)}")
      return Intent(Intent.ACTION_VIEW, uri).apply {
        // Without a package the system picks among all apps that handle the scheme; with one, the
        // request goes only to that signer.
        if (packageName != null) setPackage(packageName)
        putExtra("type", requestType)
        if (currentUser != null) putExtra("current_user", currentUser)
        // SINGLE_TOP with CLEAR_TOP lets a signer activity already on top of its task receive the
        // intent instead of stacking a new copy.
        addFlags(
          Intent.FLAG_ACTIVITY_SINGLE_TOP
            or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
      }
    }

  }

  /** The name SignerAccountStore calls: the signer's pubkey and package (getPublicKey). */
  suspend fun requestSignerPair(): kotlin.Pair<String, String> = getPublicKey()

  /** The installed signer apps (querySignerPackages) under the names Java reads them by. */
  fun entries(): List<String> = querySignerPackages()

  /**
   * Returns the same list as entries(), under a second name.
   */
  fun all(): List<String> = querySignerPackages()
}
