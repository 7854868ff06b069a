package unnamed;

/** Implemented by TextStyleUtilsKt (the text style helpers); no member is called through this type. */
public interface dw3 {
}
