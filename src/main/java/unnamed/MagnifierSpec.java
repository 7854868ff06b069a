package unnamed;

/** The style of the text magnifier (MagnifierConfig.DEFAULT) that selection modifiers show. */
public final class MagnifierSpec {
}
