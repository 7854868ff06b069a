package unnamed;

/** Present (RobolectricDetector.instance) only when the build fingerprint says Robolectric. */
public final class RobolectricMarker {
}
