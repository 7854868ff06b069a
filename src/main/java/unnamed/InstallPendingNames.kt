package unnamed

/** InstallManager.startDownload for Java callers (an internal member reaches Java under a mangled name). */
fun InstallManager.queueDownload(release: AppRelease) = startDownload(release, false)

/** InstallManager.markCancelled (the install panel's pause) and cancel for Java callers. */
fun InstallManager.pause(appId: String) = markCancelled(appId)
fun InstallManager.cancelInstall(appId: String) = cancel(appId)
