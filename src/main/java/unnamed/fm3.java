package unnamed;

import java.util.Arrays;

/**
 * The links of a text (TextLinkScope): b is the text, with the styles the annotators in c laid
 * over it by the last pass (TaskAction kind 9 runs them in order); b(keys, block) keeps one
 * annotator in c while it is in the composition.
 */
public final class fm3 {
    public StyledText b;
    public final StateList c = new StateList();

    public fm3(StyledText text) {
        this.b = text;
    }

    /** StyleAnnotation: block annotates the text until it leaves the composition or a key changes. */
    public void b(Object[] keys, Function1 block, Composer composer, int changed) {
        Object[] all = Arrays.copyOf(keys, keys.length + 1);
        all[keys.length] = block;
        EffectHelpers.disposableEffect(all, scope -> {
            c.add(block);
            return (DisposableEffectResult) () -> c.remove(block);
        }, composer);
    }
}
