package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.launch

suspend fun startupTask(application: WelsalioApplication) {
    // Installer state is deduplicated before the transform, so the transform reruns only when the
    // mapped state changes.
    val installs = Flows.flatMapFlow(
        Flows.distinctFlow(MappedFlow(application.installer.state, 2)),
        InstallTransform(3, null, application)
    )
    val status = application.statusStore.status
    // Install and status updates are combined and passed on only after they settle for 1000 ms.
    val combined = Flows.debounceFlow(CombinedFlow(installs, status, StatusCombiner.INSTANCE, 0), 1000L)
    combined.collect(ApplicationCollector(application, 0))
}

suspend fun signOutCheck(application: WelsalioApplication) {
    val mapped = MappedFlow(application.settings.state, 3)
    val repository = application.repository
    val setSocial = repository::setSocial
    val account = application.account
    val signOut = account::signOut
    val task = ApplicationTask(application, null, 1)
    val session = AccountSession(mapped, setSocial, signOut, task)
    // The session sees a mapped settings value only when it differs from the previous one.
    Flows.distinctFlow(mapped).collect(CollectorAdapter(10, session))
}

suspend fun observeSettings(application: WelsalioApplication) {
    val flow = Flows.distinctFlow(MappedFlow(application.settings.state, 4))
    flow.collect(ApplicationCollector(application, 1))
}

suspend fun bugReportTask(application: WelsalioApplication) {
    application.bugReports.sendPendingReports()
}

suspend fun observeInstaller(application: WelsalioApplication) {
    val flow = Flows.distinctFlow(MappedFlow(application.installer.state, 5))
    val transformed = FlowTransform(flow, 11)
    val filtered = FlowFilter(transformed, 1)
    filtered.collect(ApplicationCollector(application, 2))
}

suspend fun observeSettingsChanges(application: WelsalioApplication) {
    val flow = Flows.distinctFlow(MappedFlow(application.settings.state, 6))
    flow.collect(ApplicationCollector(application, 3))
}

suspend fun observeDistinctSettings(application: WelsalioApplication) {
    val comparator = SettingsComparator(19)
    val flow = DistinctByFlow(application.settings.state, comparator)
    flow.collect(ApplicationCollector(application, 4))
}

/**
 * StartupContinuation's bodies (AppForegroundObserver launches them): kind 3, at each start, runs the
 * start job's collectors side by side until the app stops (the install batch, the sign-out check, the
 * network mode, the installer going idle, the catalog sync and update schedules); kind 4, once per
 * process, sends the pending bug reports and runs the clean-up (AppStartupTask kind 1). A collector that fails is logged and leaves the others running.
 */
suspend fun startupWork(application: WelsalioApplication, kind: Int) = kotlinx.coroutines.supervisorScope {
    val jobs: List<suspend (WelsalioApplication) -> kotlin.Unit> = if (kind == 3) {
        listOf(::startupTask, ::signOutCheck, ::observeSettings, ::observeInstaller, ::observeSettingsChanges, ::observeDistinctSettings)
    } else {
        listOf(::bugReportTask, { AppStartupTask(it, 1)() })
    }
    for (job in jobs) {
        launch {
            try {
                job(application)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.writeLog("Startup", "start job failed", e)
            }
        }
    }
}
