/*
 * LoadingContainer fills in a default modifier, remembers one SubcomposeStateHolder per call site,
 * and hands both to LoadingContainerImpl. The impl emits a reusable node from NodeFactory and
 * writes the holder's updaters, the value from Pairs.initLayoutState, the content, the locals, the
 * modifier and the key hash into it. When the composer is not skipping, it also runs a side effect
 * built from the holder. Both functions build a dirty mask, skip unchanged calls, and register a
 * restart block with the original arguments.
 */
package unnamed;

public abstract class LoadingContainerKt {
  public static final StringUtils DefaultKey = new StringUtils(27);

  public static final Object Sentinel = new Object();

  public static final void LoadingContainer(Modifier modifier, Function2 content,
      Composer composer, int changed, int defaultBits) {
    composer.startRestartGroup(-1298353104);

    // When bit 0 of defaultBits is set, the modifier slot is marked 6 without asking the composer,
    // and the modifier later becomes ModifierCompanion.EMPTY.
    int i = defaultBits & 1;
    int dirty;
    if (i != 0) {
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      // Each argument has a two-bit slot: 4 or 32 when the composer reports a change, and 2 or 16
      // when it does not. Slots the caller already filled are kept as they are.
      dirty = changed | (composer.changed(modifier) ? 4 : 2);
    } else {
      dirty = changed;
    }

    if ((changed & 48) == 0) {
      dirty |= composer.changedInstance(content) ? 32 : 16;
    }

    // Only bits 0, 1 and 4 are tested: dirty 18 (2|16, both unchanged) skips, while dirty 20
    // (4|16) runs.
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      if (i != 0) {
        modifier = ModifierCompanion.EMPTY;
      }

      Object objRememberedValue = composer.rememberedValue();
      if (objRememberedValue == ComposerEmpty.EMPTY) {
        objRememberedValue = new SubcomposeStateHolder(vf3.NONE);
        composer.updateRememberedValue(objRememberedValue);
      }
      // Shifting by 3 moves the modifier and content slots onto Impl's 48 and 384 slots and leaves
      // Impl's state slot clear, so Impl checks the holder itself; for example, dirty 20 becomes
      // 160.
      LoadingContainerImpl((SubcomposeStateHolder) objRememberedValue, modifier, content, composer,
          (dirty << 3) & 1008);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ComposableRestarter(modifier, content, changed, defaultBits);
    }
  }

  public static final void LoadingContainerImpl(SubcomposeStateHolder state, Modifier modifier,
      Function2 content, Composer composer, int changed) {
    composer.startRestartGroup(-511989831);

    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty |= composer.changedInstance(state) ? 4 : 2;
    }

    if ((changed & 48) == 0) {
      dirty |= composer.changed(modifier) ? 32 : 16;
    }

    if ((changed & 384) == 0) {
      dirty |= composer.changedInstance(content) ? 256 : 128;
    }

    int i6 = dirty & 1;
    // 147 covers bit 0 plus the low bit of all three slots; 146 means all three reported
    // unchanged.
    if (composer.shouldExecute(i6, (dirty & 147) != 146)) {
      int hashCodeForState = Long.hashCode(composer.compoundKeyHash);
      var density = Pairs.initLayoutState(composer);
      Modifier materialized = RememberHelper.materialize(composer, modifier);
      CompositionLocalMap localMap = composer.currentCompositionLocalMap();

      NodeFactory nodeFactory = NodeFactory.NODE_FACTORY;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }

      NodeUpdater.set(state.stateUpdater, composer, state);
      NodeUpdater.set(state.densityUpdater, composer, density);
      NodeUpdater.set(state.contentUpdater, composer, content);

      NodeUpdater.set(ComposeNodeCompanion.SET_LOCAL_MAP, composer, localMap);
      NodeUpdater.update(composer, ComposeNodeCompanion.UPDATE_NODE);
      NodeUpdater.set(ComposeNodeCompanion.SET_MODIFIER, composer, materialized);
      NodeUpdater.set(ComposeNodeCompanion.SET_KEY_HASH, composer, hashCodeForState);

      composer.end(true);

      if (composer.getSkipping()) {
        composer.startReplaceGroup(-1259187287);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1259245908);

        boolean stateChanged = composer.changedInstance(state);
        Object objRememberedValue = composer.rememberedValue();
        // A different holder instance rebuilds the remembered ComposeLambda, so the side effect is
        // built from the current holder.
        if (stateChanged || objRememberedValue == ComposerEmpty.EMPTY) {
          objRememberedValue = new ComposeLambda(16, state);
          composer.updateRememberedValue(objRememberedValue);
        }
        ComposeRenderer.sideEffect((Function0) objRememberedValue, composer);
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ComposableBlock(state, modifier, content, changed, 1);
    }
  }
}
