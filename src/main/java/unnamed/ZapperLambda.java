/*
 * Acts as one of two Function2 blocks, chosen by kind. With kind 2 it re-invokes zapTotals with
 * the stored arguments. With any other kind, as the three-argument constructor builds it, it is a
 * subcompose measure block. That block lays out one row of fixed-size zapper avatars, taken from
 * visibleOrdered in order, each with its profile looked up by pubkey, followed by a "+N" indicator
 * when some zappers are left out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Zapper-list lambdas merged by R8. Kind 0 (zapperList's measure block): fits up to maxVisible of
 * the ordered zappers' avatars (with their profiles) in a row and a "+N" indicator for the rest.
 * Kind 2: zapTotals' restart (zapSummary, onToggle, changed).
 */
public final class ZapperLambda implements Function2 {
    public final int maxVisible;
    public final ArrayList visibleOrdered;
    public final Map profiles;
    public final ZapSummary zapSummary;
    public final Function0 onToggle;
    public final int changed;
    public final int kind;

    public ZapperLambda(int maxVisible, ArrayList visibleOrdered, Map profiles) {
        this.maxVisible = maxVisible;
        this.visibleOrdered = visibleOrdered;
        this.profiles = profiles;
        this.zapSummary = null;
        this.onToggle = null;
        this.changed = 0;
        this.kind = 0;
    }

    public ZapperLambda(ZapSummary zapSummary, Function0 onToggle, int changed, int kind) {
        this.maxVisible = 0;
        this.visibleOrdered = null;
        this.profiles = null;
        this.zapSummary = zapSummary;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // On the recomposition path, first is the Composer, and the stored changed flags are
        // passed on with their low bit set.
        if (kind == 2) {
            AppDetailSectionsKt.zapTotals(zapSummary, onToggle, (Composer) first, ChangedFlags.U(changed | 1));
            return Unit.INSTANCE;
        }
        MeasureScope scope = (MeasureScope) first;
        long constraints = ((Constraints) second).value;
        // Sizes are in pixels, and each avatar and the indicator get exact size-by-size
        // constraints, so every slot takes size plus gap.
        int size = scope.roundToPx(AVATAR), gap = scope.roundToPx(4.0f), maxWidth = Constraints.maxWidth(constraints);
        long fixed = Constraints.of(size, size, size, size);
        // As many avatars as fit beside the indicator, at most maxVisible.
        int shown = Math.min(maxVisible, visibleOrdered.size());
        // The indicator counts as one more slot whenever some zappers stay hidden. Example: with
        // maxWidth 100, size 24, gap 4, five zappers and maxVisible 4, four avatars plus the
        // indicator need 136 and three need 108, but two need 80, so two avatars and "+3" are
        // shown.
        while (shown > 0 && (shown + (shown < visibleOrdered.size() ? 1 : 0)) * (size + gap) - gap > maxWidth) {
            shown--;
        }
        List<nk2> placeables = new ArrayList<>();
        for (int i = 0; i < shown; i++) {
            ZapperEntry zapper = (ZapperEntry) visibleOrdered.get(i);
            // A missing profile gives a null name and picture, and the picture is only read when
            // the profile is a Shape.
            Profile profile = (Profile) profiles.get(zapper.pubkey);
            Function2 avatar = (c, f) -> {
                ProfileRow.avatar(zapper.pubkey, profile instanceof Shape ? ((Shape) profile).picture : null, null,
                        ContentDefaults.size(ModifierCompanion.INSTANCE, AVATAR), profile != null ? profile.name : null, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            for (Object measurable : scope.subcompose(avatar, zapper.pubkey)) {
                placeables.add(((Measurable) measurable).measure(fixed));
            }
        }
        // rest counts both the zappers beyond maxVisible and those dropped for lack of width.
        int rest = visibleOrdered.size() - shown;
        if (rest > 0) {
            Function2 more = (c, f) -> {
                AppDetailSectionsKt.zappersMoreIndicator(rest, 0, (Composer) c);
                return Unit.INSTANCE;
            };
            for (Object measurable : scope.subcompose(more, "more")) {
                placeables.add(((Measurable) measurable).measure(fixed));
            }
        }
        // This is the width of the placed slots, 0 when nothing is placed; the layout is capped at
        // maxWidth and is one avatar tall.
        int width = Math.max(0, placeables.size() * (size + gap) - gap);
        return scope.layout(Math.min(width, maxWidth), size, java.util.Collections.emptyMap(), placer -> {
            for (int i = 0; i < placeables.size(); i++) {
                ((Placer) placer).placeRelative(placeables.get(i), i * (size + gap), 0, 0.0f);
            }
            return Unit.INSTANCE;
        });
    }

    /** An avatar's size in the zapper row (dp). */
    private static final float AVATAR = 24.0f;
}
