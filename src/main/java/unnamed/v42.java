package unnamed;

/**
 * A composer's saved per-group value (Composer.v), cleared with Composer.o while a body reads
 * another slot table (MultiTask kind 10) and restored after.
 */
public final class v42 {
}
