/*
 * Works out an activity's window rectangle, hands out fixed layout values (alignments, density,
 * scale and layout direction), builds workers by class name, fetches a file from a list of URLs
 * tried in turn, manages downloaded package files in no-backup storage, and builds a signed event
 * nested inside two encrypted layers. Each instance carries a kind number, and only
 * getWindowBounds and toString branch on it. Download files are named safeId@hash by buildFileKey,
 * and loadApkCandidates and deleteStaleFiles parse that same form back, so all three must agree on
 * it. The installer's state flow is the one shared mutable state, and setStatus writes it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import androidx.work.WorkerParameters
import dev.welsalio.app.WelsalioApplication
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The kind passed in picks the branch in getWindowBounds (4 versus every other value) and in
 * toString (18); every other member behaves the same for every kind.
 */
class WindowBounds(@JvmField val kind: Int) : InsetsProvider, ScreenDensityProvider, WidthMeasurer, ConstraintsProvider, ResourceLoader {

    override fun getWindowBounds(activity: Activity): Rect {
        when (kind) {
            // Kind 4 reads the app bounds and widens them over the navigation bar and display cutout.
            4 -> {
                val windowBounds = Rect()
                val configuration = activity.resources.configuration
                try {
                    // windowConfiguration is a hidden Configuration field read by reflection. In
                    // multi-window mode its getBounds rectangle is taken as is; otherwise
                    // getAppBounds is taken and then widened by the steps below.
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.setAccessible(true)
                    val windowConfiguration = field.get(configuration)
                    if (activity.isInMultiWindowMode) {
                        val getBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                        windowBounds.set(getBounds.invoke(windowConfiguration) as Rect)
                    } else {
                        val getAppBounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                        windowBounds.set(getAppBounds.invoke(windowConfiguration) as Rect)
                    }
                } catch (e: Exception) {
                    // Only the four reflection failures fall back, to the default display's
                    // rectangle size; any other exception, such as a ClassCastException from the
                    // Rect cast, reaches the caller.
                    when (e) {
                        is NoSuchFieldException,
                        is NoSuchMethodException,
                        is IllegalAccessException,
                        is InvocationTargetException -> {
                            Log.w(InsetsProvider.TAG, e)
                            val wm = activity.windowManager
                            wm.defaultDisplay.getRectSize(windowBounds)
                        }
                        else -> throw e
                    }
                }

                val display = activity.windowManager.defaultDisplay
                val size = Point()
                // getRealSize gives the full display size in pixels, system bars included, and the
                // checks below compare the bounds' edges against it.
                display.getRealSize(size)

                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight = if (resourceId > 0) {
                        resources.getDimensionPixelSize(resourceId)
                    } else {
                        0
                    }

                    // The bar is taken to cover whichever edge it exactly fills, and only the
                    // first matching edge is widened. Example: real size 1080x2400, bottom 2274
                    // and bar 126 give 2274 + 126 = 2400, so bottom becomes 2400. In a 2400x1080
                    // landscape with right at 2274 the right edge grows instead, and bounds
                    // starting at left 126 are pulled back to 0.
                    if (windowBounds.bottom + navigationBarHeight == size.y) {
                        windowBounds.bottom += navigationBarHeight
                    } else if (windowBounds.right + navigationBarHeight == size.x) {
                        windowBounds.right += navigationBarHeight
                    } else if (windowBounds.left == navigationBarHeight) {
                        windowBounds.left = 0
                    }
                }

                // The cutout step runs only when the bounds are still smaller than the real
                // display on either axis and the activity is not in multi-window mode.
                if ((windowBounds.width() < size.x || windowBounds.height() < size.y) && !activity.isInMultiWindowMode) {
                    var cutout: DisplayCutout? = null
                    try {
                        // The cutout comes from a hidden DisplayInfo that Display.getDisplayInfo
                        // fills through reflection. On any listed failure, or when the field holds
                        // no DisplayCutout, cutout stays null and the bounds are returned as
                        // widened so far.
                        val infoClass = Class.forName("android.view.DisplayInfo")
                        val constructor = infoClass.getConstructor()
                        constructor.setAccessible(true)
                        val info = constructor.newInstance()
                        val getDisplayInfo = display.javaClass.getDeclaredMethod("getDisplayInfo", info.javaClass)
                        getDisplayInfo.setAccessible(true)
                        getDisplayInfo.invoke(display, info)
                        val displayCutoutField = info.javaClass.getDeclaredField("displayCutout")
                        displayCutoutField.setAccessible(true)
                        val value = displayCutoutField.get(info)
                        if (value is DisplayCutout) {
                            cutout = value
                        }
                    } catch (e: Exception) {
                        when (e) {
                            is ClassNotFoundException,
                            is NoSuchMethodException,
                            is NoSuchFieldException,
                            is IllegalAccessException,
                            is InvocationTargetException,
                            is InstantiationException -> {
                                Log.w(InsetsProvider.TAG, e)
                            }
                            else -> throw e
                        }
                    }

                    // Each edge is extended only when its gap to the display edge equals the
                    // cutout's safe inset on that side. Example: safeInsetTop 80 and top 80 give
                    // top 0; with size.y 2400, bottom 2300 and safeInsetBottom 100, bottom becomes
                    // 2400.
                    if (cutout != null) {
                        if (windowBounds.left == cutout.safeInsetLeft) {
                            windowBounds.left = 0
                        }
                        if (size.x - windowBounds.right == cutout.safeInsetRight) {
                            windowBounds.right += cutout.safeInsetRight
                        }
                        if (windowBounds.top == cutout.safeInsetTop) {
                            windowBounds.top = 0
                        }
                        if (size.y - windowBounds.bottom == cutout.safeInsetBottom) {
                            windowBounds.bottom += cutout.safeInsetBottom
                        }
                    }
                }

                return windowBounds
            }
            else -> {
                // Every kind but 4 returns the getBounds rectangle whether or not the activity is
                // in multi-window mode. On a reflection failure it falls back to the kind-4
                // computation through DisplayBounds.
                val configuration = activity.resources.configuration
                return try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.setAccessible(true)
                    val windowConfiguration = field.get(configuration)
                    val getBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                    val bounds = getBounds.invoke(windowConfiguration) as Rect
                    // The result is a new Rect, so a caller that changes it leaves the
                    // configuration's own rectangle untouched.
                    Rect(bounds)
                } catch (e: Exception) {
                    when (e) {
                        is NoSuchFieldException,
                        is NoSuchMethodException,
                        is IllegalAccessException,
                        is InvocationTargetException -> {
                            Log.w(InsetsProvider.TAG, e)
                            DisplayBounds.getWindowBounds(activity)
                        }
                        else -> throw e
                    }
                }
            }
        }
    }

    /**
     * Every kind returns the same UnitScale here, and the same left-to-right direction from
     * getLayoutDirection.
     */
    override fun getScale(): ContentScale = UnitScale

    /**
     * The result is the display density factor of the wrapper's resources; nothing is measured.
     */
    override fun measureWidth(wrapper: ContextWrapper): Float {
        val resources = wrapper.resources
        return resources.displayMetrics.density
    }

    // Two NaN floats packed into one long.
    override fun getUnspecifiedSize(): Long = 9205357640488583168L

    /**
     * Appends a VerticalAlignModifier holding the given alignment after the incoming chain. It
     * differs from getCenterModifier in passing false rather than true and in keeping the caller's
     * modifier in front.
     */
    fun alignModifier(modifier: Modifier2, alignment: BiasAlignment): Modifier2 {
        return modifier.then(VerticalAlignModifier(alignment, false))
    }

    /**
     * Loads the named class, requires it to extend ListenableWorker and to have a (Context,
     * WorkerParameters) constructor, then calls that constructor. A load, cast or construction
     * failure is logged with the class name and rethrown unchanged, so the caller sees the
     * original throwable.
     */
    fun createWorker2(context: Context, className: String, parameters: WorkerParameters): ListenableWorker {
        val workerClass = try {
            Class.forName(className).asSubclass(ListenableWorker::class.java)
        } catch (e: Throwable) {
            LogManager.get().error(LogTags.TAG, "Invalid class: $className", e)
            throw e
        }

        val worker = try {
            val constructor = workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
            constructor.newInstance(context, parameters) as ListenableWorker
        } catch (e: Throwable) {
            LogManager.get().error(LogTags.TAG, "Could not instantiate $className", e)
            throw e
        }
        // A worker whose used flag is already set is refused with IllegalStateException, so each
        // call must produce a fresh instance.
        if (worker.used) {
            val message = "WorkerFactory (${javaClass.name}) returned an instance of a ListenableWorker ($className) which has already been invoked. " +
                "createWorker() must always return a new instance of a ListenableWorker."
            throw IllegalStateException(message)
        }
        return worker
    }

    override fun getLayoutDirection(): LayoutDirection = DefaultLayoutDirection

    /**
     * Tries each URL in list order and returns after the first one whose DownloadTask completes on
     * the IO dispatcher; an empty list fails at once with a DownloadException.
     */
    suspend fun downloadFromUrls(
        client: ex3,
        urls: List<String>,
        file: File,
        fileKey: String,
        certificate: CertificateInfo,
        listener: CompositeLambda,
    ) {
        val source = DownloadSource.Http
        if (urls.isEmpty()) throw DownloadException(source, "no download url")
        var last: Exception? = null
        for (url in urls) {
            try {
                withContext(Dispatchers.IO, DownloadTask(file, url, client, certificate, listener, fileKey))
                return
            } catch (e: Exception) {
                // Cancellation is always rethrown. A failure other than IOException deletes the
                // target file, while an IOException leaves whatever was written in place for the
                // next URL. Once the coroutine is no longer active, the error is rethrown and no
                // further URL is tried.
                if (e is CancellationException) throw e
                if (e !is IOException) file.delete()
                if (!coroutineContext.isActive) throw e
                // Only the host goes into the log; a URL that fails to parse is logged as "invalid
                // url" and the loop goes on.
                val host = try {
                    UrlBuilder().parse(null, url).build().host
                } catch (ignored: IllegalArgumentException) {
                    null
                } ?: "invalid url"
                // A DownloadException reports its source; any other exception reports its class
                // name, for example SocketTimeoutException.
                val status = (e as? DownloadException)?.source ?: e::class.simpleName
                val message = e.message
                AppLogger.log(5, "ApkDownloader", "download from $host failed: $status $message", null)
                last = e
            }
        }
        // When every URL fails, the error from the last one tried is thrown; the earlier ones are
        // only logged.
        throw last ?: DownloadException(source, "no download url")
    }

    fun getCenterModifier(): Modifier2 = VerticalAlignModifier(Center, true)

    /**
     * Builds three nested events: an inner event with an id but no signature, a kind 13 seal
     * signed with privateKey whose content is the encrypted inner JSON, and a kind 1059 wrap
     * signed with signingKey whose content is the encrypted seal. Each layer is encrypted with a
     * conversation key between the recipient from pubkeyHex and the key that signs that layer.
     */
    suspend fun publishEvent(
        kind: Int,
        tags: List<List<String>>,
        content: String,
        pubkeyHex: String,
        privateKey: ByteArray,
        createdAt: Long,
        difficulty: Int,
        signingKey: ByteArray,
        clock: () -> Long,
    ): Any? {
        val recipientPub = SharedUtils.hexStringToBytes(pubkeyHex)
        val privPubHex = SharedUtils.bytesToHex(Sha256.derivePublicKey(privateKey))
        // The id covers pubkey, time, kind, tags and content, so any change to those fields must
        // happen before this line.
        val innerId = EventUtil.computeId(privPubHex, createdAt, kind, tags, content)
        val inner = JSONObject()
            .put("id", innerId)
            .put("pubkey", privPubHex)
            .put("created_at", createdAt)
            .put("kind", kind)
            .put("tags", RememberHelper.toJsonArray(tags))
            .put("content", content)
        // The seal and the wrap each take createdAt minus a separate clock() call, so their times
        // can differ from each other and from the inner event's createdAt.
        val sealCreatedAt = createdAt - clock()
        val sealContent = Crypto.encrypt(inner.toString(), Crypto.conversationKey(privateKey, recipientPub))
        val seal = EventUtil.signEvent(
            privateKey,
            sealCreatedAt,
            13,
            emptyList(),
            sealContent,
        )
        val wrapContent = Crypto.encrypt(
            seal.toJson().toString(),
            Crypto.conversationKey(signingKey, recipientPub),
        )
        val wrapPubHex = SharedUtils.bytesToHex(Sha256.derivePublicKey(signingKey))
        val wrapCreatedAt = createdAt - clock()
        // The wrap carries one p tag naming the recipient's hex key. When difficulty is positive,
        // mineNonce replaces the tag list, working over the same pubkey, time, kind and content
        // that the wrap is then signed with.
        var wrapTags: List<List<String>> = listOf(listOf("p", pubkeyHex))
        if (difficulty > 0) {
            wrapTags = mineNonce(wrapPubHex, wrapCreatedAt, 1059, wrapTags, wrapContent, difficulty)
        }
        val wrap = EventUtil.signEvent(
            signingKey,
            wrapCreatedAt,
            1059,
            wrapTags,
            wrapContent,
        )
        return wrap
    }

    /**
     * Only kind 18, the companion's Empty, prints as "{}"; every other kind uses the default text
     * from Any.
     */
    override fun toString(): String {
        return when (kind) {
            18 -> return "{}"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Each BiasAlignment takes a horizontal bias and then a vertical one, and each name
         * follows where -1, 0 and 1 fall on those two axes.
         */
        @JvmField val TopStart = BiasAlignment(-1f, -1f)
        @JvmField val TopCenter = BiasAlignment(0f, -1f)
        @JvmField val TopEnd = BiasAlignment(1f, -1f)
        @JvmField val CenterStart = BiasAlignment(-1f, 0f)
        @JvmField val Center = BiasAlignment(0f, 0f)
        @JvmField val CenterEnd = BiasAlignment(1f, 0f)
        @JvmField val BottomStart = BiasAlignment(-1f, 1f)
        @JvmField val BottomCenter = BiasAlignment(0f, 1f)
        @JvmField val BottomEnd = BiasAlignment(1f, 1f)

        @JvmField val Top = VerticalAlignment(-1f)
        @JvmField val CenterVertically = VerticalAlignment(0f)
        @JvmField val Bottom = VerticalAlignment(1f)

        @JvmField val Start = HorizontalAlignment(-1f)
        @JvmField val CenterHorizontally = HorizontalAlignment(0f)
        @JvmField val End = HorizontalAlignment(1f)

        /**
         * These instances differ only in kind. In this class only 4 (DisplayBounds) and 18 (Empty)
         * take a branch of their own.
         */
        @JvmField val Default = WindowBounds(1)
        @JvmField val ActivityBounds = WindowBounds(2)
        @JvmField val AlternateBounds = WindowBounds(3)
        @JvmField val DisplayBounds = WindowBounds(4)
        @JvmField val ActivityMetrics = WindowBounds(5)
        @JvmField val DeviceBounds = WindowBounds(6)
        @JvmField val Sentinel = ErrorLogger(14)
        @JvmField val Unbounded = WindowBounds(8)
        @JvmField val Fixed = SizingMode(1)
        @JvmField val Intrinsic = SizingMode(2)
        @JvmField val Leading = WindowBounds(10)
        @JvmField val Trailing = WindowBounds(11)
        @JvmField val Expanded = WindowBounds(12)
        @JvmField val Collapsed = WindowBounds(13)
        @JvmField val Stretch = WindowBounds(14)
        @JvmField val Wrap = WindowBounds(15)
        @JvmField val Spaced = WindowBounds(16)
        @JvmField val DefaultLayoutDirection = LayoutDirection.Ltr
        @JvmField val UnitScale = UniformScale(1f, 1f)
        @JvmField val Hidden = WindowBounds(17)
        @JvmField val Empty = WindowBounds(18)
        @JvmField val Pinned = WindowBounds(19)
        @JvmField val Floating = WindowBounds(20)
        @JvmField val Scrolling = WindowBounds(21)
        @JvmField val UnsetCorners = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val Rounded = WindowBounds(23)
        @JvmField val Clipped = WindowBounds(24)
        @JvmField val NoneFlag = FlagHolder(21, 0)
        @JvmField val Filled = WindowBounds(26)
        @JvmField val Outlined = WindowBounds(28)
        @JvmField val Elevated = WindowBounds(29)

        @JvmStatic
        fun loadApkCandidates(application: WelsalioApplication): ArrayList<ApkFile> {
            val dirs = listOf("apk" to true, "partial" to false)
            val files = dirs
                .flatMapTo(ArrayList()) { (dir, isApk) ->
                    (getDownloadDir(application, dir).listFiles() ?: emptyArray<File>())
                        .mapNotNullTo(ArrayList()) f@{ f ->
                            val base = f.name.substringBeforeLast('.')
                            val parts = base.split('@', limit = 2)
                            if (parts.size != 2) return@f null
                            ApkFile(f.length(), parts[0], parts[1], isApk)
                        }
                }
            // One entry per package, preferring a finished apk over a partial download.
            return files
                .groupBy { it.packageId }
                .map { (_, group) -> group.find { it.isApk } ?: group.first() }
                .let { ArrayList(it) }
        }

        @JvmStatic
        fun deleteStaleFiles(application: WelsalioApplication, packageId: String, exceptHash: String?) {
            // Uses the same character replacement as buildFileKey, so the prefix matches the
            // stored names, and the '@' in the prefix keeps "a.b" from matching files of "a.bc".
            // With exceptHash null, every file of the package in both folders is deleted.
            // Otherwise the file whose base name equals the key survives: packageId "a-b" with
            // "FF01" keeps "a_b@ff01".
            val safeId = packageId.replace(Regex("[^A-Za-z0-9._]"), "_")
            val keepKey = exceptHash?.let { buildFileKey(packageId, it) }
            for (dir in listOf("apk", "partial")) {
                getDownloadDir(application, dir)
                    .listFiles()
                    ?.filter { f -> f.name.startsWith("$safeId@") && f.name.substringBeforeLast('.') != keepKey }
                    ?.forEach(File::delete)
            }
        }

        /**
         * Each call creates the folder under noBackupFilesDir if it is missing; the result of
         * mkdirs is not checked.
         */
        @JvmStatic
        fun getDownloadDir(application: WelsalioApplication, subdir: String): File =
            File(application.noBackupFilesDir, subdir).also { it.mkdirs() }

        // -3 means the socket was closed, -2 a timeout.
        @JvmStatic
        fun createStreamException(code: Int, streamId: String): IOException = when (code) {
            -3 -> SocketException("Socket closed")
            -2 -> SocketTimeoutException("Arti $streamId timed out")
            else -> SocketException("Arti stream $streamId failed ($code)")
        }

        /**
         * Characters other than letters, digits, dot and underscore become '_', and the hash is
         * lowercased with everything but hex digits dropped. Example: "com.app-x" with "AB:12"
         * gives "com.app_x@ab12".
         */
        @JvmStatic
        fun buildFileKey(packageId: String, manifestHash: String): String {
            val safeId = packageId.replace(Regex("[^A-Za-z0-9._]"), "_")
            return "$safeId@" + manifestHash.lowercase().filter { it in '0'..'9' || it in 'a'..'f' }
        }

        // The names Java callers use: the box scope (DeviceBounds, whose centre modifier callers
        // use as matchParentSize), the download folder and a download's file key.
        @JvmField val Instance = DeviceBounds

        @JvmStatic
        fun directory(application: WelsalioApplication, subdir: String): File = getDownloadDir(application, subdir)

        /**
         * The version goes through the hash filter, so fileName("app", "v1.2") gives "app@12".
         */
        @JvmStatic
        fun fileName(packageId: String, version: String): String = buildFileKey(packageId, version)

        /** Sets, or clears with null, a package's install progress as the installer shows it (a failed download clears it). */
        @JvmStatic
        fun setStatus(application: WelsalioApplication, packageId: String, status: InstallProgress?) {
            // Replaces the flow's map with a new one: null removes the package's entry, and any
            // other status adds or replaces it.
            val states = application.installer.stateFlow
            states.value = if (status == null) states.value - packageId else states.value + (packageId to status)
        }

        // The alignments under the short names Java callers read (the same letters as o6's).
        @JvmField val center = Center
        @JvmField val top = Top
        @JvmField val centerVertically = CenterVertically
        @JvmField val s = CenterVertically
        @JvmField val start = Start
        @JvmField val u = Start

        /** The context key of the app's exception handlers (ExceptionHandlerChain). */
        @JvmField val HANDLER_KEY = WindowBounds(27)
    }

    /** BoxScope.matchParentSize: the child takes the box's size once the others are measured. */
    fun matchParentSize(): Modifier2 = getCenterModifier()

    /** BoxScope.align under the name Java callers use. */
    fun align(modifier: Modifier2, alignment: BiasAlignment): Modifier2 = alignModifier(modifier, alignment)
}
