package unnamed

/**
 * Why an install is refused before it starts. The order is the one the install screens map to
 * their messages by ordinal: platform, signer, downgrade, missing, banned, not listed, proof.
 */
enum class BlockedPhase { Platform, Signer, Downgrade, Missing, Banned, NotListed, Proof }

/** An install refused for [phase]; a refused signer makes the failure need a reinstall. */
class InstallBlockedException(@JvmField val phase: BlockedPhase, message: String? = null) :
    Exception(message ?: "install blocked: $phase")

/** Why the package installer failed a commit, when it said. */
enum class FailureReason { NoSpace, HashMismatch, Permission }

/** A commit the package installer failed; [reason] is null when the installer gave none. */
class InstallFailedException(@JvmField val reason: FailureReason?, message: String?) : Exception(message)

/** A downloaded APK that can't be installed (unreadable, or not the release's package). */
class ApkException(message: String?, cause: Throwable? = null) : Exception(message, cause)
