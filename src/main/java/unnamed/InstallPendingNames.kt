package unnamed

/** InstallManager.startDownload for Java callers (an internal member reaches Java under a mangled name). */
fun InstallManager.queueDownload(release: AppRelease) = startDownload(release, false)
