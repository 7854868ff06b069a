/*
 * Immutable transition settings: fade, slide, a hold flag and an effects map, with equality,
 * hashing and text built from those. Both constructors accept changeSize and scale but keep
 * neither, so equals, hashCode and toString treat them as null; plus merges two instances.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeTransition fade;
    public final SlideTransition slide;
    public final boolean hold;
    public final Map effectsMap;
    /** hold under the name AnimatedContent's dispose check reads (ComposeLambdas kind 2). */
    public final boolean active;

    public TransitionData(FadeTransition fade, SlideTransition slide, ChangeSizeTransition changeSize, ScaleTransition scale, LinkedHashMap linkedHashMap, int i) {
        // Bits in i drop arguments: 1 fade, 2 slide, 4 changeSize, 8 scale; 32 makes hold false
        // and 64 replaces the map with EmptyHolder.INSTANCE. For i = 33, fade is dropped and hold
        // is false.
        this((i & 1) != 0 ? null : fade, (i & 2) != 0 ? null : slide, (i & 4) != 0 ? null : changeSize, (i & 8) != 0 ? null : scale,
                (i & 32) == 0, (i & 64) != 0 ? EmptyHolder.INSTANCE : linkedHashMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData otherData = (TransitionData) other;
        if (!ih1.r(this.fade, otherData.fade) || !ih1.r(this.slide, otherData.slide) || !ih1.r(null, null) || !ih1.r(null, null) || this.hold != otherData.hold || !ih1.r(this.effectsMap, otherData.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeTransition fadeTransition = this.fade;
        // Mirrors equals: fade and slide hashes, two zero terms for the absent fields, hold mixed
        // in by HashSteps.combine, then the map hash, so equal instances hash alike.
        int i = (fadeTransition == null ? 0 : fadeTransition.hashCode()) * 31;
        SlideTransition slideTransition = this.slide;
        int result = HashSteps.combine((((i + (slideTransition == null ? 0 : slideTransition.hashCode())) * 31 + 0) * 31 + 0) * 961, 31, this.hold);
        return this.effectsMap.hashCode() + result;
    }

    @Override
    public final String toString() {
        String fade = "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + null + ", scale=" + null + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
        return fade;
    }

    public TransitionData(FadeTransition fade, SlideTransition slide, ChangeSizeTransition changeSize, ScaleTransition scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.hold = hold;
        this.active = hold;
        this.effectsMap = effectsMap;
    }

    /** The two combined: this one's fade and slide first, hold if either holds, both effects (other's win). */
    public TransitionData plus(TransitionData other) {
        // Copying first leaves both operands' maps untouched.
        LinkedHashMap effects = new LinkedHashMap(effectsMap);
        effects.putAll(other.effectsMap);
        return new TransitionData(fade != null ? fade : other.fade, slide != null ? slide : other.slide, null, null,
                hold || other.hold, effects);
    }
}
