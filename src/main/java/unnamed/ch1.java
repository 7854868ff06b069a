package unnamed;

/** Which intrinsic measurement an intrinsic size modifier asks its content for. */
public enum ch1 {
    Min,
    Max
}
