/*
 * One TriFunction whose kind, fixed at construction, picks the behaviour of invoke. Kinds 0 and 1
 * are layout measure functions taking a MeasureScope, a Measurable and Constraints. Kinds 2 to 13
 * are composable bodies that read the Composer from the second argument and change flags from the
 * third. Kinds 14, 15, 16 and the default map an enum in the first argument to a localized string
 * inside a composer group. No state is kept besides kind, so each call is independent.
 */
package unnamed;

import dev.welsalio.app.R;

public final class LabelRenderer implements TriFunction {
    /**
     * Read on every invoke; a value outside 0 to 16 falls through to the default network label.
     */
    public final int kind;

    public LabelRenderer(int kind) {
        this.kind = kind;
    }

    // Each kind selects one layout, composable body or label lookup.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Holds the string resource id chosen by kinds 14, 15, 16 and the default before it is
        // looked up.
        int i;
        switch (this.kind) {
            case 0:
                MeasureScope layoutMeasurer2 = (MeasureScope) obj;
                Measurable measureScope = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // Rounds 10 to whole pixels through the scope; doubling gives the inset for both
                // sides, so 25 px becomes 50.
                int iRoundToPx = layoutMeasurer2.roundToPx(10.0f);
                int iInset = iRoundToPx * 2;
                // The child is measured with constraints.packed offset by the inset on the first
                // axis, and that inset is then subtracted from the first size given to layout;
                // with an inset of 50 the reported value is measuredItem.offsetX minus 50.
                nk2 measuredItem = measureScope.measure(ConstraintOps.offset(constraints.packed, iInset, 0));
                return layoutMeasurer2.layout(measuredItem.offsetX - iInset, measuredItem.offsetY, EmptyHolder.INSTANCE, new PlacementLambda(iRoundToPx, 1, measuredItem));
            case 1:
                MeasureScope layoutMeasurer22 = (MeasureScope) obj;
                Measurable measureScope2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                int iRoundToPx2 = layoutMeasurer22.roundToPx(10.0f);
                int iInset2 = iRoundToPx2 * 2;
                // Mirrors kind 0 on the second axis: the inset goes to the second offset argument
                // and is taken from offsetY, and PlacementLambda receives 0 instead of 1.
                nk2 measuredItem2 = measureScope2.measure(ConstraintOps.offset(constraints2.packed, 0, iInset2));
                return layoutMeasurer22.layout(measuredItem2.offsetX, measuredItem2.offsetY - iInset2, EmptyHolder.INSTANCE, new PlacementLambda(iRoundToPx2, 0, measuredItem2));
            case 2:
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // Bit 0 of the flags and whether flags & 17 differs from 16 decide between
                // composing and skipToGroupEnd; flags 16 make the second argument false, while 0
                // or 17 make it true.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // Shows the app-not-found label, passing only the text and composer, with mask
                    // 30 for the remaining parameters.
                    AppComponentsKt.IconLabel(StringResources.stringResource(R.string.app_not_found, composer), null, 0, 0L, composer, 0, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Loading spinner with padding arguments 0 and 12, tagged commentsLoading so
                    // it can be found by that tag.
                    Spinner.show(0, 0, composer2, SignatureUtils.withTestTag(DatabaseCloser.padding(ModifierCompanion.DEFAULT, 0.0f, 12.0f, 1), "commentsLoading"));
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // Kind 4 emits a layout node by hand: a column with top alignment, a 16
                    // padding value and the tag otherComments.
                    Modifier modifier = SignatureUtils.withTestTag(DatabaseCloser.paddingLtrb(ModifierCompanion.DEFAULT, 0.0f, 16.0f, 0.0f, 0.0f, 13), "otherComments");
                    ColumnMeasurePolicy measurePolicy = PolicyFactory.create(Arrangements.Default, WindowBounds.Top, composer3, 0);
                    // The composer's compoundKeyHash is reduced to an int here and written to the
                    // node by the Hash setter below.
                    int iHashCode = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap context = composer3.getContext();
                    Modifier modifierRememberModifier = RememberHelper.rememberModifier(composer3, modifier);
                    NodeFactory noopNode = ComposeNodeNames.Default;
                    // The setters and both children follow startNode and the create-or-reuse
                    // branch, and endGroup(true) closes what startNode opened; moving them outside
                    // that span would detach them from this node.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(noopNode);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(ComposeNodeNames.Policy, composer3, measurePolicy);
                    NodeUpdater.set(ComposeNodeNames.Context, composer3, context);
                    NodeUpdater.set(ComposeNodeNames.Hash, composer3, Integer.valueOf(iHashCode));
                    NodeUpdater.update(composer3, ComposeNodeNames.HashUpdate);
                    NodeUpdater.set(ComposeNodeNames.Modifier, composer3, modifierRememberModifier);
                    AppComponentsKt.GroupRow(StringResources.stringResource(R.string.other_comments, composer3), null, null, null, null, null, null, composer3, 0, 254);
                    // Hint line under the header, drawn in TextColors.Hint with the labelStyle
                    // read from the Typography in SharedPool.DEFAULT.
                    TextLib.text(StringResources.stringResource(R.string.other_comments_hint, composer3), null, TextColors.Hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(SharedPool.DEFAULT)).labelStyle, composer3, 0, 0, 131066);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ImageState imageState = (ImageState) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                // Records whether imageState changed when the caller left it undecided.
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer4.changed(imageState) ? 4 : 2;
                }
                // Unlike the other bodies the mask is 19 against 18, which folds in bit 1 set by
                // the changed check above; flags 16 with an unchanged imageState become 18, making
                // the second argument false.
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 19) != 18)) {
                    // The image takes the full fraction, is clipped to Dimens.ImageShape and
                    // scales imageState.painter with ContentScaling.Fill.
                    ImageLib.Image(ModifierShapes.shaped(SizeModifiers.clip(SizeModifiers.fraction(DatabaseCloser.padding(ModifierCompanion.DEFAULT, 0.0f, Dimens.ImagePadding, 1), 1.0f), Dimens.ImageShape), imageState.painter, ContentScaling.Fill), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // Activity header with a 16 padding value, tagged profileActivity.
                    AppComponentsKt.GroupRow(StringResources.stringResource(R.string.activity, composer5), SignatureUtils.withTestTag(DatabaseCloser.padding(ModifierCompanion.DEFAULT, 16.0f, 0.0f, 2), "profileActivity"), null, null, null, null, null, composer5, 0, 252);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    String strStringResource = StringResources.stringResource(R.string.saved, composer6);
                    // Saved header with an 8 padding value applied through paddingLtrb, in
                    // textStyle.
                    TextLib.text(strStringResource, DatabaseCloser.paddingLtrb(ModifierCompanion.DEFAULT, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer6.consume(SharedPool.DEFAULT)).textStyle, composer6, 0, 0, 131068);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                if (composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    // Empty-state label shown when nothing is saved.
                    AppComponentsKt.IconLabel(StringResources.stringResource(R.string.saved_empty, composer7), null, 0, 0L, composer7, 0, 30);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                if (composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    // Plain text in textStyle reporting that the stack was not found.
                    TextLib.text(StringResources.stringResource(R.string.stack_not_found, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer8.consume(SharedPool.DEFAULT)).textStyle, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                if (composer9.shouldExecute(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    // Identical to kind 3: a commentsLoading spinner with padding 0 and 12.
                    Spinner.show(0, 0, composer9, SignatureUtils.withTestTag(DatabaseCloser.padding(ModifierCompanion.DEFAULT, 0.0f, 12.0f, 1), "commentsLoading"));
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                if (composer10.shouldExecute(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    // Spinner with a 16 padding value, tagged activityLoadingMore.
                    Spinner.show(0, 0, composer10, SignatureUtils.withTestTag(DatabaseCloser.padding(ModifierCompanion.DEFAULT, 0.0f, 16.0f, 1), "activityLoadingMore"));
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                if (composer11.shouldExecute(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    String strStringResource2 = StringResources.stringResource(R.string.stacks, composer11);
                    // Stacks header with a 12 padding value applied through paddingLtrb, in
                    // textStyle.
                    TextLib.text(strStringResource2, DatabaseCloser.paddingLtrb(ModifierCompanion.DEFAULT, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer11.consume(SharedPool.DEFAULT)).textStyle, composer11, 0, 0, 131068);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                if (composer12.shouldExecute(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    // Spinner with the same padding as kind 3 but no test tag.
                    Spinner.show(0, 0, composer12, DatabaseCloser.padding(ModifierCompanion.DEFAULT, 0.0f, 12.0f, 1));
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                NetworkMode networkMode = (NetworkMode) obj;
                Composer composer13 = (Composer) obj2;
                // Each lookup kind wraps its string resolution in its own group with a distinct
                // key, closed by endGroup(false) before returning.
                composer13.startGroup(-72070901);
                // Only TorOnly selects network_tor; any other value, null included, falls to
                // network_direct.
                if (networkMode == NetworkMode.TorOnly) {
                    i = R.string.network_tor;
                } else {
                    i = R.string.network_direct;
                }
                String strStringResource3 = StringResources.stringResource(i, composer13);
                composer13.endGroup(false);
                return strStringResource3;
            case 15:
                SyncInterval updateInterval = (SyncInterval) obj;
                Composer composer14 = (Composer) obj2;
                composer14.startGroup(-1974713766);
                // Ordinals 0 to 4 map to 15 minutes, 1, 6, 12 and 24 hours; ordinal 2, for
                // example, resolves interval_6h.
                switch (updateInterval.ordinal()) {
                    case 0:
                        i = R.string.interval_15m;
                        break;
                    case 1:
                        i = R.string.interval_1h;
                        break;
                    case 2:
                        i = R.string.interval_6h;
                        break;
                    case 3:
                        i = R.string.interval_12h;
                        break;
                    case 4:
                        i = R.string.interval_24h;
                        break;
                    default:
                        // An ordinal beyond 4 reaches ErrorLogger.fail and then returns null
                        // instead of a string.
                        ErrorLogger.fail();
                        return null;
                }
                String strStringResource4 = StringResources.stringResource(i, composer14);
                composer14.endGroup(false);
                return strStringResource4;
            case 16:
                UpdateInterval scheduleInterval = (UpdateInterval) obj;
                Composer composer15 = (Composer) obj2;
                composer15.startGroup(1504909768);
                // Unlike kind 15, ordinal 0 means never and the scale ends at daily (4) and weekly
                // (5), with no 15-minute option.
                switch (scheduleInterval.ordinal()) {
                    case 0:
                        i = R.string.interval_never;
                        break;
                    case 1:
                        i = R.string.interval_1h;
                        break;
                    case 2:
                        i = R.string.interval_6h;
                        break;
                    case 3:
                        i = R.string.interval_12h;
                        break;
                    case 4:
                        i = R.string.interval_daily;
                        break;
                    case 5:
                        i = R.string.interval_weekly;
                        break;
                    default:
                        ErrorLogger.fail();
                        return null;
                }
                String str = StringResources.stringResource(i, composer15);
                composer15.endGroup(false);
                return str;
            default:
                // Same mapping as kind 14 under a different group key.
                NetworkMode networkMode2 = (NetworkMode) obj;
                Composer composer16 = (Composer) obj2;
                composer16.startGroup(1152823966);
                if (networkMode2 == NetworkMode.TorOnly) {
                    i = R.string.network_tor;
                } else {
                    i = R.string.network_direct;
                }
                String strStringResource5 = StringResources.stringResource(i, composer16);
                composer16.endGroup(false);
                return strStringResource5;
        }
    }
}
