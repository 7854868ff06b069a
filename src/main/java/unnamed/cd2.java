package unnamed;

/** Modifier node holding the key function (v) that its NodeElementWrapper gives it. */
public final class cd2 extends ModifierNode {
    public Function1 v;
}
