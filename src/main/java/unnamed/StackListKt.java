/*
 * Draws stack cards in a content row, or a hint line when the list is empty; each card takes its
 * icons from stackApps and passes its StackRecord to onStackClick when tapped. A restart group
 * wraps the body, and its scope repeats the same call.
 */
package unnamed;

import dev.welsalio.app.R;
import java.util.List;
import java.util.Map;

/**
 * Stacks as cards one under another (the home's curated stacks, a profile's stacks), each with the
 * icons of its apps from stackApps; a tap opens the stack. No stacks shows the empty line.
 */
public final class StackListKt {
    private StackListKt() {
    }

    public static void StackList(List stacks, Map stackApps, Function1 onStackClick, Modifier modifier, Object stackScope, Function0 action,
            float spacing, ip1 listState, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1170146283);
        // Bit 64 of defaults means spacing was not given, so the gap under each card falls back to
        // 8; StacksScreenContent passes 64.
        float gap = (defaults & 64) != 0 ? 8.0f : spacing;
        // Each argument adds its changed bit (4, 32, 256) or its unchanged bit (2, 16, 128); the
        // skip test below compares the 0x93 mask with 0x92, that is the unchanged bits 2, 16 and
        // 128 with bit 1 clear.
        int dirty = changed | (composer.changed(stacks) ? 4 : 2) | (composer.changed(stackApps) ? 32 : 16)
                | (composer.changedInstance(onStackClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            ComposeRenderer.contentRow(modifier != null ? modifier : ModifierCompanion.INSTANCE, null,
                    ComposableLambdas.rememberLambda(-1432609766, (TriFunction) (scope, c, f) -> {
                        Composer col = (Composer) c;
                        if (stacks.isEmpty()) {
                            col.startReplaceGroup(-1601712349);
                            ComposeRenderer.hintText(StringResources.stringResource(R.string.no_stacks, col),
                                    ObjectUtils.testTag(ModifierCompanion.INSTANCE, "noStacks"), col, 48, 0);
                        } else {
                            col.startReplaceGroup(-1601712350);
                            for (Object entry : stacks) {
                                StackRecord stack = (StackRecord) entry;
                                // Keyed by identifier, so each card's group stays with its stack
                                // when the list order changes.
                                col.startMovableGroup(-1601703000, stack.identifier);
                                // The card's tag reads, for example, "stack:abc" for identifier
                                // abc, so tests can find a single card.
                                Modifier card = ObjectUtils.testTag(Padding.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f),
                                        0.0f, 0.0f, 0.0f, gap, 7), "stack:" + stack.identifier);
                                Function0 open = () -> {
                                    onStackClick.invoke(stack);
                                    return Unit.INSTANCE;
                                };
                                AppCardsKt.AppCardItem(stack, stackApps, card, open, false, null, null, null, 0.0f, false, false, col, 0, 0, 0x1fc0);
                                col.endMovableGroup();
                            }
                        }
                        col.endReplaceGroup();
                        return Unit.INSTANCE;
                    }, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the original spacing and defaults, so the default gap is resolved again, and
            // adds bit 1 to the saved changed flags.
            scope.block = (c, f) -> {
                StackList(stacks, stackApps, onStackClick, modifier, stackScope, action, spacing, listState, (Composer) c,
                        ChangedFlags.U(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
