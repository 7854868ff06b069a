package unnamed;

/** A parcelable holding one int, as ParcelCreator kind 1 reads it. */
public final class ParcelableInt {
    public final int value;

    public ParcelableInt(int value) {
        this.value = value;
    }
}
