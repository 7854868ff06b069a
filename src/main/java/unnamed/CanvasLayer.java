package unnamed;

/** The writer that messages and unknown fields write through: it hands on to a ProtoWriter. */
public final class CanvasLayer {
    public final ProtoWriter delegate;

    public CanvasLayer(ProtoWriter delegate) {
        this.delegate = delegate;
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        delegate.writeBytes(fieldNumber, value);
    }

    /** The color producer of a theme-aware ripple (kind 18, Owner): another class under this name; nothing makes one yet. */
    public CanvasLayer(int kind, Owner owner) {
        throw new IllegalStateException("CanvasLayer kind " + kind + ": only LazyValueSupplier kind 1 makes it (for an Owner), and no file builds that kind or an Owner");
    }
}
