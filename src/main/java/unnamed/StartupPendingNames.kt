package unnamed

// Names of the application's start jobs (StartupContinuation.kt) that pending classes hold.

/** The sign-out check's collector (kind 10: a changed social setting goes to AccountSession). */
typealias CollectorAdapter = TaggedCollector

/** The repository that TaggedCollector's sign-out reads is the start job's AccountSession. */
typealias AccountRepository = AccountSession
