package unnamed;

/** The measured size (a PackedSize) that a MaxSizeMeasurePolicy reports, held as state. */
public final class SizeHolder {
    public final MutableState size = StateFactory.mutableStateOf(new PackedSize(0L));
}
