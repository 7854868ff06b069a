package unnamed;

/** A device row's item (DispatchLambda kind 13); no members: its reader, ComposerUpdater.deviceRow, is not reached. */
public final class DeviceItem {
}
