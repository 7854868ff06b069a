/*
 * Bundles several two-argument callbacks and picks one by caseIndex. Most take a Composer and an
 * int of change flags, then either render the captured content or skip the group. One folds
 * modifiers using a captured Composer, and one tests a pair of enter/exit states. Each branch
 * casts the captured object to the type it needs, so an instance works only with the caseIndex it
 * was built for. The one-argument invoke ignores caseIndex.
 */
package unnamed;

import java.util.List;

public final class ComposeLambdas extends Lambda implements Function2, Function1 {
    /**
     * Selects the branch in invoke(Object, Object): 0 to 6 have their own branches, and any other
     * value runs default.
     */
    public final int caseIndex;
    public final Object captured;

    /**
     * The middle int is not read; the layout is captured for case 0.
     */
    public ComposeLambdas(AbstractLayout layout, int unused, int index) {
        super(2);
        this.caseIndex = index;
        this.captured = layout;
    }

    public ComposeLambdas(int index, Object captured) {
        super(2);
        this.caseIndex = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        ModifierCompanion companion = ModifierCompanion.INSTANCE; // used by cases 1 and 4
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // The call gets the low flag bit and whether the low two bits differ from 2. For
                // flags = 2 it gets (0, false); for flags = 3 it gets (1, true). When it returns
                // false, the group is skipped instead of rendered.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AbstractLayout content = (AbstractLayout) captured;
                    content.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // When the slot holds the empty sentinel, EmptyLambda.NO_OP is stored. Later
                    // runs read back that same instance, so the modifier gets a stable function.
                    if (remembered == ComposerEmpty.INSTANCE) {
                        EmptyLambda lambda = EmptyLambda.NO_OP;
                        remembered = lambda;
                        composer.updateRemembered(lambda);
                    }
                    Modifier mod = ModifierFactory.wrap(companion, false, (Function1) remembered);
                    MutableState holder = (MutableState) captured;
                    Function2 content = (Function2) holder.getValue();
                    CompositionHelpers.renderContent(mod, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                EnterExitState state = (EnterExitState) p1;
                EnterExitState confirmState = (EnterExitState) p2;
                EnterExitState postExit = EnterExitState.PostExit;
                // Returns true only when both states are PostExit and the captured info's state is
                // not active; any other pair returns false.
                if (state == postExit && confirmState == postExit) {
                    TransitionInfo info = (TransitionInfo) captured;
                    if (info.state.active) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The flags are unboxed and dropped, and the content always gets
                // interleaveBits(1); case 5 and default do the same.
                int changed = ComposeUtils2.interleaveBits(1);
                Renderer content = (Renderer) captured;
                content.render(changed, composer);
                return unit;
            }
            case 4: {
                Modifier acc = (Modifier) p1;
                Modifier element = (Modifier) p2;
                Composer composer = (Composer) captured;
                Modifier el;
                // Wrapped elements are expanded by checking that their factory takes three
                // arguments, calling it with the companion, the captured composer and 0, then
                // resolving the result against the composer. Other elements pass through
                // unchanged. Each result is chained onto the accumulator with then, which suits a
                // fold step over a modifier chain.
                if (element instanceof ModifierWrapper) {
                    TriFunction factory = ((ModifierWrapper) element).factory;
                    TypeCheck.checkArity(3, factory);
                    Object result = factory.invoke(companion, composer, 0);
                    el = RememberHelper.resolveModifier(composer, (Modifier) result);
                } else {
                    el = element;
                }
                return acc.then(el);
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposeUtils2.interleaveBits(1);
                DialogContentLayout content = (DialogContentLayout) captured;
                content.Content(changed, composer);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    List items = (List) captured;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        Function2 factory = (Function2) items.get(i);
                        // Long.hashCode folds the 64-bit context id into an int, the high half
                        // XORed with the low half. The result is set on the node as its hash.
                        int key = Long.hashCode(composer.contextId);
                        NodeFactory createNode = ComposeNodeNames.createNode;
                        composer.startReusableNode();
                        // While inserting, a new node is built with createNode; otherwise the node
                        // already at this position is reused. endNode closes each node after the
                        // item's factory has filled it.
                        if (composer.inserting) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeNodeNames.setHash, composer, Integer.valueOf(key));
                        factory.invoke(composer, 0);
                        composer.endNode(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposeUtils2.interleaveBits(1);
                Renderer content = (Renderer) captured;
                content.render(changed, composer);
                return unit;
            }
        }
    }

    /** The screens' slide offsets (slideIntoContainer/slideOutOfContainer defaults): the full offset as given. */
    public static final ComposeLambdas slideInOffset = new ComposeLambdas(7, null), slideOutOffset = new ComposeLambdas(8, null);

    /** Kinds 7 and 8 (the slide offsets) take the full slide offset and keep it. */
    @Override
    public Object invoke(Object offset) {
        // Every instance returns its argument itself, whatever its caseIndex.
        return offset;
    }
}
