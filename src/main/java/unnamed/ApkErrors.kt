package unnamed

import kotlinx.coroutines.CancellationException

/** A ZIP file whose end of central directory or central directory can't be found or trusted. */
class ZipFormatException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Malformed binary XML (such as an APK's AndroidManifest.xml). */
class XmlParseException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A manifest attribute that is missing, of an unsupported type, or in a malformed manifest. */
class ManifestAttributeException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** An APK's minimum platform version that can't be determined. */
class MinSdkException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A platform codename in the manifest that maps to no known API level. */
class CodenameException(message: String) : Exception(message)

/** A length-prefixed record of an APK signing block that is shorter or longer than it says. */
class BadFormatException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** None of an APK signer's signature algorithms is supported on the platform range asked for. */
class UnsupportedException(message: String) : Exception(message)

/** A download that failed; [source] names where it came from (shown as the failure's status). */
class DownloadException(@JvmField val source: DownloadSource, message: String) : Exception(message)

/** Where a failed download came from: the APK download over HTTP. */
enum class DownloadSource { Http }

/** Ends a flow collection early; [owner] is the collector that threw it, so it catches only its own. */
class FlowAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** Cancels a running transform because a newer value restarts it. */
class RestartCancelledException : CancellationException("Restarted by a newer value")

/** Cancels a previous run that a newer request replaced. */
class SupersededException : CancellationException("Superseded by a newer request")
