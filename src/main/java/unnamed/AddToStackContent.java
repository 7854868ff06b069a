/*
 * Packs four composable bodies behind one Function2 that takes a Composer and an Integer of
 * changed flags. The constructor chosen fixes kind, and invoke switches on it to give the five
 * untyped fields their meaning. Kind 0 draws a release section, and kind 1 builds a scrollable
 * add-to-stack sheet with a title, a notice, an optional progress indicator, the user's stacks
 * panel and a Done button. Kind 2 puts a block and an action slot in a box whose modifier reports
 * completion, and kind 3 draws a stacks list. The fields are set once and never reassigned.
 */
package unnamed;

import dev.welsalio.app.R;

// Composable lambdas captured by several screens; kind selects which body runs.
public final class AddToStackContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 for the release section, 1 for the add-to-stack sheet, 2 for
     * boxed content, and 3, which the default branch handles, for the stacks list.
     */
    public final int kind;
    /**
     * These five fields are untyped because each kind stores different objects in them, and invoke
     * casts them back per branch, so each constructor and its case must agree on which field holds
     * what.
     */
    public final Object owner;
    public final Object state;
    public final Object content;
    public final Function0 onAction;
    public final Object modifier;

    /**
     * Kind 3 setup: state holds the action callback and content holds the content callback.
     */
    public AddToStackContent(PageChunk ed, Function1 content, Modifier modifier, Function1 action, Function0 onAction, int kind) {
        this.kind = 3;
        this.owner = ed;
        this.content = content;
        this.modifier = modifier;
        this.state = action;
        this.onAction = onAction;
    }

    /**
     * Kind 2 setup: owner holds the tab state, state holds the block and content holds the action
     * slot.
     */
    public AddToStackContent(Modifier modifier, MutableState tabState, ComposableLambdaImpl block, ComposableLambdaImpl actionSlot, Function0 onAction) {
        this.kind = 2;
        this.modifier = modifier;
        this.owner = tabState;
        this.state = block;
        this.content = actionSlot;
        this.onAction = onAction;
	}

	/**
	 * Kind 1 setup: onCreate is kept in the modifier field, so case 1 casts that field to
	 * Function1, not to Modifier.
	 */
	public AddToStackContent(AppRelease vn, UserStacksState state, Function1 onToggle, Function1 onCreate, Function0 onDone) {
        this.kind = 1;
        this.owner = vn;
        this.state = state;
        this.content = onToggle;
        this.modifier = onCreate;
        this.onAction = onDone;
	}

	/**
	 * Kind 0 setup: the release, its update status, the link-tap callback, the download callback
	 * and the modifier for the release section.
	 */
	public AddToStackContent(AppRelease vn, UpdateStatus ov, Function1 trackLinkTap, Function0 onDownload, Modifier modifier, int kind) {
        this.kind = 0;
        this.owner = vn;
        this.state = ov;
        this.content = trackLinkTap;
        this.onAction = onDownload;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                AppRelease vn = (AppRelease) owner;
                UpdateStatus ov = (UpdateStatus) state;
                Function1 trackLinkTap = (Function1) content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // The caller's flags are not forwarded; the section gets flags that
                // updateChangedFlags builds from a fixed constant, after the cast above has thrown
                // on a null b.
                int flags = ComposeUtils2.updateChangedFlags(3073);
                AppDetailSectionsKt.releaseSection(vn, ov, trackLinkTap, onAction, modifier, composer, flags);
                return Unit.INSTANCE;
			}
            case 1: {
				AppRelease vn = (AppRelease)owner;
				UserStacksState yt = (UserStacksState)state;
				Function1 onToggle = (Function1)content;
				Function1 onCreate = (Function1)modifier;
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                // The body runs only when shouldExecute agrees, given the force bit (bit 0) and
                // whether the low two bits differ from 2; otherwise skipToGroupEnd skips the whole
                // group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Children of the column are spaced 12 apart vertically.
                    SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(12.0F, true, new ErrorLogger(9));
					Modifier Modifier = ModifierCompanion.INSTANCE;
					// Order matters: full width and content alignment are applied before the
					// vertical scroll, whose state is remembered across recompositions, and the
					// padding wraps the result last.
					Modifier padded = DatabaseCloser.padding(ScrollModifiers.verticalScroll(DatabaseCloser.wrapContent(SizeModifiers.fillMaxWidth(Modifier, 1f), DatabaseCloser.ALIGNMENT), ScrollModifiers.rememberScrollState(composer), true), 20f, 0f, 20f, 20f, 2);
					// The test tag lets UI tests find the sheet.
					Modifier body = ObjectUtils.testTag(padded, "addToStack");
					ColumnMeasure columnMeasurePolicy = ColumnLayout.measurePolicy(verticalArrangement, WindowBounds.Top, composer, 0);
					Integer integer = Long.hashCode(composer.compoundKeyHash);
					CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
					Modifier materialized = RememberHelper.materialize(composer, body);
					UiNode.COMPANION.getClass();
					NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
					// Creates a new layout node while inserting, or reuses the existing one on
					// recomposition; the setters below then push the measure policy, locals, key
					// hash and modifier into it.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
					NodeUpdater.set(ComposeNodeCompanion.SET_LOCALS, composer, currentCompositionLocalScope);
					NodeUpdater.set(ComposeNodeCompanion.SET_KEY_HASH, composer, integer);
					NodeUpdater.update(composer, ComposeNodeCompanion.KEY_HASH_UPDATE);
					NodeUpdater.set(ComposeNodeCompanion.SET_MODIFIER, composer, materialized);
                    // The title formats the release name into add_to_stack_title and uses the
                    // theme's title style.
                    TextComponents.text(StringResources.stringResource(R.string.add_to_stack_title, new Object[]{vn.name}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle, composer, 0, 0, 131070);
                    // The notice is drawn in the secondary colour with the body style.
                    TextComponents.text(StringResources.stringResource(R.string.stacks_are_public, composer), null, ColorTokens.SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, composer, 0, 0, 131066);
                    // The progress indicator shows only while loading with no stacks yet; once any
                    // stack is present, a reload shows the list without the indicator.
                    if ((yt.loading && yt.stacks.isEmpty())) {
                        // Each branch opens a replace group with its own key, and the endGroup
                        // below closes whichever one was opened.
                        composer.startReplaceGroup(-999635508);
                        ProgressIndicators.show(6, 0, composer, SizeModifiers.height(Modifier, 20f));
                    } else {
                        composer.startReplaceGroup(-923893156);
                    }
                    composer.endGroup(false);
                    // The panel receives the release id together with the toggle and create
                    // callbacks.
                    AppDetailsUi.userStacksPanel(vn.id, yt, onToggle, onCreate, composer, 64);
					Modifier doneMod = ObjectUtils.testTag(SizeModifiers.fillMaxWidth(Modifier, 1f), "addToStackDone");
					// The Done button calls onAction, which for this kind is the onDone callback.
					AppComponentsKt.ButtonRow(StringResources.stringResource(R.string.done, composer), onAction, doneMod, ButtonVariant.Tonal, false, false, null, null, null, composer, 3456, 496);
                    // Closes the column node group opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
			}

            case 2: {
                Modifier modifier = (Modifier) this.modifier;
                MutableState tabState = (MutableState) owner;
                ComposableLambdaImpl block = (ComposableLambdaImpl) state;
                ComposableLambdaImpl actionSlot = (ComposableLambdaImpl) content;
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                if (composer.shouldExecute((1 & changed), (changed & 3) != 2)) {
                    // The completion callback is created only when nothing has been remembered
                    // yet, so it keeps the tab state captured on the first composition even if a
                    // different one is passed later.
                    Object cacheKey = composer.rememberedValue();
					if (cacheKey == ComposerEmpty.EMPTY) {
						cacheKey = new StateLambda(tabState, 11);
						composer.updateRememberedValue(cacheKey);
					}
					// The caller's modifier gains the completion callback before it is
					// materialized onto the box node.
					Modifier outcomeMod = NavigationKt.withCompletion(modifier, (Function1)cacheKey);
					BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(WindowBounds.TopStart, true);
					Integer integer = Long.hashCode(composer.compoundKeyHash);
					CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
					Modifier materialized = RememberHelper.materialize(composer, outcomeMod);
					UiNode.COMPANION.getClass();
					NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					NodeUpdater.set(ComposeNodeCompanion.SET_MEASURE_POLICY, composer, boxMeasurePolicy);
					NodeUpdater.set(ComposeNodeCompanion.SET_LOCALS, composer, currentCompositionLocalScope);
					NodeUpdater.set(ComposeNodeCompanion.SET_KEY_HASH, composer, integer);
					NodeUpdater.update(composer, ComposeNodeCompanion.KEY_HASH_UPDATE);
					NodeUpdater.set(ComposeNodeCompanion.SET_MODIFIER, composer, materialized);
                    // The block is composed first and the action slot after it, and the action
                    // slot receives onAction to call.
                    block.invoke(composer, 0);
                    actionSlot.render(onAction, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
			}

			default: {
				((Integer) b).getClass();
				// Default, kind 3: forwards the fields to stacksList with flags built from a fixed
				// constant, not from the caller's flags.
				int flags = ComposeUtils2.updateChangedFlags(1);
				DatabaseCloser.stacksList((PageChunk) owner, (Function1)content, (Modifier)modifier, (Function1)state, onAction, (Composer) a, flags);
				return Unit.INSTANCE;
			}
        }
    }
}
