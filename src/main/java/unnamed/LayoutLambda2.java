/*
 * One Function2 whose behavior depends on which of three constructors built it. Kinds 0 and 2 are
 * restart lambdas that pass their stored arguments and a Composer to AppComponentsKt.SelectList or
 * RowComposables.render. Kind 1 is a measure policy. It subcomposes a top bar, snackbar, floating
 * button, bottom bar and main content into separate slots, measures each one, and works out bottom
 * offsets for the button and the snackbar. It then stores content padding in insetsHolder.state
 * before measuring the content and hands every measured box to PlacementLambda. Because the slots
 * are untyped, each case casts them back to the types its constructor stored.
 */
package unnamed;

import java.util.List;

public final class LayoutLambda2 implements Function2 {
  // Selects which of the three constructor shapes this lambda was built with
  public final int kind;
  /**
   * The slotN fields hold different types per kind; the constructors show which argument lands in
   * which slot.
   */
  public final Object slot0;
  public final Function slot2;
  public final Object slot6;
  public final Object slot1;
  public final Function slot3;
  public final Function slot4;
  public final Object slot5;
  /**
   * For kinds 0 and 2 this holds the saved changed flags; for kind 1 it holds the floating-button
   * position.
   */
  public final int intArg;

  public LayoutLambda2(List items, Object selected, Function1 onSelect, TriFunction itemContent, Modifier modifier, Function1 primaryCallback, Function1 secondaryCallback, int changed) {
    this.kind = 0;
    this.slot0 = items;
    this.slot1 = selected;
    this.slot2 = onSelect;
    this.slot5 = itemContent;
    this.slot6 = modifier;
    this.slot3 = primaryCallback;
    this.slot4 = secondaryCallback;
    this.intArg = changed;
  }

  public LayoutLambda2(Paddings insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, InsetsHolder insetsHolder, Function2 content) {
    this.kind = 1;
    this.slot0 = insets;
    this.slot1 = topBar;
    this.slot2 = snackbar;
    this.slot3 = fab;
    this.intArg = fabPosition;
    this.slot4 = bottomBar;
    this.slot5 = insetsHolder;
    this.slot6 = content;
  }

  public LayoutLambda2(String title, Function1 onValueChange, Modifier modifier, String subtitle, Function0 onClick, ComposableLambdaImpl content, Function2 trailing, int changed) {
    this.kind = 2;
    this.slot0 = title;
    this.slot2 = onValueChange;
    this.slot6 = modifier;
    this.slot1 = subtitle;
    this.slot3 = onClick;
    this.slot4 = content;
    this.slot5 = trailing;
    this.intArg = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0: {
        List list = (List) this.slot0;
        Function1 onSelect = (Function1) this.slot2;
        TriFunction itemContent = (TriFunction) this.slot5;
        Modifier modifier = (Modifier) this.slot6;
        Function1 primaryCallback = (Function1) this.slot3;
        Function1 secondaryCallback = (Function1) this.slot4;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The saved flags with bit 0 set are passed through interleaveBits before calling
        // SelectList.
        int changed = ComposeUtils2.interleaveBits(this.intArg | 1);
        AppComponentsKt.SelectList(list, this.slot1, onSelect, itemContent, modifier, primaryCallback, secondaryCallback, composer, changed);
        return Unit.INSTANCE;
      }
      case 1: {
        Paddings insets = (Paddings) this.slot0;
        Function2 topBar = (Function2) this.slot1;
        Function2 snackbar = (Function2) this.slot2;
        Function2 fab = (Function2) this.slot3;
        Function2 bottomBar = (Function2) this.slot4;
        InsetsHolder insetsHolder = (InsetsHolder) this.slot5;
        Function2 content = (Function2) this.slot6;
        // In this kind, the two arguments are a MeasureScope and the incoming Constraints rather
        // than a Composer and an Integer.
        MeasureScope scope = (MeasureScope) obj;
        Constraints constraints = (Constraints) obj2;
        int width = Constraints.widthOf(constraints.packed);
        int height = Constraints.heightOf(constraints.packed);
        // The top bar, bottom bar and content all share these same constraints built by
        // withLimits.
        long looseConstraints = Constraints.withLimits(constraints.packed, 0, 0, 0, 0, 10);
        int left = insets.calculateLeft(scope, scope.getLayoutDirection());
        int right = insets.calculateRight(scope, scope.getLayoutDirection());
        int bottom = insets.calculateBottom(scope);
        // The firstOrNull result is cast and measured with no null check, so each slot lambda has
        // to emit at least one measurable.
        nk2 topBarBox = ((Measurable) ListUtils.firstOrNull(scope.subcompose(topBar, LayoutSlot.TopBar))).measure(looseConstraints);
        Measurable snackbarMeasurable = (Measurable) ListUtils.firstOrNull(scope.subcompose(snackbar, LayoutSlot.Snackbar));
        // The snackbar and the button are measured with constraints offset by these amounts. For
        // example, left 8, right 8 and bottom 24 give an offset of (-16, -24).
        int horizontalOffset = -left - right;
        int verticalOffset = -bottom;
        boolean noBottomBar = true;
        nk2 snackbarBox = snackbarMeasurable.measure(ConstraintsOps.offset(looseConstraints, horizontalOffset, verticalOffset));
        nk2 fabBox = ((Measurable) ListUtils.firstOrNull(scope.subcompose(fab, LayoutSlot.Fab))).measure(ConstraintsOps.offset(looseConstraints, horizontalOffset, verticalOffset));
        int fabWidth = fabBox.width;
        LayoutDirection ltr = LayoutDirection.Ltr;
        FabPlacement fabPlacement;
        // A button box of 0 by 0 counts as absent, which leaves both fabPlacement and its bottom
        // offset null.
        if (fabWidth == 0 && fabBox.height == 0) {
          fabPlacement = null;
        } else {
          int fabHeight = fabBox.height;
          int fabLeft;
          // intArg holds the fab position here: 0 start, 2 or 3 end, otherwise centered
          if (this.intArg == 0) {
            // Worked example in left-to-right layout: width 1080, 16dp rounding to 42px, left and
            // right 0, button width 147. Start gives 42, end gives 1080-42-147=891, and centered
            // gives (1080-147)/2=466. In right-to-left layout, start and end swap edges.
            fabLeft = scope.getLayoutDirection() == ltr ? scope.roundToPx(16.0f) + left : width - scope.roundToPx(16.0f) - fabWidth - right;
          } else {
            fabLeft = this.intArg == 2 || this.intArg == 3
                ? scope.getLayoutDirection() == ltr ? width - scope.roundToPx(16.0f) - fabWidth - right : scope.roundToPx(16.0f) + left
                : (width - fabWidth + left - right) / 2;
          }
          fabPlacement = new FabPlacement(fabLeft, fabHeight, 0);
        }
        nk2 bottomBarBox = ((Measurable) ListUtils.firstOrNull(scope.subcompose(bottomBar, LayoutSlot.BottomBar))).measure(looseConstraints);
        // As with the button, a bottom bar box of 0 by 0 counts as missing.
        if (bottomBarBox.width != 0 || bottomBarBox.height != 0) {
          noBottomBar = false;
        }
        Integer fabOffsetFromBottom;
        if (fabPlacement != null) {
          int fabHeight = fabPlacement.size;
          int above;
          int gap;
          // With a bottom bar and a position other than 3, the button is lifted 16dp above the
          // bar; otherwise it is lifted 16dp above the bottom inset. For example, bar 168, button
          // 147 and 16dp as 42 give 42+168+147=357.
          if (!noBottomBar && this.intArg != 3) {
            above = bottomBarBox.height + fabHeight;
            gap = scope.roundToPx(16.0f);
          } else {
            above = scope.roundToPx(16.0f) + fabHeight;
            gap = insets.calculateBottom(scope);
          }
          fabOffsetFromBottom = gap + above;
        } else {
          fabOffsetFromBottom = null;
        }
        int snackbarHeight = snackbarBox.height;
        int snackbarOffset;
        // The snackbar sits above the button offset when a button exists, else above the bottom
        // bar, else above the bottom inset. An empty snackbar gets 0. For example, a button offset
        // of 357 and a snackbar of 120 give 477.
        if (snackbarHeight != 0) {
          int base;
          if (fabOffsetFromBottom != null) {
            base = fabOffsetFromBottom;
          } else {
            Integer bottomBarHeight = noBottomBar ? null : Integer.valueOf(bottomBarBox.height);
            base = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.calculateBottom(scope);
          }
          snackbarOffset = base + snackbarHeight;
        } else {
          snackbarOffset = 0;
        }
        // Top padding is the top bar height, or the top inset when the bar is empty; bottom
        // padding does the same with the bottom bar.
        float topPadding = topBarBox.width == 0 && topBarBox.height == 0 ? scope.toDp(insets.calculateTop(scope)) : scope.toDp(topBarBox.height);
        float bottomPadding = noBottomBar ? scope.toDp(insets.calculateBottom(scope)) : scope.toDp(bottomBarBox.height);
        LayoutDirection direction = scope.getLayoutDirection();
        // Start and end padding take the left or right inset depending on layout direction, so
        // they swap in right-to-left layouts.
        float startPadding = direction == ltr ? scope.toDp(insets.calculateLeft(scope, direction)) : scope.toDp(insets.calculateRight(scope, direction));
        LayoutDirection direction2 = scope.getLayoutDirection();
        float endPadding = direction2 == ltr ? scope.toDp(insets.calculateRight(scope, direction2)) : scope.toDp(insets.calculateLeft(scope, direction2));
        // This has to happen before the content is subcomposed on the next line, so content that
        // reads this state during the pass sees the current padding.
        insetsHolder.state.setValue(new ng2(startPadding, topPadding, endPadding, bottomPadding));
        nk2 contentBox = ((Measurable) ListUtils.firstOrNull(scope.subcompose(content, LayoutSlot.MainContent))).measure(looseConstraints);
        // The layout uses the width and height read from the incoming constraints; PlacementLambda
        // receives every box and the computed offsets.
        return scope.layout(width, height, EmptyHolder.EMPTY, new PlacementLambda(contentBox, topBarBox, snackbarBox, width, insets, scope, height, snackbarOffset, bottomBarBox, fabPlacement, fabBox, fabOffsetFromBottom));
      }
      default: {
        // The default branch serves only kind 2, since the constructors set no other kind.
        String title = (String) this.slot0;
        Function1 onValueChange = (Function1) this.slot2;
        Modifier modifier = (Modifier) this.slot6;
        String subtitle = (String) this.slot1;
        Function0 onClick = (Function0) this.slot3;
        ComposableLambdaImpl colorScheme = (ComposableLambdaImpl) this.slot4;
        Function2 trailing = (Function2) this.slot5;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        RowComposables.render(title, onValueChange, modifier, subtitle, onClick, colorScheme, trailing, composer2, ComposeUtils2.interleaveBits(this.intArg | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
