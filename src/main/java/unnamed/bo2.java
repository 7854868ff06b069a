package unnamed;

/**
 * A sharing-start policy as ProfileInstallerResultHandler implements it (kinds 24 and 25,
 * SharingStarted.Eagerly and Lazily): a gives the flow of sharing commands for the flow of the
 * shared flow's subscription count.
 */
public interface bo2 {
    Flow a(ReadableStateFlow subscriptionCount);
}
