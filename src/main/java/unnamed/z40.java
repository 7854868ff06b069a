package unnamed;

/**
 * The target of CompositeLambda kind 9's job (j kind 21), which gets a channel id and d tag. Its
 * members wait for that job's body.
 */
public final class z40 {
}
