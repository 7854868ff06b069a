package unnamed;

/** What the install screen's details show of an install (InstallScreenLambda); its members wait for Ranges.installDetails, their reader. */
public final class InstallTracker {
}
