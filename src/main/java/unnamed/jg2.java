package unnamed;

/** The block that a kg2 element carries (ComposeUtils2.applyJgModifier); no caller shows its members. */
public interface jg2 {
}
