package unnamed

// Second names that CatalogClient.kt gives the R8 lambda and continuation classes whose bodies the
// Java files hold (matched by constructor shape and kind); they come in with those files.
typealias ClientCallbacks = MultiLambda
typealias ClientLambdas = QueryDispatcher
typealias ClientTask = MultiStepSuspendBlock
typealias AppFilterMapper = DispatchFunction
typealias CatalogResolution = InstallSessionJob
typealias BundleDownload = CatalogDownloader
typealias DiffReplay = CatalogSync
typealias ImportTransaction = CatalogSaver
