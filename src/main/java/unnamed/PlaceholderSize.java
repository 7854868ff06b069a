package unnamed;

/** Row/column data of a child: its weight (0 = none) and whether it must fill its share. */
public final class PlaceholderSize {
    public float weight;
    public boolean fill = true;
}
