package unnamed;

/** A device row's item (DispatchLambda kind 13); what it holds waits for ComposerUpdater.deviceRow, its reader. */
public final class DeviceItem {
}
