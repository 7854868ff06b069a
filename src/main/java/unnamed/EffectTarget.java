package unnamed;

/**
 * What a settings effect registers while it is in the composition (ActionBlock kind 13 builds its
 * DisposeAction kind 4 from the settings state and this target).
 */
public interface EffectTarget {
}
