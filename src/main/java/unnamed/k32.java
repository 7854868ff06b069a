package unnamed;

/** Shared singleton markers: i the key of the motion duration scale element, H the unspecified marker. */
public final class k32 implements ScreenDensityProvider {
    public static final k32 i = new k32();
    public static final k32 H = new k32();

    private k32() {
    }
}
