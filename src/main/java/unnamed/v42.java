package unnamed;

/**
 * A value the composer keeps in v (the callers call it its snapshot), cleared together with
 * Composer.o while a body reads another slot table (MultiTask kind 10) and restored after.
 */
public final class v42 {
}
