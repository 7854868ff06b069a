/*
 * Draws a painter as a composable image, with an optional tint and an optional text description,
 * and forwards caption, spinner and error rendering to other classes. Label follows the composer's
 * change-bit protocol. It builds a dirty mask from per-argument comparisons and skips when every
 * argument reports unchanged. It remembers the color filter and the semantics block in the
 * composer's slots. It adds a fallback size modifier when the painter has no finite intrinsic
 * size, and it registers a restart lambda that calls it again with the same arguments.
 */
package unnamed;

public abstract class CaptionText {

    /**
     * Size modifier added only when the painter reports no usable intrinsic size; see the check
     * after intrinsicSize below.
     */
    public static final Modifier defaultModifier = t83.i(ModifierCompanion.b, oq3.s);

    public static final void Label(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        composer.c0(-2142239481);
        // Each parameter owns a 3-bit slot (painter at bits 1-2, description at 4-5, modifier at
        // 7-8, tint at 10-11); when the caller's bits for a slot are zero, the value is compared
        // against the stored one and the upper bit is set if it differs, the lower bit if it
        // matches, e.g. a new painter gives 4 and an unchanged one 2.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted the modifier; its slot is then marked 0x180
        // so it never triggers recomposition, and the empty modifier is substituted below.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(tint) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 plus each slot's lower bit; with all four arguments unchanged dirty
        // holds 2|16|128|1024 = 1170, the test is false and the composer may skip the body.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.X();
            Modifier baseModifier = ModifierCompanion.b;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            } else if (modifierDefault != 0) {
                resolvedModifier = baseModifier;
            }
            composer.q();
            // True when the tint slot already says different (2048), or when the slot is undecided
            // and comparing tint against its stored value reports a change.
            int tintChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.e(tint) || (dirty & 0xc00) == 2048 ? 1 : 0;
            Object rememberedFilter = composer.P();
            EmptyMarker empty = ComposerEmpty.a;
            // A tint equal to ColorValue.g yields no filter at all; any other tint gets one
            // ColorFilter instance that is kept across recompositions until the tint changes.
            if (tintChanged != 0 || rememberedFilter == empty) {
                if (ColorValue.c(tint, ColorValue.g)) {
                    rememberedFilter = null;
                } else {
                    rememberedFilter = new ColorFilter(tint, 5);
                }
                composer.l0(rememberedFilter);
            }
            ColorFilter colorFilter = (ColorFilter) rememberedFilter;
            Modifier semanticsModifier;
            if (contentDescription != null) {
                // Each branch opens its own keyed group and closes it immediately, so the slot
                // layout stays consistent whether or not a description is present.
                composer.b0(-536990979);
                // 32 in the description slot means the caller's string differs, so a new semantics
                // block capturing the new text is stored.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object semanticsBlock = composer.P();
                if (descriptionChanged != 0 || semanticsBlock == empty) {
                    semanticsBlock = new gk(contentDescription, 8);
                    composer.l0(semanticsBlock);
                }
                semanticsModifier = o43.a(baseModifier, false, (Function1) semanticsBlock);
                composer.p(false);
            } else {
                composer.b0(-536832197);
                composer.p(false);
                semanticsModifier = baseModifier;
            }
            long intrinsicSize = painter.h();
            // both dimensions NaN: the painter has no intrinsic size
            if (!r83.a(intrinsicSize, 9205357640488583168L)) {
                // A size whose width and height are both infinite also counts as having no usable
                // size, so the fallback modifier is added; otherwise baseModifier stays empty.
                long intrinsicSize2 = painter.h();
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize2 >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize2 & 0xffffffffL)))) {
                    baseModifier = CaptionText.defaultModifier;
                }
            } else {
                baseModifier = CaptionText.defaultModifier;
            }
            // Chain order: the caller's modifier, then the optional fallback size, then painting
            // with the remembered filter, then the semantics modifier.
            aw.a(PainterElement.paint(resolvedModifier.d(baseModifier), painter, 0.0F, colorFilter, 22).d(semanticsModifier), composer, 0);
        } else {
            composer.V();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The lambda keeps the caller's original changed and defaults values, so a restart
            // resolves the defaulted modifier the same way.
            scope.d = new uk(painter, contentDescription, resolvedModifier, tint, changed, defaults);
        }
    }

    /** A caption line (small secondary text), the spinner and an error line, under the names AppDetailsUi uses. */
    public static final void caption(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        StatusViews.StatusText(text, modifier, composer, changed, defaults);
    }

    /**
     * Parameter order matches StatusViews.Spinner, which takes the flags and composer before the
     * modifier.
     */
    public static final void spinner(int changed, int defaults, Composer composer, Modifier modifier) {
        StatusViews.Spinner(changed, defaults, composer, modifier);
    }

    public static final void errorText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ErrorText.render(text, modifier, composer, changed, defaults);
    }
}
