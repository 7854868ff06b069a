package unnamed;

import dev.welsalio.app.R;

import java.util.List;
import java.util.Map;

/**
 * Abstract and made only of static members, so callers use it without an instance.
 */
public abstract class AppComponentsKt {
	/**
	 * Built once at class load by Layouts.roundedCorners(18.0f, 2) and passed as the cornerShape
	 * argument on all three drawing paths of AppButton; HeaderAction builds its own with 8.0f
	 * instead.
	 */
	public static final ng2 roundedShape = Layouts.roundedCorners(18.0f, 2);
	/**
	 * The pill fields are set in the static block below. VersionPill reads pillHeight and
	 * pillIconSize through Dimens.scaled, uses pillHorizontalPadding for the first and third side
	 * values of its padding, and puts pillIconEndPadding in the third one when a status icon is
	 * shown.
	 */
	public static final float pillHeight;
	public static final float pillHorizontalPadding;
	public static final float pillGap;
	public static final float pillIconSize;
	public static final float pillStroke;
	public static final float pillIconEndPadding;
	/**
	 * Kept as the long that TextUnits.spDecimal returns; VersionPill passes it in both size
	 * positions of its text style, so the pill's text line is as tall as its font.
	 */
	public static final long pillFontSize;

	static {
		pillHeight = 23.0f;
		pillHorizontalPadding = 8.8f;
		pillGap = 4.0f;
		pillIconSize = 11.0f;
		pillStroke = 2.5f;
		pillIconEndPadding = 6.0f;
		pillFontSize = TextUnits.spDecimal(11.5);
	}

	/**
	 * Draws a full-width row clipped to radius 14 on ColorTokens.surfaceRaised and padded 16, with
	 * a 20-unit icon and body text in ColorTokens.textSecondary that takes the rest of the width.
	 * Bit 2 of defaults gives an empty modifier and bit 4 gives R.drawable.ic_info. Whenever
	 * defaults are applied the tint becomes ColorTokens.textMuted, so a tint the caller passes
	 * reaches the icon only on the path where the defaults group is skipped.
	 */
	public static final void IconLabel(String text, Modifier modifier, int iconRes, long tint, Composer composer, int flags, int defaults) {
		// Touches text so a null text fails at once with NullPointerException, before any group is
		// opened; the other composables open the same way for their required arguments.
		text.getClass();
		composer.startRestartGroup(-494716490);
		// Each argument owns a slot of bits: the text's slot is 2 and 4, set to 4 when the
		// composer reports a new value and to 2 when it reports the same one. Here the text is
		// always compared, and the result is ORed with whatever the caller's flags already hold.
		int bits = flags | (composer.changed(text) ? 4 : 2);
		int modifierDefault = defaults & 2;
		Modifier labelModifier;
		// A defaulted modifier gets 48, both bits of its slot, so it never counts as changed; a
		// passed modifier is compared only when the caller's flags leave that slot empty,
		// otherwise the caller's verdict stands.
		if (modifierDefault != 0) {
			bits |= 48;
			labelModifier = modifier;
		} else if ((flags & 48) == 0) {
			labelModifier = modifier;
			bits |= composer.changed(modifier) ? 32 : 16;
		} else {
			labelModifier = modifier;
		}
		int bitsIcon;
		// The icon slot gets 256 only when the icon is not defaulted and the composer sees a new
		// id; a defaulted icon always counts as unchanged (128).
		if ((defaults & 4) == 0 && composer.changed(iconRes)) {
			bitsIcon = 256;
		} else {
			bitsIcon = 128;
		}
		// 25600 is 1024 + 8192 + 16384, so the 1024 and 8192 bits are always set. Against the test
		// mask 9363 (bit 0 plus 2, 16, 128, 1024, 8192) this leaves the decision to bit 0 and the
		// text, modifier and icon slots: with all three unchanged the masked value is exactly 9362
		// and the body is skipped.
		int bitsAll = bits | bitsIcon | 25600;
		// shouldExecute gets bit 0 of the mask and whether the masked value differs from 9362; it
		// differs whenever bit 0 is set or any tested slot lacks its unchanged bit. On the other
		// branch skipToGroupEnd leaves the earlier output in place.
		if (composer.shouldExecute(bitsAll & 1, (bitsAll & 9363) != 9362)) {
			composer.startDefaults();
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			int bitsDefault;
			// With bit 0 in flags and a composer that is not skipping, the defaults are not
			// applied and the arguments stay as passed; -897 clears the icon slot (128 to 512)
			// when the icon was defaulted and -7169 clears bits 1024 to 4096.
			if ((flags & 1) != 0 && !composer.getSkipping()) {
				composer.skipToGroupEnd();
				bitsDefault = ((defaults & 4) != 0 ? bitsAll & -897 : bitsAll) & -7169;
			} else {
				// Defaults: empty modifier, ic_info with its slot bits cleared by -897, and the
				// muted tint, which is set here whether or not the caller passed one.
				if (modifierDefault != 0) {
					labelModifier = emptyModifier;
				}
				if ((defaults & 4) != 0) {
					bitsAll &= -897;
					iconRes = R.drawable.ic_info;
				}
				tint = ColorTokens.textMuted;
				bitsDefault = bitsAll & -7169;
			}
			composer.endDefaults();
			// Row children are centred vertically and spaced 12 apart by the
			// SpacedAlignedArrangement below.
			VerticalAlignment alignment = WindowBounds.centerVertically;
			SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0f, true, new ErrorLogger(9));
			// Modifier order matters: the caller's modifier is widened to full width, clipped to
			// radius 14 and filled with the raised surface colour before the padding of 16, so the
			// background also covers the padded area around icon and text.
			Modifier rowModifier = Layouts.padding(Surfaces.background(ResultKt.clip(SizeModifiers.fillMaxWidth(labelModifier, 1.0f), Background.rounded(14.0f)), ColorTokens.surfaceRaised, Ranges.rectangle).then(emptyModifier), 16.0f);
			MeasurePolicy policy = MeasurePolicies.rowPolicy(arrangement, alignment, composer, 48);
			// Node emission, repeated in every layout here: capture the composite key hash, the
			// current composition-local map and the materialized modifier, then start a node,
			// create it on first insertion or reuse the existing one, and push the measure policy,
			// local map, hash and modifier through the ComposeNodeNames setters, which write to
			// the node just opened.
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, rowModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, policy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			// The icon is 20 units square in the resolved tint; bitsDefault >> 6 & 14 moves the
			// icon slot (128 or 256) down to the first slot (2 or 4), because the icon id is
			// painterResource's first argument.
			CaptionText.Label(Icons.painterResource(iconRes, bitsDefault >> 6 & 14, composer), null, SizeModifiers.size(emptyModifier, 20.0f), tint, composer, 440, 0);
			long textColor = ColorTokens.textSecondary;
			TextStyle textStyle = ((Typography) composer.consume(SharedPool.DEFAULT)).body;
			// WeightElement(1.0f, true) gives the text all width left after the icon and the
			// 12-unit gap; bitsDefault & 14 passes the text slot on.
			TextComposables.text(text, new WeightElement(1.0f, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, bitsDefault & 14, 0, 131064);
			composer.startReplaceableGroup(-2036027280);
			composer.endReplaceableGroup(false);
			// Closes the row node opened by startNode above.
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		// When endRestartGroup returns a scope, IconLabelBlock stores the resolved modifier, icon
		// and tint with the original flags and defaults, so a restart of only this row calls
		// IconLabel again with them.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new IconLabelBlock(text, labelModifier, iconRes, tint, flags, defaults);
		}
	}

	/**
	 * Draws a card clipped to radius 20 on ColorTokens.surfaceMuted with a 1-unit
	 * ColorTokens.border outline, holding a column spaced 8: first a row with the title and an
	 * optional trailing composable, then content in column scope. A non-null onClick makes the
	 * whole card clickable and tagged with tag. The padding slot is never compared, and whenever
	 * defaults are applied padding becomes 16, so the caller's value survives only when the
	 * defaults are skipped.
	 */
	public static final void ActionCard(String text, Modifier modifier, float padding, Function0 onClick, String tag, Function2 trailing, ComposableLambdaImpl content, Composer composer, int flags) {
		text.getClass();
		composer.startRestartGroup(1654183394);
		int bits;
		if ((flags & 6) == 0) {
			bits = (composer.changed(text) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		if ((flags & 48) == 0) {
			bits |= composer.changed(modifier) ? 32 : 16;
		}
		// The padding slot is always marked unchanged (128), so a new padding value alone never
		// makes the body run.
		if ((flags & 384) == 0) {
			bits |= 128;
		}
		if ((flags & 3072) == 0) {
			bits |= composer.changedInstance(onClick) ? 2048 : 1024;
		}
		if ((flags & 24576) == 0) {
			bits |= composer.changed(tag) ? 16384 : 8192;
		}
		if ((196608 & flags) == 0) {
			bits |= composer.changedInstance(trailing) ? 131072 : 65536;
		}
		if ((1572864 & flags) == 0) {
			bits |= composer.changedInstance(content) ? 1048576 : 524288;
		}
		if (composer.shouldExecute(bits & 1, (599187 & bits) != 599186)) {
			composer.startDefaults();
			int bitsDefault;
			// -897 clears the padding slot on both branches; the default branch then resets
			// padding to 16, the only default this composable has.
			if ((flags & 1) != 0 && !composer.getSkipping()) {
				composer.skipToGroupEnd();
				bitsDefault = bits & -897;
			} else {
				bitsDefault = bits & -897;
				padding = 16.0f;
			}
			composer.endDefaults();
			SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(8.0f, true, new ErrorLogger(9));
			Modifier cardModifier = Surfaces.border(Surfaces.background(ResultKt.clip(modifier, Background.rounded(20.0f)), ColorTokens.surfaceMuted, Ranges.rectangle), 1.0f, ColorTokens.border, Background.rounded(20.0f));
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			Modifier clickModifier;
			// Click handling and the test tag come together: with onClick null the card gets
			// neither, so tag then has no effect.
			if (onClick != null) {
				clickModifier = ModifierExtensions.testTag(CoroutineHelpers.clickable(emptyModifier, false, null, new IntBox(0), onClick, 11), tag);
			} else {
				clickModifier = emptyModifier;
			}
			// Padding goes on after background, border and clickable, so the click area and
			// outline cover the whole card including the padding.
			Modifier columnModifier = Layouts.padding(cardModifier.then(clickModifier), padding);
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, WindowBounds.start, composer, 0);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, columnModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = ComposeNodeNames.SetMeasurePolicy;
			NodeUpdater.set(setPolicy, composer, columnPolicy);
			NodeSetter setDensity = ComposeNodeNames.SetDensity;
			NodeUpdater.set(setDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeSetter setLayout = ComposeNodeNames.SetLayoutDirection;
			NodeUpdater.set(setLayout, composer, hashBox);
			NodeSetter setView = ComposeNodeNames.SetViewConfig;
			NodeUpdater.apply(composer, setView);
			NodeSetter setModifier = ComposeNodeNames.SetModifier;
			NodeUpdater.set(setModifier, composer, modifierBuilt);
			VerticalAlignment alignment = WindowBounds.centerVertically;
			// Title row: children start-aligned and centred vertically, built on the empty
			// modifier.
			MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(Arrangements.start, alignment, composer, 48);
			int compositeHash1 = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context1 = composer.compositionContext();
			Modifier rowModifierBuilt = RememberHelper.materialize(composer, emptyModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, rowPolicy);
			NodeUpdater.set(setDensity, composer, context1);
			// InlineHelpers.setCompositeHash receives the same hash, layout setter and view-config
			// setter that the outer node used in separate calls.
			InlineHelpers.setCompositeHash(compositeHash1, composer, setLayout, composer, setView);
			NodeUpdater.set(setModifier, composer, rowModifierBuilt);
			// withChanges copies the typography's cardTitle with the size values 18 and 23.25 sp;
			// the title then takes the remaining row width, leaving the trailing composable its
			// natural size.
			TextStyle titleStyle = TextStyle.withChanges(((Typography) composer.consume(SharedPool.DEFAULT)).cardTitle, 0L, TextUnits.sp(18), null, null, null, 0L, TextUnits.spDecimal(23.25), null, 16646141);
			TextComposables.text(text, new WeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, bitsDefault & 14, 0, 131068);
			// The two branches open groups with different keys, so adding or removing the trailing
			// composable replaces that group rather than reusing its slots.
			if (trailing == null) {
				composer.startReplaceableGroup(2142860881);
			} else {
				composer.startReplaceableGroup(-485064784);
				// bitsDefault >> 15 & 14 moves the trailing slot (65536 or 131072) to the first
				// slot (2 or 4) for the lambda's own change check.
				trailing.invoke(composer, bitsDefault >> 15 & 14);
			}
			composer.endReplaceableGroup(false);
			composer.endReplaceableGroup(true);
			// Content gets the column scope as first argument: bitsDefault >> 15 & 112 moves the
			// content slot (524288 or 1048576) to the second slot (16 or 32), and 6 fills the
			// first slot for the scope.
			Integer contentBits = bitsDefault >> 15 & 112 | 6;
			content.invoke(ColumnScopes.instance, composer, contentBits);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The block receives padding as resolved, so after a defaults pass a restart replays
			// 16.
			scope.updateBlock = new ActionCardBlock(text, modifier, padding, onClick, tag, trailing, content, flags);
		}
	}

	/**
	 * Draws a top-aligned row spaced 8: an 18-unit status icon, then a weighted column with the
	 * text in ColorTokens.textPrimary and either the trailing composable or, when there is none,
	 * the title as a caption in ColorTokens.textSecondary. verified wins over verifiedFlag: check
	 * icon in the success colour; else the unverified icon in the warning colour when verifiedFlag
	 * is set; else the info icon in the muted colour. Defaults bits 4, 8, 16 and 32 give an empty
	 * modifier, null title, false verifiedFlag and null trailing.
	 */
	public static final void VerifiedBadge(String text, boolean verified, Modifier modifier, String title, boolean verifiedFlag, Function2 trailing, Composer composer, int flags, int defaults) {
		text.getClass();
		composer.startRestartGroup(1303795324);
		int bits;
		if ((flags & 6) == 0) {
			bits = (composer.changed(text) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		if ((flags & 48) == 0) {
			bits |= composer.changed(verified) ? 32 : 16;
		}
		int modifierDefault = defaults & 4;
		Modifier badgeModifier;
		if (modifierDefault != 0) {
			bits |= 384;
			badgeModifier = modifier;
		} else if ((flags & 384) == 0) {
			badgeModifier = modifier;
			bits |= composer.changed(modifier) ? 256 : 128;
		} else {
			badgeModifier = modifier;
		}
		int titleDefault = defaults & 8;
		String badgeTitle;
		if (titleDefault != 0) {
			bits |= 3072;
			badgeTitle = title;
		} else if ((flags & 3072) == 0) {
			badgeTitle = title;
			bits |= composer.changed(title) ? 2048 : 1024;
		} else {
			badgeTitle = title;
		}
		int flagDefault = defaults & 16;
		if (flagDefault != 0) {
			bits |= 24576;
		} else if ((flags & 24576) == 0) {
			bits |= composer.changed(verifiedFlag) ? 16384 : 8192;
		}
		int trailingDefault = defaults & 32;
		Function2 badgeTrailing;
		if (trailingDefault != 0) {
			bits |= 196608;
			badgeTrailing = trailing;
		} else if ((196608 & flags) == 0) {
			badgeTrailing = trailing;
			bits |= composer.changedInstance(trailing) ? 131072 : 65536;
		} else {
			badgeTrailing = trailing;
		}
		// 74899 tests bit 0 and the unchanged bits of six slots (2, 16, 128, 1024, 8192, 65536);
		// the defaults are applied directly in the body, with no startDefaults group.
		if (composer.shouldExecute(bits & 1, (bits & 74899) != 74898)) {
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			if (modifierDefault != 0) {
				badgeModifier = emptyModifier;
			}
			// shownTitle stays null unless the title is non-null and not blank, so a title made of
			// spaces shows nothing.
			String shownTitle = null;
			if (titleDefault != 0) {
				badgeTitle = null;
			}
			if (flagDefault != 0) {
				verifiedFlag = false;
			}
			if (trailingDefault != 0) {
				badgeTrailing = null;
			}
			MeasurePolicy policy = MeasurePolicies.rowPolicy(new SpacedAlignedArrangement(8.0f, true, new ErrorLogger(9)), WindowBounds.top, composer, 0);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, badgeModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = ComposeNodeNames.SetMeasurePolicy;
			NodeUpdater.set(setPolicy, composer, policy);
			NodeSetter setDensity = ComposeNodeNames.SetDensity;
			NodeUpdater.set(setDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeSetter setLayout = ComposeNodeNames.SetLayoutDirection;
			NodeUpdater.set(setLayout, composer, hashBox);
			NodeSetter setView = ComposeNodeNames.SetViewConfig;
			NodeUpdater.apply(composer, setView);
			NodeSetter setModifier = ComposeNodeNames.SetModifier;
			NodeUpdater.set(setModifier, composer, modifierBuilt);

			int iconRes;
			// Worked case: verified false with verifiedFlag true picks R.drawable.ic_unverified in
			// ColorTokens.warning; both false fall through to ic_info in ColorTokens.textMuted.
			if (verified) {
				iconRes = R.drawable.ic_check;
			} else if (verifiedFlag) {
				iconRes = R.drawable.ic_unverified;
			} else {
				iconRes = R.drawable.ic_info;
			}
			Painter icon = Icons.painterResource(iconRes, 0, composer);
			long tint;
			if (verified) {
				tint = ColorTokens.success;
			} else if (verifiedFlag) {
				tint = ColorTokens.warning;
			} else {
				tint = ColorTokens.textMuted;
			}

			// The icon is 18 units square with one side padded by 1.
			CaptionText.Label(icon, null, Layouts.paddingSides(SizeModifiers.size(emptyModifier, 18.0f), 0.0f, 1.0f, 0.0f, 0.0f, 13), tint, composer, 440, 0);
			// The text column takes the width left after the icon through WeightElement(1.0f,
			// true).
			WeightElement fill = new WeightElement(1.0f, true);
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, WindowBounds.start, composer, 0);
			int compositeHash1 = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context1 = composer.compositionContext();
			Modifier fillModifier = RememberHelper.materialize(composer, fill);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, columnPolicy);
			NodeUpdater.set(setDensity, composer, context1);
			InlineHelpers.setCompositeHash(compositeHash1, composer, setLayout, composer, setView);
			NodeUpdater.set(setModifier, composer, fillModifier);
			ProvidableCompositionLocal typographyKey = SharedPool.DEFAULT;
			TextStyle textStyle = ((Typography) composer.consume(typographyKey)).body;
			TextComposables.text(text, null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, bits & 14, 0, 131066);
			// A trailing composable replaces the caption completely; the title is only looked at
			// when trailing is null. Its flags come from bits >> 15 & 14, moving the trailing slot
			// (65536 or 131072) to the first slot.
			if (badgeTrailing != null) {
				composer.startReplaceableGroup(-907850915);
				badgeTrailing.invoke(composer, bits >> 15 & 14);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(-907742694);
				if (badgeTitle != null && !StringExtensions.isBlank(badgeTitle)) {
					shownTitle = badgeTitle;
				}
				if (shownTitle == null) {
					composer.startReplaceableGroup(-907742695);
					composer.endReplaceableGroup(false);
				} else {
					composer.startReplaceableGroup(-907742694);
					TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).caption;
					TextComposables.text(shownTitle, null, ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
					composer.endReplaceableGroup(false);
				}
				composer.endReplaceableGroup(false);
			}
			// These two ends close the column and then the row, in reverse order of opening.
			composer.endReplaceableGroup(true);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// StatusRowBlock keeps the values after defaults, so a restart replays the empty
			// modifier, null title, false flag and null trailing.
			scope.updateBlock = new StatusRowBlock(text, verified, badgeModifier, badgeTitle, verifiedFlag, badgeTrailing, flags, defaults);
		}
	}

	/**
	 * Draws the count as text in a pill at least 16 wide and 16 tall, clipped with radius 999 so
	 * both ends are round, on ColorTokens.neutralBackground with 5 units of padding on one axis.
	 * The parameter order differs from the others: count, flags, defaults, composer, then
	 * modifier. String.valueOf prints any int as it is, so 7 shows "7", -3 shows "-3", and 128
	 * widens the pill past its 16-unit minimum.
	 */
	public static final void CountBadge(int count, int flags, int defaults, Composer composer, Modifier modifier) {
		composer.startRestartGroup(-1467315927);
		int bits;
		if ((flags & 6) == 0) {
			bits = (composer.changed(count) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		int modifierDefault = defaults & 2;
		if (modifierDefault != 0) {
			bits |= 48;
		} else if ((flags & 48) == 0) {
			bits |= composer.changed(modifier) ? 32 : 16;
		}
		Modifier badgeModifier;
		// Mask 19 is bit 0 plus the unchanged bits 2 and 16 of the count and modifier slots.
		if (composer.shouldExecute(bits & 1, (bits & 19) != 18)) {
			if (modifierDefault != 0) {
				badgeModifier = ModifierCompanion.Empty;
			} else {
				badgeModifier = modifier;
			}
			Alignment alignment = WindowBounds.center;
			Modifier boxModifier = Layouts.paddingAxes(Surfaces.background(ResultKt.clip(SizeModifiers.height(SizeModifiers.widthIn(badgeModifier, 16.0f, 0.0f, 2), 16.0f), Background.rounded(999.0f)), ColorTokens.neutralBackground, Ranges.rectangle), 5.0f,
					0.0f, 2);
			MeasurePolicy policy = BoxPolicies.boxPolicy(alignment, false);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, boxModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, policy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			// The tiny text style is copied with the size values 10.5 and 12.75 sp and drawn in
			// ColorTokens.textSecondary.
			TextComposables.text(String.valueOf(count), null, ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
					TextStyle.withChanges(((Typography) composer.consume(SharedPool.DEFAULT)).tiny, 0L, TextUnits.spDecimal(10.5), null, null, null, 0L, TextUnits.spDecimal(12.75), null, 16646077), composer,
					0, 0, 131066);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
			// On the skipped path the caller's modifier goes into the update block unchanged.
			badgeModifier = modifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new CountBadgeBlock(count, flags, defaults, badgeModifier);
		}
	}

	/**
	 * Lays out a full-width row at least 40 high, spaced 6 and centred vertically: the section
	 * title, an optional CountBadge, a weighted spacer, an optional trailing composable in row
	 * scope and, when actionLabel is not null, a HeaderAction tagged with actionTag. Defaults bits
	 * 2, 4, 8, 16, 32 and 128 give an empty modifier, no count, no label, a remembered no-op
	 * action, the tag "groupAction" and no trailing. Without a label the action and tag are
	 * resolved but never drawn.
	 */
	public static final void SectionHeader(String title, Modifier modifier, Integer count, String actionLabel, Function0 onAction, String actionTag, TriFunction trailing, Composer composer, int flags,
			int defaults) {
		title.getClass();
		composer.startRestartGroup(2077419177);
		int bits = flags | (composer.changed(title) ? 4 : 2);
		int modifierDefault = defaults & 2;
		Modifier headerModifier;
		if (modifierDefault != 0) {
			bits |= 48;
			headerModifier = modifier;
		} else if ((flags & 48) == 0) {
			headerModifier = modifier;
			bits |= composer.changed(modifier) ? 32 : 16;
		} else {
			headerModifier = modifier;
		}
		int countDefault = defaults & 4;
		int bitsCount;
		Integer headerCount;
		if (countDefault != 0) {
			bitsCount = bits | 384;
			headerCount = count;
		} else {
			headerCount = count;
			// The count slot is compared whatever the caller's flags say, and so are the label and
			// action slots below.
			bitsCount = bits | (composer.changed(count) ? 256 : 128);
		}
		int labelDefault = defaults & 8;
		int bitsLabel;
		String label;
		if (labelDefault != 0) {
			bitsLabel = bitsCount | 3072;
			label = actionLabel;
		} else {
			label = actionLabel;
			bitsLabel = bitsCount | (composer.changed(actionLabel) ? 2048 : 1024);
		}
		int actionDefault = defaults & 16;
		int bitsAction;
		Function0 action;
		if (actionDefault != 0) {
			bitsAction = bitsLabel | 24576;
			action = onAction;
		} else {
			action = onAction;
			bitsAction = bitsLabel | (composer.changedInstance(onAction) ? 16384 : 8192);
		}
		int tagDefault = defaults & 32;
		String tag;
		if (tagDefault != 0) {
			bitsAction |= 196608;
			tag = actionTag;
		} else if ((flags & 196608) == 0) {
			tag = actionTag;
			bitsAction |= composer.changed(actionTag) ? 131072 : 65536;
		} else {
			tag = actionTag;
		}
		// 1572864 marks the slot after the tag as settled; the trailing lambda uses the next slot
		// (4194304 or 8388608), and 14155776 = 1572864 + 4194304 + 8388608 marks both at once when
		// trailing is defaulted.
		int bitsWithDefault = 1572864 | bitsAction;
		int trailingDefault = defaults & 128;
		int bitsAll;
		if (trailingDefault != 0) {
			bitsAll = bitsAction | 14155776;
		} else {
			bitsAll = bitsWithDefault | (composer.changedInstance(trailing) ? 8388608 : 4194304);
		}
		TriFunction headerTrailing;
		// 4793491 is bit 0 plus the unchanged bits of slots 0 to 7: 2, 16, 128, 1024, 8192, 65536,
		// 524288 and 4194304.
		if (composer.shouldExecute(bitsAll & 1, (bitsAll & 4793491) != 4793490)) {
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			if (modifierDefault != 0) {
				headerModifier = emptyModifier;
			}
			if (countDefault != 0) {
				headerCount = null;
			}
			if (labelDefault != 0) {
				label = null;
			}
			if (actionDefault != 0) {
				// The default action is created once, while the remembered slot still holds
				// ComposerEmpty.EMPTY, and the same instance is reused on later passes, so
				// HeaderAction sees an unchanged onClick.
				Object remembered = composer.rememberedValue();
				if (remembered == ComposerEmpty.EMPTY) {
					remembered = new NoOpCallback(29);
					composer.updateRememberedValue(remembered);
				}
				action = (Function0) remembered;
			}
			if (tagDefault != 0) {
				tag = "groupAction";
			}
			if (trailingDefault != 0) {
				headerTrailing = null;
			} else {
				headerTrailing = trailing;
			}
			VerticalAlignment alignment = WindowBounds.centerVertically;
			SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(6.0f, true, new ErrorLogger(9));
			Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(headerModifier, 1.0f), 40.0f, 0.0f, 2);
			MeasurePolicy policy = MeasurePolicies.rowPolicy(arrangement, alignment, composer, 54);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, rowModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, policy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			SectionTitles.title(title, null, composer, bitsAll & 14, 2);
			if (headerCount == null) {
				composer.startReplaceableGroup(-167478050);
			} else {
				composer.startReplaceableGroup(-167478049);
				// Passing defaults 2 makes CountBadge swap the null modifier for the empty one.
				CountBadge(headerCount.intValue(), 0, 2, composer, null);
			}
			composer.endReplaceableGroup(false);
			composer.startReplaceableGroup(-167340254);
			// The weighted spacer absorbs the free width, pushing the trailing composable and the
			// action to the row's end.
			Spacers.spacer(composer, RowScopeModifiers.weightFill());
			composer.endReplaceableGroup(false);
			if (headerTrailing == null) {
				composer.startReplaceableGroup(-167272024);
			} else {
				composer.startReplaceableGroup(825888121);
				// bitsAll >> 18 & 112 moves the trailing slot (4194304 or 8388608) to the second
				// slot (16 or 32); 6 fills the first slot, which belongs to the row scope
				// argument.
				Integer trailingBits = bitsAll >> 18 & 112 | 6;
				headerTrailing.invoke(RowScopes.instance, composer, trailingBits);
			}
			composer.endReplaceableGroup(false);
			if (label != null) {
				composer.startReplaceableGroup(825889479);
				// bitsAll >> 9 & 126 carries two slots at once: the label slot (1024 or 2048)
				// lands in the first slot (2 or 4) and the action slot (8192 or 16384) in the
				// second (16 or 32), matching HeaderAction's text and onClick.
				HeaderAction(label, action, ModifierExtensions.testTag(emptyModifier, tag), false, composer, bitsAll >> 9 & 126);
			} else {
				composer.startReplaceableGroup(-167174187);
			}
			composer.endReplaceableGroup(false);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
			// Skipping keeps the caller's trailing for the update block; the other locals already
			// hold the caller's values.
			headerTrailing = trailing;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new SectionHeaderBlock(title, headerModifier, headerCount, label, action, tag, headerTrailing, flags, defaults);
		}
	}

	/**
	 * Draws a 20-unit round mark: a ring-coloured circle, 2 units of padding, then an inner circle
	 * in ColorTokens.markBackground holding a 10-unit white icon. updatePending picks the clock
	 * icon with the installed_update_mark string, otherwise ic_pill_current with installed_mark;
	 * that string becomes the mark's semantics description.
	 */
	public static final void InstalledMark(Modifier modifier, boolean updatePending, Composer composer, int flags) {
		composer.startRestartGroup(1984462959);
		// Both argument slots are always compared and ORed with the caller's flags.
		int bits = (composer.changed(modifier) ? 4 : 2) | flags | (composer.changed(updatePending) ? 32 : 16);
		if (composer.shouldExecute(bits & 1, (bits & 19) != 18)) {
			String description = StringResources.get(updatePending ? R.string.installed_update_mark : R.string.installed_mark, composer);
			int iconRes = updatePending ? R.drawable.ic_clock : R.drawable.ic_pill_current;
			Alignment alignment = WindowBounds.center;
			Modifier sizedModifier = SizeModifiers.size(modifier, 20.0f);
			long ring = ColorTokens.ringColor;
			RoundedShape circle = Background.circle;
			// The order makes the ring: the ring colour fills the full 20 units, the 2-unit
			// padding shrinks the area to 16, and the clip and second background paint the inner
			// circle, leaving a 2-unit coloured band.
			Modifier markModifier = Surfaces.background(ResultKt.clip(Layouts.padding(Surfaces.background(sizedModifier, ring, circle), 2.0f), circle), ColorTokens.markBackground, Ranges.rectangle);
			boolean descriptionChanged = composer.changed(description);
			Object remembered = composer.rememberedValue();
			// A new description, as when updatePending flips, rebuilds the semantics lambda;
			// otherwise the remembered one is reused.
			if (descriptionChanged || remembered == ComposerEmpty.EMPTY) {
				remembered = new TextSemantics(description, 6);
				composer.updateRememberedValue(remembered);
			}
			Modifier boxModifier = SemanticsModifiers.semantics(markModifier, false, (Function1) remembered);
			MeasurePolicy policy = BoxPolicies.boxPolicy(alignment, false);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, boxModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, policy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			Painter icon = Icons.painterResource(iconRes, 0, composer);
			long tint = ColorValue.white;
			CaptionText.Label(icon, null, SizeModifiers.size(ModifierCompanion.Empty, 10.0f), tint, composer, 3512, 0);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new FlagModifierBlock(modifier, updatePending, flags, 1);
		}
	}

	/**
	 * Full-width column clipped to radius 20, filled with ColorTokens.surfaceRaised and outlined
	 * by a 1-unit ColorTokens.border, children stacked from top and start with no inner padding.
	 * Bit 1 of defaults gives an empty modifier, which here sits in the first slot.
	 */
	public static final void Card(Modifier modifier, ComposableLambdaImpl content, Composer composer, int flags, int defaults) {
		composer.startRestartGroup(1336880764);
		int modifierDefault = defaults & 1;
		int bits;
		if (modifierDefault != 0) {
			bits = flags | 6;
		} else if ((flags & 6) == 0) {
			bits = (composer.changed(modifier) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		if (composer.shouldExecute(bits & 1, (bits & 19) != 18)) {
			if (modifierDefault != 0) {
				modifier = ModifierCompanion.Empty;
			}
			Modifier cardModifier = Surfaces.border(Surfaces.background(ResultKt.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), Background.rounded(20.0f)), ColorTokens.surfaceRaised, Ranges.rectangle), 1.0f, ColorTokens.border, Background.rounded(20.0f));
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, WindowBounds.start, composer, 0);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, cardModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, columnPolicy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			Integer contentBits = 54;
			// content runs in the column scope; 54 is passed as its flags.
			content.invoke(ColumnScopes.instance, composer, contentBits);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new CardBlock(modifier, content, flags, defaults);
		}
	}

	/**
	 * Row at least 56 high over the full width, spaced 12 and centred vertically, padded 16 and 12
	 * on its two axes, holding an optional leading composable, a weighted column of title and
	 * optional caption subtitle, and an optional trailing composable. A non-null onClick makes the
	 * row clickable. Defaults bits 2, 4, 8, 16, 32 and 64 give an empty modifier, no subtitle, no
	 * click, a ColorTokens.textPrimary title, no leading and, for trailing, Icons.defaultTrailing
	 * when the row is clickable and nothing otherwise.
	 */
	public static final void ListRow(String title, Modifier modifier, String subtitle, Function0 onClick, long titleColor, Function2 leading, Function2 trailing, Composer composer, int flags, int defaults) {
		title.getClass();
		composer.startRestartGroup(558524470);
		int bits;
		if ((flags & 6) == 0) {
			bits = (composer.changed(title) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		int modifierDefault = defaults & 2;
		Modifier rowModifierArg;
		if (modifierDefault != 0) {
			bits |= 48;
			rowModifierArg = modifier;
		} else if ((flags & 48) == 0) {
			rowModifierArg = modifier;
			bits |= composer.changed(modifier) ? 32 : 16;
		} else {
			rowModifierArg = modifier;
		}
		int subtitleDefault = defaults & 4;
		String rowSubtitle;
		if (subtitleDefault != 0) {
			bits |= 384;
			rowSubtitle = subtitle;
		} else if ((flags & 384) == 0) {
			rowSubtitle = subtitle;
			bits |= composer.changed(subtitle) ? 256 : 128;
		} else {
			rowSubtitle = subtitle;
		}
		int clickDefault = defaults & 8;
		Function0 rowClick;
		if (clickDefault != 0) {
			bits |= 3072;
			rowClick = onClick;
		} else if ((flags & 3072) == 0) {
			rowClick = onClick;
			bits |= composer.changedInstance(onClick) ? 2048 : 1024;
		} else {
			rowClick = onClick;
		}
		// The title colour slot gets 16384 only when the colour is not defaulted and the composer
		// sees a new value; the colour is compared as a long.
		if ((flags & 24576) == 0) {
			int bitsColor;
			if ((defaults & 16) == 0 && composer.changed(titleColor)) {
				bitsColor = 16384;
			} else {
				bitsColor = 8192;
			}
			bits |= bitsColor;
		}
		int leadingDefault = defaults & 32;
		Function2 rowLeading;
		if (leadingDefault != 0) {
			bits |= 196608;
			rowLeading = leading;
		} else if ((196608 & flags) == 0) {
			rowLeading = leading;
			bits |= composer.changedInstance(leading) ? 131072 : 65536;
		} else {
			rowLeading = leading;
		}
		Function2 rowTrailing;
		if ((1572864 & flags) == 0) {
			int bitsTrailing;
			// A defaulted trailing is marked unchanged (524288) without being compared.
			if ((defaults & 64) == 0) {
				rowTrailing = trailing;
				if (composer.changedInstance(trailing)) {
					bitsTrailing = 1048576;
				} else {
					bitsTrailing = 524288;
				}
			} else {
				rowTrailing = trailing;
				bitsTrailing = 524288;
			}
			bits |= bitsTrailing;
		} else {
			rowTrailing = trailing;
		}
		if (composer.shouldExecute(bits & 1, (bits & 599187) != 599186)) {
			composer.startDefaults();
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			// Skipping the defaults keeps the caller's values and only clears the slots of a
			// defaulted colour (-57345 clears 8192 to 32768) and trailing (-3670017 clears 524288
			// to 2097152).
			if ((flags & 1) != 0 && !composer.getSkipping()) {
				composer.skipToGroupEnd();
				if ((defaults & 16) != 0) {
					bits &= -57345;
				}
				if ((defaults & 64) != 0) {
					bits &= -3670017;
				}
			} else {
				if (modifierDefault != 0) {
					rowModifierArg = emptyModifier;
				}
				Function2 noTrailing = null;
				if (subtitleDefault != 0) {
					rowSubtitle = null;
				}
				// onClick must be resolved before trailing: the default trailing depends on the
				// resolved rowClick, so a defaulted onClick also yields no default trailing.
				if (clickDefault != 0) {
					rowClick = null;
				}
				if ((defaults & 16) != 0) {
					titleColor = ColorTokens.textPrimary;
					bits &= -57345;
				}
				if (leadingDefault != 0) {
					rowLeading = null;
				}
				if ((defaults & 64) != 0) {
					// Worked case: defaults 64 with an onClick passed gives Icons.defaultTrailing;
					// defaults 8 | 64 makes the click null and so leaves trailing null too.
					rowTrailing = rowClick != null ? Icons.defaultTrailing : noTrailing;
					bits &= -3670017;
				}
			}
			composer.endDefaults();
			VerticalAlignment alignment = WindowBounds.centerVertically;
			SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0f, true, new ErrorLogger(9));
			Modifier sizedModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(rowModifierArg, 1.0f), 56.0f, 0.0f, 2);
			Modifier clickModifier;
			// The clickable modifier exists only with a click handler; a null result from
			// clickable also falls back to the empty modifier.
			if (rowClick == null || (clickModifier = CoroutineHelpers.clickable(emptyModifier, false, null, null, rowClick, 15)) == null) {
				clickModifier = emptyModifier;
			}
			// Padding is applied after clickable, so the click target spans the padded area too.
			Modifier rowModifier = Layouts.paddingSymmetric(sizedModifier.then(clickModifier), 16.0f, 12.0f);
			MeasurePolicy policy = MeasurePolicies.rowPolicy(arrangement, alignment, composer, 48);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, rowModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = ComposeNodeNames.SetMeasurePolicy;
			NodeUpdater.set(setPolicy, composer, policy);
			NodeSetter setDensity = ComposeNodeNames.SetDensity;
			NodeUpdater.set(setDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeSetter setLayout = ComposeNodeNames.SetLayoutDirection;
			NodeUpdater.set(setLayout, composer, hashBox);
			NodeSetter setView = ComposeNodeNames.SetViewConfig;
			NodeUpdater.apply(composer, setView);
			NodeSetter setModifier = ComposeNodeNames.SetModifier;
			NodeUpdater.set(setModifier, composer, modifierBuilt);
			if (rowLeading == null) {
				composer.startReplaceableGroup(908185095);
			} else {
				composer.startReplaceableGroup(722032954);
				// bits >> 15 & 14 moves the leading slot (65536 or 131072) to the first slot.
				rowLeading.invoke(composer, bits >> 15 & 14);
			}
			composer.endReplaceableGroup(false);
			WeightElement fill = new WeightElement(1.0f, true);
			// Column between leading and trailing: weight 1 gives it the remaining width, children
			// spaced 2 and aligned to the start.
			ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedAlignedArrangement(2.0f, true, new ErrorLogger(9)), WindowBounds.start, composer, 6);
			int compositeHash1 = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context1 = composer.compositionContext();
			Modifier fillModifier = RememberHelper.materialize(composer, fill);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, columnPolicy);
			NodeUpdater.set(setDensity, composer, context1);
			InlineHelpers.setCompositeHash(compositeHash1, composer, setLayout, composer, setView);
			NodeUpdater.set(setModifier, composer, fillModifier);
			ProvidableCompositionLocal typographyKey = SharedPool.DEFAULT;
			// bits & 14 passes the title slot, and bits >> 6 & 896 moves the colour slot (8192 or
			// 16384) to the third slot (128 or 256), matching text's colour argument.
			TextComposables.text(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).rowTitle, composer,
					bits & 14 | bits >> 6 & 896, 0, 131066);
			if (rowSubtitle == null) {
				composer.startReplaceableGroup(-1417604009);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(-1417604008);
				TextComposables.text(rowSubtitle, null, ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).caption, composer, 0, 0, 131066);
				composer.endReplaceableGroup(false);
			}
			composer.endReplaceableGroup(true);
			if (rowTrailing == null) {
				composer.startReplaceableGroup(908496583);
			} else {
				composer.startReplaceableGroup(722043002);
				// bits >> 18 & 14 moves the trailing slot (524288 or 1048576) to the first slot (2
				// or 4).
				rowTrailing.invoke(composer, bits >> 18 & 14);
			}
			composer.endReplaceableGroup(false);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The block keeps the resolved trailing, so a restart after a defaults pass replays
			// Icons.defaultTrailing or null directly.
			scope.updateBlock = new ListRowBlock(title, rowModifierArg, rowSubtitle, rowClick, titleColor, rowLeading, rowTrailing, flags, defaults);
		}
	}

	/**
	 * Builds on ListRow: the trailing content is a ToggleTrailing over checked and enabled, and
	 * when enabled the row's click handler is a remembered ToggleAction over onCheckedChange and
	 * checked. When disabled the click is null, so ListRow gives the row no clickable. Defaults
	 * bits 16 and 32 give a null subtitle and enabled = true.
	 */
	public static final void ToggleRow(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, String subtitle, boolean enabled, Composer composer, int flags, int defaults) {
		title.getClass();
		onCheckedChange.getClass();
		composer.startRestartGroup(1080460203);
		// The title, checked and callback slots are always compared; only the modifier respects a
		// slot the caller already set.
		int bits = (composer.changed(title) ? 4 : 2) | flags | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
		if ((flags & 3072) == 0) {
			bits |= composer.changed(modifier) ? 2048 : 1024;
		}
		int subtitleDefault = defaults & 16;
		int bitsSubtitle;
		String rowSubtitle;
		if (subtitleDefault != 0) {
			bitsSubtitle = bits | 24576;
			rowSubtitle = subtitle;
		} else {
			rowSubtitle = subtitle;
			bitsSubtitle = bits | (composer.changed(subtitle) ? 16384 : 8192);
		}
		int enabledDefault = defaults & 32;
		int bitsAll;
		if (enabledDefault != 0) {
			bitsAll = bitsSubtitle | 196608;
		} else {
			bitsAll = bitsSubtitle | (composer.changed(enabled) ? 131072 : 65536);
		}
		if (composer.shouldExecute(bitsAll & 1, (74899 & bitsAll) != 74898)) {
			Function0 toggle = null;
			if (subtitleDefault != 0) {
				rowSubtitle = null;
			}
			if (enabledDefault != 0) {
				enabled = true;
			}
			if (enabled) {
				composer.startReplaceableGroup(1505284890);
				// The action is rebuilt only when checked (slot value 32) or onCheckedChange (slot
				// value 256) is reported changed, or on first composition, so it always captures
				// the current pair.
				int inputsChanged = ((bitsAll & 112) == 32 ? 1 : 0) | ((bitsAll & 896) == 256 ? 1 : 0);
				Object remembered = composer.rememberedValue();
				if (inputsChanged != 0 || remembered == ComposerEmpty.EMPTY) {
					remembered = new ToggleAction(onCheckedChange, checked, 1);
					composer.updateRememberedValue(remembered);
				}
				toggle = (Function0) remembered;
			} else {
				composer.startReplaceableGroup(1505319826);
			}
			// Enabled and disabled passes close groups with different keys, keeping the two
			// compositions apart.
			composer.endReplaceableGroup(false);
			ComposableLambdaImpl switchContent = ComposableLambdas.rememberLambda(-1753923547, new ToggleTrailing(checked, enabled), composer);
			int shifted = bitsAll >> 6;
			// ListRow gets titleColor 0L and defaults 48 (bits 16 and 32), so it replaces the
			// colour with ColorTokens.textPrimary and leading with null while keeping the switch
			// as trailing. In the flags, bitsAll & 14 passes the title slot, shifted & 112 moves
			// the modifier slot (1024 or 2048) to ListRow's second slot, shifted & 896 moves the
			// subtitle slot (8192 or 16384) to its third, and 1572864 marks ListRow's trailing
			// slot as set so it is not compared.
			ListRow(title, modifier, rowSubtitle, toggle, 0L, null, switchContent, composer, bitsAll & 14 | 1572864 | shifted & 112 | shifted & 896, 48);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new StatusRowBlock(title, checked, onCheckedChange, modifier, rowSubtitle, enabled, flags, defaults);
		}
	}

	/**
	 * Draws a pill of scaled pillHeight on ColorTokens.markBackground with white text: the
	 * shortened version and, when newVersion is given, a VersionArrow and the shortened new
	 * version, then a status icon when a status is given. The semantics description keeps the full
	 * strings: for version "1.2.3+b7", newVersion "1.3.0" and a status it reads "1.2.3+b7 → 1.3.0,
	 * " followed by the status label, while the pill shows 1.2.3, the arrow and 1.3.0. Defaults
	 * bits 2, 4 and 8 give an empty modifier, no new version and no status.
	 */
	public static final void VersionPill(String version, Modifier modifier, String newVersion, InstallStatus status, Composer composer, int flags, int defaults) {
		String description = version;
		version.getClass();
		composer.startRestartGroup(854529593);
		int bits = (composer.changed(version) ? 4 : 2) | flags;
		int modifierDefault = defaults & 2;
		Modifier pillModifier;
		if (modifierDefault != 0) {
			bits |= 48;
			pillModifier = modifier;
		} else if ((flags & 48) == 0) {
			pillModifier = modifier;
			bits |= composer.changed(modifier) ? 32 : 16;
		} else {
			pillModifier = modifier;
		}
		int newVersionDefault = defaults & 4;
		int bitsAll;
		String targetVersion;
		if (newVersionDefault != 0) {
			bitsAll = bits | 384;
			targetVersion = newVersion;
		} else {
			targetVersion = newVersion;
			bitsAll = bits | (composer.changed(newVersion) ? 256 : 128);
		}
		int statusDefault = defaults & 8;
		if (statusDefault != 0) {
			bitsAll |= 3072;
		} else if ((flags & 3072) == 0) {
			// The status slot compares the enum's ordinal, with -1 standing for null, so a null
			// status is never dereferenced here.
			bitsAll |= composer.changed(status == null ? -1 : status.ordinal()) ? 2048 : 1024;
		}
		InstallStatus pillStatus;
		// 1171 is bit 0 plus the unchanged bits of the version, modifier, newVersion and status
		// slots (2, 16, 128, 1024).
		if (composer.shouldExecute(bitsAll & 1, (bitsAll & 1171) != 1170)) {
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			if (modifierDefault != 0) {
				pillModifier = emptyModifier;
			}
			// pillStatus stays null when the status is defaulted; only a passed status is used.
			pillStatus = null;
			if (newVersionDefault != 0) {
				targetVersion = null;
			}
			if (statusDefault == 0) {
				pillStatus = status;
			}
			if (targetVersion != null) {
				description = InlineHelpers.join(version, " \u2192 ", targetVersion);
			}
			if (pillStatus == null) {
				composer.startReplaceableGroup(864193153);
			} else {
				composer.startReplaceableGroup(864193637);
				description = description + ", " + StringResources.get(pillStatus.labelRes, composer);
			}
			composer.endReplaceableGroup(false);
			TextStyle tinyStyle = ((Typography) composer.consume(SharedPool.DEFAULT)).tiny;
			FontWeight weight = FontWeight.medium;
			long letterSpacing = TextUnits.sp(0);
			long fontSize;
			// The tiny style is copied with medium weight, zero letter spacing and pillFontSize in
			// both size positions; the assignment inside the call lets fontSize be read again for
			// the second one.
			TextStyle pillStyle = TextStyle.withChanges(tinyStyle, 0L, fontSize = AppComponentsKt.pillFontSize, weight, null, null, letterSpacing, fontSize, null, 16645945);
			Modifier backgroundModifier = Surfaces.background(ResultKt.clip(SizeModifiers.height(pillModifier, Dimens.scaled(AppComponentsKt.pillHeight, composer)), Background.rounded(999.0f)), ColorTokens.markBackground, Ranges.rectangle);
			boolean descriptionChanged = composer.changed(description);
			Object rememberedSemantics = composer.rememberedValue();
			EmptyMarker empty = ComposerEmpty.EMPTY;
			if (descriptionChanged || rememberedSemantics == empty) {
				rememberedSemantics = new TextSemantics(description, 7);
				composer.updateRememberedValue(rememberedSemantics);
			}
			// The semantics lambda is rebuilt only when the description string changes; this call
			// passes true where InstalledMark and IconButton pass false.
			Modifier semanticsModifier = SemanticsModifiers.semantics(backgroundModifier, true, (Function1) rememberedSemantics);
			float horizontalPadding = AppComponentsKt.pillHorizontalPadding;
			// The third side value is pillIconEndPadding (6.0) when a status icon sits at that end
			// and pillHorizontalPadding (8.8) otherwise.
			Modifier boxModifier = Layouts.paddingSides(semanticsModifier, horizontalPadding, 0.0f, pillStatus != null ? pillIconEndPadding : horizontalPadding, 0.0f, 10);
			// The remembered VersionPillPolicy is rebuilt when the newVersion slot (256) or status
			// slot (2048) reports a change, and serves as the pill node's measure policy.
			int inputsChanged = ((bitsAll & 896) == 256 ? 1 : 0) | ((bitsAll & 7168) == 2048 ? 1 : 0);
			Object rememberedPolicy = composer.rememberedValue();
			if (inputsChanged != 0 || rememberedPolicy == empty) {
				rememberedPolicy = new VersionPillPolicy(targetVersion, pillStatus, 2);
				composer.updateRememberedValue(rememberedPolicy);
			}
			MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, boxModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, policy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			// shortVersion trims build metadata and length for display only; the description above
			// keeps the full strings.
			String shownVersion = shortVersion(version);
			long textColor = ColorValue.white;
			TextComposables.text(shownVersion, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, pillStyle, composer, 384, 24960, 110586);
			if (targetVersion != null) {
				composer.startReplaceableGroup(-1277758764);
				VersionArrow(0, composer);
				TextComposables.text(shortVersion(targetVersion), null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, pillStyle, composer, 384, 24960, 110586);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(-1277593472);
				composer.endReplaceableGroup(false);
			}
			if (pillStatus != null) {
				composer.startReplaceableGroup(-1277538757);
				// Status icon at pillIconSize scaled by Dimens.scaled, in the same white as the
				// text.
				CaptionText.Label(Icons.painterResource(pillStatus.iconRes, 0, composer), null, SizeModifiers.size(emptyModifier, Dimens.scaled(pillIconSize, composer)), textColor, composer, 3128, 0);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(-1277397056);
				composer.endReplaceableGroup(false);
			}
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
			// When skipped the caller's status is kept for the update block, since pillStatus was
			// never resolved.
			pillStatus = status;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new LabeledBlock(version, pillModifier, targetVersion, pillStatus, flags, defaults);
		}
	}

	/**
	 * Paints the 5.5 by 6.5 arrow between the two versions with Canvases.canvas and a draw lambda
	 * remembered once. With no arguments to compare, the second value given to shouldExecute is
	 * only whether flags is non-zero; VersionPill passes 0.
	 */
	public static final void VersionArrow(int flags, Composer composer) {
		composer.startRestartGroup(-860696595);
		if (composer.shouldExecute(flags & 1, flags != 0)) {
			Modifier arrowModifier = SizeModifiers.sizeWidthHeight(ModifierCompanion.Empty, 5.5f, 6.5f);
			Object remembered = composer.rememberedValue();
			// The draw lambda is created on first composition and reused afterwards.
			if (remembered == ComposerEmpty.EMPTY) {
				remembered = new ConstantLambdas(0);
				composer.updateRememberedValue(remembered);
			}
			Canvases.canvas(arrowModifier, (Function1) remembered, composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new IntArgBlock(flags);
		}
	}

	/**
	 * Draws a pill at least 26 high, clipped fully round, whose background and foreground colours
	 * follow the status ordinal: 0 success, 1 warning, 2 danger, 3 neutral with secondary text.
	 * Inside a row spaced 4 come an optional 14-unit icon in the foreground colour, an optional
	 * prefix in the label style at 10 sp with default colour, then the text in the foreground
	 * colour at 12.75 sp. Defaults bits 4, 8 and 16 give an empty modifier, no icon and no prefix.
	 */
	public static final void StatusPill(String text, PillStatus status, Modifier modifier, Integer iconRes, String prefix, Composer composer, int flags, int defaults) {
		text.getClass();
		composer.startRestartGroup(1588552828);
		int bits;
		if ((flags & 6) == 0) {
			bits = (composer.changed(text) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		if ((flags & 48) == 0) {
			// status.ordinal() is read whatever the flags hold, so status must not be null.
			bits |= composer.changed(status.ordinal()) ? 32 : 16;
		}
		int modifierDefault = defaults & 4;
		Modifier pillModifier;
		if (modifierDefault != 0) {
			bits |= 384;
			pillModifier = modifier;
		} else if ((flags & 384) == 0) {
			pillModifier = modifier;
			bits |= composer.changed(modifier) ? 256 : 128;
		} else {
			pillModifier = modifier;
		}
		int iconDefault = defaults & 8;
		Integer pillIcon;
		if (iconDefault != 0) {
			bits |= 3072;
			pillIcon = iconRes;
		} else if ((flags & 3072) == 0) {
			pillIcon = iconRes;
			bits |= composer.changed(iconRes) ? 2048 : 1024;
		} else {
			pillIcon = iconRes;
		}
		int prefixDefault = defaults & 16;
		String pillPrefix;
		if (prefixDefault != 0) {
			bits |= 24576;
			pillPrefix = prefix;
		} else if ((flags & 24576) == 0) {
			pillPrefix = prefix;
			bits |= composer.changed(prefix) ? 16384 : 8192;
		} else {
			pillPrefix = prefix;
		}
		if (composer.shouldExecute(bits & 1, (bits & 9363) != 9362)) {
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			if (modifierDefault != 0) {
				pillModifier = emptyModifier;
			}
			if (iconDefault != 0) {
				pillIcon = null;
			}
			if (prefixDefault != 0) {
				pillPrefix = null;
			}
			int ordinal = status.ordinal();
			Pair colors;
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							ErrorLogger.unreachable();
							return;
						}
						colors = new Pair(new ColorValue(ColorTokens.neutralBackground), new ColorValue(ColorTokens.textSecondary));
					} else {
						colors = new Pair(new ColorValue(ColorTokens.dangerBackground), new ColorValue(ColorTokens.danger));
					}
				} else {
					colors = new Pair(new ColorValue(ColorTokens.warningBackground), new ColorValue(ColorTokens.warning));
				}
			} else {
				colors = new Pair(new ColorValue(ColorTokens.successBackground), new ColorValue(ColorTokens.success));
			}
			// The Pair boxes the two longs as ColorValue; first is the background, second the
			// foreground used for icon and text.
			long background = ((ColorValue) colors.first).value;
			long foreground = ((ColorValue) colors.second).value;
			Alignment alignment = WindowBounds.center;
			// The first side value is 10 when the pill holds only text and 8 when an icon or
			// prefix leads; the third side value stays 10.
			Modifier boxModifier = Layouts.paddingSides(Surfaces.background(ResultKt.clip(SizeModifiers.heightIn(pillModifier, 26.0f, 0.0f, 2), Background.rounded(999.0f)), background, Ranges.rectangle),
					pillIcon == null && pillPrefix == null ? 10.0f : 8.0f, 0.0f, 10.0f, 0.0f, 10);
			MeasurePolicy policy = BoxPolicies.boxPolicy(alignment, false);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, boxModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeSetter setPolicy = ComposeNodeNames.SetMeasurePolicy;
			NodeUpdater.set(setPolicy, composer, policy);
			NodeSetter setDensity = ComposeNodeNames.SetDensity;
			NodeUpdater.set(setDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeSetter setLayout = ComposeNodeNames.SetLayoutDirection;
			NodeUpdater.set(setLayout, composer, hashBox);
			NodeSetter setView = ComposeNodeNames.SetViewConfig;
			NodeUpdater.apply(composer, setView);
			NodeSetter setModifier = ComposeNodeNames.SetModifier;
			NodeUpdater.set(setModifier, composer, modifierBuilt);
			VerticalAlignment rowAlignment = WindowBounds.centerVertically;
			MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(new SpacedAlignedArrangement(4.0f, true, new ErrorLogger(9)), rowAlignment, composer, 54);
			int compositeHash1 = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context1 = composer.compositionContext();
			Modifier rowModifierBuilt = RememberHelper.materialize(composer, emptyModifier);
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(setPolicy, composer, rowPolicy);
			NodeUpdater.set(setDensity, composer, context1);
			InlineHelpers.setCompositeHash(compositeHash1, composer, setLayout, composer, setView);
			NodeUpdater.set(setModifier, composer, rowModifierBuilt);
			if (pillIcon == null) {
				composer.startReplaceableGroup(1770153195);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(1770153196);
				CaptionText.Label(Icons.painterResource(pillIcon.intValue(), 0, composer), null, SizeModifiers.size(emptyModifier, 14.0f), foreground, composer, 440, 0);
				composer.endReplaceableGroup(false);
			}
			if (pillPrefix == null) {
				composer.startReplaceableGroup(1770283891);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(1770283892);
				TextComposables.text(pillPrefix, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
						TextStyle.withChanges(((Typography) composer.consume(SharedPool.DEFAULT)).label, 0L, TextUnits.sp(10), null, null, null, 0L, TextUnits.sp(17), null, 16646141), composer,
						0, 0, 131070);
				composer.endReplaceableGroup(false);
			}
			TextComposables.text(text, null, foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
					TextStyle.withChanges(((Typography) composer.consume(SharedPool.DEFAULT)).label, 0L, TextUnits.spDecimal(12.75), null, null, null, 0L, TextUnits.sp(17), null, 16646141), composer,
					bits & 14, 0, 131066);
			composer.endReplaceableGroup(true);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new StatusPillBlock(text, status, pillModifier, pillIcon, pillPrefix, flags, defaults);
		}
	}

	/**
	 * Builds the app button from a style: ordinal 2 draws an outlined button, 3 a text button, and
	 * any other a filled button coloured by ordinal (0 accent, 1 neutral, others ghost), with a
	 * faint danger border for ButtonVariant.Danger. It is clickable only when enabled and not
	 * loading. Defaults bits 8, 16, 32, 64 and 256 give ButtonVariant.Primary, enabled true,
	 * loading false, no icon and no content colour; whenever defaults are applied the shape is
	 * Dimens.defaultShape.
	 */
	public static final void AppButton(String text, Function0 onClick, Modifier modifier, ButtonVariant style, boolean enabled, boolean loading, Integer iconRes, OutlineShape shape, ColorValue contentColor,
			Composer composer, int flags, int defaults) {
		text.getClass();
		onClick.getClass();
		composer.startRestartGroup(-1990859255);
		int bits;
		if ((flags & 6) == 0) {
			bits = (composer.changed(text) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		if ((flags & 48) == 0) {
			bits |= composer.changedInstance(onClick) ? 32 : 16;
		}
		if ((flags & 384) == 0) {
			bits |= composer.changed(modifier) ? 256 : 128;
		}
		int styleDefault = defaults & 8;
		if (styleDefault != 0) {
			bits |= 3072;
		} else if ((flags & 3072) == 0) {
			bits |= composer.changed(style == null ? -1 : style.ordinal()) ? 2048 : 1024;
		}
		int enabledDefault = defaults & 16;
		if (enabledDefault != 0) {
			bits |= 24576;
		} else if ((flags & 24576) == 0) {
			bits |= composer.changed(enabled) ? 16384 : 8192;
		}
		int loadingDefault = defaults & 32;
		if (loadingDefault != 0) {
			bits |= 196608;
		} else if ((196608 & flags) == 0) {
			bits |= composer.changed(loading) ? 131072 : 65536;
		}
		int iconDefault = defaults & 64;
		Integer buttonIcon;
		if (iconDefault != 0) {
			bits |= 1572864;
			buttonIcon = iconRes;
		} else if ((1572864 & flags) == 0) {
			buttonIcon = iconRes;
			bits |= composer.changed(iconRes) ? 1048576 : 524288;
		} else {
			buttonIcon = iconRes;
		}
		// The shape slot is always marked unchanged (4194304) and never compared.
		if ((12582912 & flags) == 0) {
			bits |= 4194304;
		}
		int colorDefault = defaults & 256;
		ColorValue buttonContentColor;
		if (colorDefault != 0) {
			bits |= 100663296;
			buttonContentColor = contentColor;
		} else {
			buttonContentColor = contentColor;
			if ((flags & 100663296) == 0) {
				bits |= composer.changed(contentColor) ? 67108864 : 33554432;
			}
		}
		ButtonVariant buttonStyle;
		OutlineShape buttonShape;
		// 38347923 is bit 0 plus the unchanged bits of slots 0 to 8, from 2 up to 33554432.
		if (composer.shouldExecute(bits & 1, (bits & 38347923) != 38347922)) {
			composer.startDefaults();
			StrokeSpec stroke = null;
			int bitsDefault;
			if ((flags & 1) != 0 && !composer.getSkipping()) {
				composer.skipToGroupEnd();
				buttonShape = shape;
				// -29360129 clears 4194304, 8388608 and 16777216, the shape slot, on both paths.
				bitsDefault = bits & -29360129;
				buttonStyle = style;
			} else {
				if (styleDefault != 0) {
					buttonStyle = ButtonVariant.Primary;
				} else {
					buttonStyle = style;
				}
				enabled = enabledDefault != 0 ? true : enabled;
				if (loadingDefault != 0) {
					loading = false;
				}
				if (iconDefault != 0) {
					buttonIcon = null;
				}
				RoundedShape defaultShape = Dimens.defaultShape;
				bitsDefault = -29360129 & bits;
				buttonShape = defaultShape;
				if (colorDefault != 0) {
					buttonContentColor = null;
				}
			}
			composer.endDefaults();
			// The content lambda is wrapped by rememberLambda with the loading flag, style, icon,
			// text and content colour it draws from.
			ComposableLambdaImpl content = ComposableLambdas.rememberLambda(827076800, new AppButtonContent(loading, buttonStyle, buttonIcon, text, buttonContentColor), composer);
			boolean clickable;
			// Loading blocks clicks even on an enabled button.
			if (enabled && !loading) {
				clickable = true;
			} else {
				clickable = false;
			}
			Modifier buttonModifier = SizeModifiers.heightIn(modifier, 40.0f, 0.0f, 2);
			int ordinal = buttonStyle.ordinal();
			ng2 cornerShape = AppComponentsKt.roundedShape;
			// Each style branch opens a group with its own key, so switching between outlined,
			// text and filled styles replaces the whole subtree.
			if (ordinal != 2) {
				if (ordinal != 3) {
					composer.startReplaceableGroup(-482511966);
					int styleOrdinal = buttonStyle.ordinal();
					Pair colors;
					if (styleOrdinal != 0) {
						if (styleOrdinal != 1) {
							colors = new Pair(new ColorValue(ColorTokens.ghostBackground), new ColorValue(ColorTokens.ghostText));
						} else {
							colors = new Pair(new ColorValue(ColorTokens.neutralBackground), new ColorValue(ColorTokens.textPrimary));
						}
					} else {
						colors = new Pair(new ColorValue(ColorTokens.accent), new ColorValue(ColorTokens.onAccent));
					}
					long containerColor = ((ColorValue) colors.first).value;
					long textColor = ((ColorValue) colors.second).value;
					// Only ButtonVariant.Danger gets a border: a 1-unit stroke of
					// ColorTokens.danger at alpha 0.3.
					if (buttonStyle == ButtonVariant.Danger) {
						long borderColor = ColorValue.withAlpha(0.3f, ColorTokens.danger);
						SolidBrush brush = new SolidBrush(borderColor);
						stroke = new StrokeSpec(1.0f, brush);
					}
					float minWidth = ButtonColorDefaults.minWidth;
					// While loading, the disabled colours equal the normal ones, so the button
					// keeps its look while it ignores clicks; a plain disabled button turns
					// ColorTokens.surfaceMuted with ColorTokens.textMuted.
					long disabledContainer = loading ? containerColor : ColorTokens.surfaceMuted;
					long disabledText = loading ? textColor : ColorTokens.textMuted;
					ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.local);
					// The scheme caches one ButtonColors built from FilledButtonTokens on first
					// use; copy then supplies the app's container, content and both disabled
					// colours.
					ButtonColors buttonColors = scheme.filledButtonColorsCache;
					if (buttonColors == null) {
						long container = ColorSchemes.fromToken(scheme, FilledButtonTokens.containerColor);
						long contentToken = ColorSchemes.fromToken(scheme, FilledButtonTokens.contentColor);
						long disabledContainerToken = ColorSchemes.fromToken(scheme, FilledButtonTokens.disabledContainerColor);
						long disabledContainerAlpha = ColorValue.withAlpha(FilledButtonTokens.disabledContainerOpacity, disabledContainerToken);
						long disabledContentToken = ColorSchemes.fromToken(scheme, FilledButtonTokens.disabledContentColor);
						long disabledContentAlpha = ColorValue.withAlpha(FilledButtonTokens.disabledContentOpacity, disabledContentToken);
						buttonColors = new ButtonColors(container, contentToken, disabledContainerAlpha, disabledContentAlpha);
						scheme.filledButtonColorsCache = buttonColors;
					}
					// bitsDefault >> 3 & 14 moves the onClick slot (16 or 32) to the first slot,
					// where the button takes onClick.
					CoroutineHelpers.button(onClick, buttonModifier, clickable, buttonShape, buttonColors.copy(containerColor, textColor, disabledContainer, disabledText), null, stroke, cornerShape, content, composer, bitsDefault >> 3 & 14 | 817889280, 288);
					composer.endReplaceableGroup(false);
				} else {
					composer.startReplaceableGroup(-482920639);
					float minWidth = ButtonColorDefaults.minWidth;
					// Text buttons use ColorTokens.textSecondary and ColorTokens.textMuted as
					// their text colours.
					CoroutineHelpers.textButton(onClick, buttonModifier, clickable, buttonShape, ButtonColorDefaults.textButtonColors(ColorTokens.textSecondary, ColorTokens.textMuted, composer), cornerShape, content, composer, bitsDefault >> 3 & 14 | 817889280);
					composer.endReplaceableGroup(false);
				}
			} else {
				composer.startReplaceableGroup(-483438804);
				// Outlined style: a 1-unit ColorTokens.outline stroke, an unspecified container,
				// ColorTokens.textPrimary text and the muted colours when disabled; loading gets
				// no special colours on this path.
				long outlineColor = ColorTokens.outline;
				SolidBrush brush = new SolidBrush(outlineColor);
				StrokeSpec outlineStroke = new StrokeSpec(1.0f, brush);
				float minWidth = ButtonColorDefaults.minWidth;
				long textColor = ColorTokens.textPrimary;
				long disabledContainer = ColorTokens.surfaceMuted;
				long disabledText = ColorTokens.textMuted;
				long containerColor = ColorValue.unspecified;
				ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.local);
				// As with filled colours, outlinedButtonColorsCache is filled once per scheme from
				// OutlinedButtonTokens, with transparent containers.
				ButtonColors buttonColors = scheme.outlinedButtonColorsCache;
				if (buttonColors == null) {
					long transparent = ColorValue.transparent;
					long contentToken = ColorSchemes.fromToken(scheme, OutlinedButtonTokens.contentColor);
					long disabledContentToken = ColorSchemes.fromToken(scheme, OutlinedButtonTokens.disabledContentColor);
					long disabledContentAlpha = ColorValue.withAlpha(OutlinedButtonTokens.disabledContentOpacity, disabledContentToken);
					buttonColors = new ButtonColors(transparent, contentToken, transparent, disabledContentAlpha);
					scheme.outlinedButtonColorsCache = buttonColors;
				}
				CoroutineHelpers.outlinedButton(onClick, buttonModifier, clickable, buttonShape, buttonColors.copy(containerColor, textColor, disabledContainer, disabledText), outlineStroke, cornerShape, content, composer, bitsDefault >> 3 & 14 | 817889280);
				composer.endReplaceableGroup(false);
			}
		} else {
			composer.skipToGroupEnd();
			// Skipping keeps the caller's shape and style for the update block.
			buttonShape = shape;
			buttonStyle = style;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new AppButtonBlock(text, onClick, modifier, buttonStyle, enabled, loading, buttonIcon, buttonShape, buttonContentColor, flags, defaults);
		}
	}

	/**
	 * Draws a clickable chip 30 high and fully rounded: selected chips use
	 * ColorTokens.accentBackground with a 1-unit accent border at alpha 0.55 and
	 * ColorTokens.accentText content, unselected ones ColorTokens.surfaceMuted with
	 * ColorTokens.textSecondary. Optional 14-unit leading and trailing icons share the content
	 * colour. Defaults bits 8, 16 and 32 give selected false and no icons.
	 */
	public static final void FilterChip(String text, Function0 onClick, Modifier modifier, boolean selected, Integer leadingIcon, Integer trailingIcon, Composer composer, int flags,
			int defaults) {
		text.getClass();
		onClick.getClass();
		composer.startRestartGroup(-2070672654);
		int bits = (composer.changed(text) ? 4 : 2) | flags | (composer.changedInstance(onClick) ? 32 : 16);
		if ((flags & 384) == 0) {
			bits |= composer.changed(modifier) ? 256 : 128;
		}
		int selectedDefault = defaults & 8;
		if (selectedDefault != 0) {
			bits |= 3072;
		} else if ((flags & 3072) == 0) {
			bits |= composer.changed(selected) ? 2048 : 1024;
		}
		int leadingDefault = defaults & 16;
		int bitsLeading;
		Integer chipLeading;
		if (leadingDefault != 0) {
			bitsLeading = bits | 24576;
			chipLeading = leadingIcon;
		} else {
			chipLeading = leadingIcon;
			bitsLeading = bits | (composer.changed(leadingIcon) ? 16384 : 8192);
		}
		int trailingDefault = defaults & 32;
		int bitsAll;
		Integer chipTrailing;
		if (trailingDefault != 0) {
			bitsAll = bitsLeading | 196608;
			chipTrailing = trailingIcon;
		} else {
			chipTrailing = trailingIcon;
			bitsAll = bitsLeading | (composer.changed(trailingIcon) ? 131072 : 65536);
		}
		if (composer.shouldExecute(bitsAll & 1, (74899 & bitsAll) != 74898)) {
			if (selectedDefault != 0) {
				selected = false;
			}
			if (leadingDefault != 0) {
				chipLeading = null;
			}
			if (trailingDefault != 0) {
				chipTrailing = null;
			}
			long contentColor = selected ? ColorTokens.accentText : ColorTokens.textSecondary;
			VerticalAlignment alignment = WindowBounds.centerVertically;
			SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(6.0f, true, new ErrorLogger(9));
			Modifier backgroundModifier = Surfaces.background(ResultKt.clip(SizeModifiers.height(modifier, 30.0f), Background.rounded(999.0f)), selected ? ColorTokens.accentBackground : ColorTokens.surfaceMuted, Ranges.rectangle);
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			// The border is chained after the background and both sit inside clickable, with
			// padding outside it: first side 10 with a leading icon or 12 without, third side 8
			// with a trailing icon or 12 without.
			Modifier rowModifier = Layouts.paddingSides(CoroutineHelpers.clickable(backgroundModifier.then(selected ? Surfaces.border(emptyModifier, 1.0f, ColorValue.withAlpha(0.55f, ColorTokens.accent), Background.rounded(999.0f)) : emptyModifier), false, null,
					new IntBox(0), onClick, 11), chipLeading != null ? 10.0f : 12.0f, 0.0f, chipTrailing != null ? 8.0f : 12.0f, 0.0f,
					10);
			MeasurePolicy policy = MeasurePolicies.rowPolicy(arrangement, alignment, composer, 54);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, rowModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, policy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			if (chipLeading == null) {
				composer.startReplaceableGroup(1699319451);
				composer.endReplaceableGroup(false);
			} else {
				composer.startReplaceableGroup(1699319452);
				CaptionText.Label(Icons.painterResource(chipLeading.intValue(), 0, composer), null, SizeModifiers.size(emptyModifier, 14.0f), contentColor, composer, 440, 0);
				composer.endReplaceableGroup(false);
			}
			TextComposables.text(text, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
					TextStyle.withChanges(((Typography) composer.consume(SharedPool.DEFAULT)).label, 0L, TextUnits.spDecimal(13.75), null, null, null, 0L, TextUnits.sp(17), null, 16646141), composer,
					bitsAll & 14, 0, 131066);
			if (chipTrailing == null) {
				composer.startReplaceableGroup(1699582331);
			} else {
				composer.startReplaceableGroup(1699582332);
				CaptionText.Label(Icons.painterResource(chipTrailing.intValue(), 0, composer), null, SizeModifiers.size(emptyModifier, 14.0f), contentColor, composer, 440, 0);
			}
			composer.endReplaceableGroup(false);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new FilterChipBlock(text, onClick, modifier, selected, chipLeading, chipTrailing, flags, defaults);
		}
	}

	/**
	 * Draws a 48-unit clickable box clipped to Dimens.defaultShape with a centred 22-unit icon,
	 * coloured by style ordinal: 0 accent with ColorTokens.onAccent, 3 transparent with the
	 * secondary text colour, 4 danger background with danger tint, any other neutral with primary
	 * text colour. description becomes the box's semantics description. No argument has a default.
	 */
	public static final void IconButton(int iconRes, String description, Function0 onClick, Modifier modifier, ButtonVariant style, Composer composer, int flags) {
		description.getClass();
		onClick.getClass();
		composer.startRestartGroup(235882950);
		int bits;
		if ((flags & 6) == 0) {
			bits = (composer.changed(iconRes) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		if ((flags & 48) == 0) {
			bits |= composer.changed(description) ? 32 : 16;
		}
		if ((flags & 384) == 0) {
			bits |= composer.changedInstance(onClick) ? 256 : 128;
		}
		if ((flags & 3072) == 0) {
			bits |= composer.changed(modifier) ? 2048 : 1024;
		}
		if ((flags & 24576) == 0) {
			bits |= composer.changed(style.ordinal()) ? 16384 : 8192;
		}
		if (composer.shouldExecute(bits & 1, (bits & 9363) != 9362)) {
			int ordinal = style.ordinal();
			Pair colors;
			if (ordinal != 0) {
				if (ordinal != 3) {
					if (ordinal != 4) {
						colors = new Pair(new ColorValue(ColorTokens.neutralBackground), new ColorValue(ColorTokens.textPrimary));
					} else {
						colors = new Pair(new ColorValue(ColorTokens.dangerBackground), new ColorValue(ColorTokens.danger));
					}
				} else {
					colors = new Pair(new ColorValue(ColorValue.transparent), new ColorValue(ColorTokens.textSecondary));
				}
			} else {
				colors = new Pair(new ColorValue(ColorTokens.accent), new ColorValue(ColorTokens.onAccent));
			}
			long background = ((ColorValue) colors.first).value;
			long tint = ((ColorValue) colors.second).value;
			Alignment alignment = WindowBounds.center;
			Modifier clickModifier = CoroutineHelpers.clickable(Surfaces.background(ResultKt.clip(SizeModifiers.size(modifier, 48.0f), Dimens.defaultShape), background, Ranges.rectangle), false, null, new IntBox(0), onClick, 11);
			// (bits & 112) == 32 means the description slot was reported changed, which rebuilds
			// the semantics lambda.
			int descriptionChanged = (bits & 112) == 32 ? 1 : 0;
			Object remembered = composer.rememberedValue();
			if (descriptionChanged != 0 || remembered == ComposerEmpty.EMPTY) {
				remembered = new TextSemantics(description, 5);
				composer.updateRememberedValue(remembered);
			}
			Modifier boxModifier = SemanticsModifiers.semantics(clickModifier, false, (Function1) remembered);
			MeasurePolicy policy = BoxPolicies.boxPolicy(alignment, false);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, boxModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, policy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			// bits & 14 passes the icon slot straight on, since iconRes is painterResource's first
			// argument too.
			CaptionText.Label(Icons.painterResource(iconRes, bits & 14, composer), null, SizeModifiers.size(ModifierCompanion.Empty, 22.0f), tint, composer, 440, 0);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new LabeledBlock(iconRes, description, onClick, modifier, style, flags);
		}
	}

	/**
	 * Draws a full-width track at least 36 high, fully rounded on ColorTokens.surfaceMuted with 3
	 * units of padding, and one equal-width segment per option in list order. A segment equal to
	 * selected gets ColorTokens.selectedBackground and primary text; the others stay transparent
	 * with secondary text. Tapping a segment calls onSelect with its option through a remembered
	 * SelectAction; tagOf gives each segment's test tag and the composable labelOf its label.
	 */
	public static final void SegmentedControl(List options, Object selected, Function1 onSelect, TriFunction labelOf, Modifier modifier, Function1 countOf, Function1 tagOf, Composer composer, int flags) {
		OutlineShape rectangle = Ranges.rectangle;
		options.getClass();
		onSelect.getClass();
		composer.startRestartGroup(-1465474332);
		int bits;
		if ((flags & 6) == 0) {
			// With bit 8 set in the caller's flags the options list is compared by
			// changedInstance, otherwise by changed; the selected slot uses bit 64 the same way.
			bits = (((flags & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		if ((flags & 48) == 0) {
			bits |= ((flags & 64) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
		}
		if ((flags & 384) == 0) {
			bits |= composer.changedInstance(onSelect) ? 256 : 128;
		}
		// 221184 is 8192 + 16384 + 65536 + 131072: the modifier and countOf slots are marked
		// settled without comparison.
		int bitsAll = ((flags & 3072) == 0 ? bits | (composer.changedInstance(labelOf) ? 2048 : 1024) : bits) | 221184;
		if ((1572864 & flags) == 0) {
			bitsAll |= composer.changedInstance(tagOf) ? 1048576 : 524288;
		}
		Modifier controlModifier;
		Function1 counter;
		if (composer.shouldExecute(bitsAll & 1, (599187 & bitsAll) != 599186)) {
			Object rememberedCounter = composer.rememberedValue();
			EmptyMarker empty = ComposerEmpty.EMPTY;
			if (rememberedCounter == empty) {
				rememberedCounter = new ConstantLambdas(1);
				composer.updateRememberedValue(rememberedCounter);
			}
			counter = (Function1) rememberedCounter;
			ModifierCompanion emptyModifier = ModifierCompanion.Empty;
			Modifier rowModifier = Layouts.padding(Surfaces.background(ResultKt.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 36.0f, 0.0f, 2), Background.rounded(999.0f)), ColorTokens.surfaceMuted, rectangle), 3.0f);
			MeasurePolicy policy = MeasurePolicies.rowPolicy(Arrangements.start, WindowBounds.top, composer, 0);
			int compositeHash = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap context = composer.compositionContext();
			Modifier modifierBuilt = RememberHelper.materialize(composer, rowModifier);
			ComposeNodeCompanion.Instance.getClass();
			NodeFactory constructor = ComposeNodeNames.Constructor;
			composer.startNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, policy);
			NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context);
			Integer hashBox = compositeHash;
			NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox);
			NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
			NodeUpdater.set(ComposeNodeNames.SetModifier, composer, modifierBuilt);
			composer.startReplaceableGroup(-1927155895);
			// Each option gets its own node and remembered action inside one replaceable group; an
			// empty list leaves just the empty track.
			for (Object option : options) {
				boolean isSelected = ModifierExtensions.areEqual(option, selected);
				VerticalAlignment alignment = WindowBounds.centerVertically;
				Modifier segmentBackground = Surfaces.background(ResultKt.clip(SizeModifiers.heightIn(new WeightElement(1.0f, true), 30.0f, 0.0f, 2), Background.rounded(999.0f)), isSelected ? ColorTokens.selectedBackground : ColorValue.transparent, rectangle);
				IntBox role = new IntBox(4);
				// The select action is rebuilt when onSelect's slot holds 256 or this option is a
				// different instance; otherwise the remembered one is reused.
				boolean inputsChanged = (bitsAll & 896) == 256 | composer.changedInstance(option);
				Object rememberedSelect = composer.rememberedValue();
				if (inputsChanged || rememberedSelect == empty) {
					rememberedSelect = new SelectAction(onSelect, option, 17);
					composer.updateRememberedValue(rememberedSelect);
				}
				// tagOf runs on every pass and its result is cast to String, so it must return a
				// String for every option.
				Modifier segmentModifier = ModifierExtensions.testTag(Layouts.paddingAxes(ModifierExtensions.selectable(segmentBackground, isSelected, role, (Function0) rememberedSelect), 4.0f, 0.0f, 2), (String) tagOf.invoke(option));
				MeasurePolicy segmentPolicy = MeasurePolicies.rowPolicy(Arrangements.center, alignment, composer, 54);
				int compositeHash1 = Long.hashCode(composer.compositeKeyHash);
				CompositionLocalMap context1 = composer.compositionContext();
				Modifier segmentBuilt = RememberHelper.materialize(composer, segmentModifier);
				ComposeNodeCompanion.Instance.getClass();
				NodeFactory segmentConstructor = ComposeNodeNames.Constructor;
				composer.startNode();
				if (composer.inserting) {
					composer.createNode(segmentConstructor);
				} else {
					composer.useNode();
				}
				NodeUpdater.set(ComposeNodeNames.SetMeasurePolicy, composer, segmentPolicy);
				NodeUpdater.set(ComposeNodeNames.SetDensity, composer, context1);
				Integer hashBox1 = compositeHash1;
				NodeUpdater.set(ComposeNodeNames.SetLayoutDirection, composer, hashBox1);
				NodeUpdater.apply(composer, ComposeNodeNames.SetViewConfig);
				NodeUpdater.set(ComposeNodeNames.SetModifier, composer, segmentBuilt);
				String label = (String) labelOf.invoke(option, composer, bitsAll >> 3 & 8 | bitsAll >> 6 & 112);
				long labelColor = isSelected ? ColorTokens.textPrimary : ColorTokens.textSecondary;
				ProvidableCompositionLocal typographyKey = SharedPool.DEFAULT;
				TextComposables.text(label, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(typographyKey)).label, composer, 0, 24960, 110586);
				// Counts that are null, zero or negative are hidden; a count of 3 is shown through
				// TextJoin.of(3, " ") after the label, in ColorTokens.accentText when selected and
				// ColorTokens.textMuted otherwise.
				Number count = (Integer) counter.invoke(option);
				if (count == null || count.intValue() <= 0) {
					count = null;
				}
				if (count == null) {
					composer.startReplaceableGroup(-1141883028);
					composer.endReplaceableGroup(false);
				} else {
					composer.startReplaceableGroup(-1141883027);
					TextComposables.text(TextJoin.of(count.intValue(), " "), null, isSelected ? ColorTokens.accentText : ColorTokens.textMuted, 0L, null, 0L, null, 0L, 0, false, 0,
							0, null, ((Typography) composer.consume(typographyKey)).counter, composer, 0, 0, 131066);
					composer.endReplaceableGroup(false);
				}
				composer.endReplaceableGroup(true);
			}
			controlModifier = emptyModifier;
			composer.endReplaceableGroup(false);
			composer.endReplaceableGroup(true);
		} else {
			composer.skipToGroupEnd();
			controlModifier = modifier;
			counter = countOf;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new SegmentedControlBlock(options, selected, onSelect, labelOf, controlModifier, counter, tagOf, flags);
		}
	}

	/**
	 * Draws a Switches.toggle in app colours: checked gives a white thumb with ColorTokens.accent,
	 * unchecked a white thumb with ColorTokens.selectedBackground. Disabled colours come from
	 * SwitchTokens, each faded by its opacity with withAlpha and composited over the colour
	 * scheme's surface.
	 */
	public static final void AppSwitch(boolean checked, Modifier modifier, boolean enabled, Composer composer, int flags) {
		composer.startRestartGroup(-88396997);
		// The modifier slot is fixed at 48 and never compared; mask 147 checks bit 0 and the
		// checked, modifier and enabled slots (2, 16, 128).
		int bits = (composer.changed(checked) ? 4 : 2) | flags | 48 | (composer.changed(enabled) ? 256 : 128);
		Modifier switchModifier;
		if (composer.shouldExecute(bits & 1, (bits & 147) != 146)) {
			long accent = ColorTokens.accent;
			long white = ColorValue.white;
			long selectedBackground = ColorTokens.selectedBackground;
			long checkedIcon = ColorSchemes.resolveToken(SwitchTokens.checkedIconColor, composer);
			long uncheckedIcon = ColorSchemes.resolveToken(SwitchTokens.uncheckedIconColor, composer);
			long disabledCheckedThumbToken = ColorSchemes.resolveToken(SwitchTokens.disabledCheckedThumbColor, composer);
			long disabledCheckedThumbAlpha = ColorValue.withAlpha(SwitchTokens.disabledCheckedThumbOpacity, disabledCheckedThumbToken);
			ProvidableCompositionLocal schemeKey = ColorSchemes.local;
			long disabledCheckedThumb = Surfaces.compositeOver(disabledCheckedThumbAlpha, ((ColorScheme) composer.consume(schemeKey)).surface);
			long disabledCheckedTrackToken = ColorSchemes.resolveToken(SwitchTokens.disabledCheckedTrackColor, composer);
			float trackOpacity = SwitchTokens.disabledTrackOpacity;
			long disabledCheckedTrack = Surfaces.compositeOver(ColorValue.withAlpha(trackOpacity, disabledCheckedTrackToken), ((ColorScheme) composer.consume(schemeKey)).surface);
			long transparent = ColorValue.transparent;
			long disabledCheckedIconToken = ColorSchemes.resolveToken(SwitchTokens.disabledCheckedIconColor, composer);
			long disabledCheckedIcon = Surfaces.compositeOver(ColorValue.withAlpha(SwitchTokens.disabledCheckedIconOpacity, disabledCheckedIconToken), ((ColorScheme) composer.consume(schemeKey)).surface);
			long disabledUncheckedThumbToken = ColorSchemes.resolveToken(SwitchTokens.disabledUncheckedThumbColor, composer);
			long disabledUncheckedThumb = Surfaces.compositeOver(ColorValue.withAlpha(SwitchTokens.disabledUncheckedThumbOpacity, disabledUncheckedThumbToken), ((ColorScheme) composer.consume(schemeKey)).surface);
			long disabledUncheckedTrack = Surfaces.compositeOver(ColorValue.withAlpha(trackOpacity, ColorSchemes.resolveToken(SwitchTokens.disabledUncheckedTrackColor, composer)), ((ColorScheme) composer.consume(schemeKey)).surface);
			long disabledUncheckedBorder = Surfaces.compositeOver(ColorValue.withAlpha(trackOpacity, ColorSchemes.resolveToken(SwitchTokens.disabledUncheckedOutlineColor, composer)), ((ColorScheme) composer.consume(schemeKey)).surface);
			long disabledUncheckedIconToken = ColorSchemes.resolveToken(SwitchTokens.disabledUncheckedIconColor, composer);
			long disabledUncheckedIcon = Surfaces.compositeOver(ColorValue.withAlpha(SwitchTokens.disabledUncheckedIconOpacity, disabledUncheckedIconToken), ((ColorScheme) composer.consume(schemeKey)).surface);
			SwitchColors colors = new SwitchColors(white, accent, accent, checkedIcon, white, selectedBackground, selectedBackground, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
			switchModifier = ModifierCompanion.Empty;
			// bits << 6 & 57344 moves the enabled slot (128 or 256) to the fifth slot (8192 or
			// 16384); bits & 14 passes checked.
			Switches.toggle(checked, switchModifier, enabled, colors, composer, bits & 14 | 432 | 57344 & bits << 6);
		} else {
			composer.skipToGroupEnd();
			switchModifier = modifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new SwitchRowBlock(checked, switchModifier, enabled, flags);
		}
	}

	/**
	 * Text button with Dimens.defaultShape, the corner shape Layouts.roundedCorners(8.0f, 2) and
	 * text colours ColorTokens.accentText and ColorTokens.textMuted, whose content is a
	 * TextContent over the text. SectionHeader uses it for its action.
	 */
	public static final void HeaderAction(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int flags) {
		text.getClass();
		onClick.getClass();
		composer.startRestartGroup(1096248103);
		int bits;
		if ((flags & 6) == 0) {
			bits = (composer.changed(text) ? 4 : 2) | flags;
		} else {
			bits = flags;
		}
		if ((flags & 48) == 0) {
			bits |= composer.changedInstance(onClick) ? 32 : 16;
		}
		// The enabled slot is fixed at 3072, so only text, onClick and modifier decide whether the
		// body runs (mask 1171).
		int bitsAll = ((flags & 384) == 0 ? bits | (composer.changed(modifier) ? 256 : 128) : bits) | 3072;
		if (composer.shouldExecute(bitsAll & 1, (bitsAll & 1171) != 1170)) {
			RoundedShape shape = Dimens.defaultShape;
			float minWidth = ButtonColorDefaults.minWidth;
			ButtonColors colors = ButtonColorDefaults.textButtonColors(ColorTokens.accentText, ColorTokens.textMuted, composer);
			ng2 cornerShape = Layouts.roundedCorners(8.0f, 2);
			ComposableLambdaImpl content = ComposableLambdas.rememberLambda(1268841636, new TextContent(text, 0), composer);
			int shifted = bitsAll >> 3;
			// shifted = bitsAll >> 3 moves onClick (16 or 32) to the first slot, modifier (128 or
			// 256) to the second and the fixed enabled bits (3072) to the third (384).
			CoroutineHelpers.textButton(onClick, modifier, true, shape, colors, cornerShape, content, composer, shifted & 14 | 805306368 | shifted & 112 | shifted & 896);
			enabled = true;
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new HeaderActionBlock(text, onClick, modifier, enabled, flags);
		}
	}

	// Drops build metadata after '+' and shortens long versions with an ellipsis.
	public static final String shortVersion(String version) {
		// Examples: "2.0.1+git42" becomes "2.0.1"; "+42" has a blank part before '+', so the whole
		// string is kept; the 18-character "1.2.3-beta.4567890" becomes its first 15 characters
		// plus the ellipsis, "1.2.3-beta.4567…".
		version.getClass();
		String withoutBuild = StringExtensions.substringBefore(version, '+');
		if (!StringExtensions.isBlank(withoutBuild)) {
			version = withoutBuild;
		}
		// Results never exceed 16 characters: up to 16 pass through, longer ones keep 15 and add
		// one ellipsis character.
		if (version.length() <= 16) {
			return version;
		}
		return StringExtensions.take(15, version).concat("\u2026");
	}

	/**
	 * Looks the release's package up in the installedVersions composition local; no entry means
	 * not installed and returns null. With an entry, a positive versionCode below the installed
	 * one gives Downgrade, a package listed in updatableApps with a higher versionCode gives
	 * Update, and anything else Current. Worked: installed 10 and release 12 listed as updatable
	 * give Update; the same release unlisted gives Current; installed 15 and release 12 give
	 * Downgrade; a release code of 0 never counts as a downgrade.
	 */
	public static final InstallStatus installStatus(AppRelease app, Composer composer) {
		app.getClass();
		composer.startReplaceableGroup(701232922);
		Map installedVersions = (Map) composer.consume(InstallLocals.installedVersions);
		String packageId = app.packageId;
		Long installed = (Long) installedVersions.get(packageId);
		// Both return paths end the replaceable group before returning, so the group opened above
		// is always closed.
		if (installed != null) {
			long installedVersion = installed;
			boolean hasUpdate = ((Map) composer.consume(InstallLocals.updatableApps)).containsKey(packageId);
			long versionCode = app.versionCode;
			InstallStatus status = versionCode > 0L && installedVersion > versionCode ? InstallStatus.Downgrade : hasUpdate && versionCode > installedVersion ? InstallStatus.Update : InstallStatus.Current;
			composer.endReplaceableGroup(false);
			return status;
		}
		composer.endReplaceableGroup(false);
		return null;
	}

	/** Other name of AppButton. */
	public static final void ButtonRow(String text, Function0 onClick, Modifier modifier, ButtonVariant style, boolean enabled, boolean loading, Integer iconRes, OutlineShape shape,
			ColorValue contentColor, Composer composer, int flags, int defaults) {
		// flags and defaults pass through untouched, so callers use AppButton's bit layout, such
		// as bit 8 of defaults for the style.
		AppButton(text, onClick, modifier, style, enabled, loading, iconRes, shape, contentColor, composer, flags, defaults);
	}

	/** SectionHeader under the name its section callers use. */
	public static final void GroupRow(String title, Modifier modifier, Integer count, String actionLabel, Function0 onAction, String actionTag,
			TriFunction trailing, Composer composer, int flags, int defaults) {
		SectionHeader(title, modifier, count, actionLabel, onAction, actionTag, trailing, composer, flags, defaults);
	}

	/** HeaderAction (a text button) under the name CallbackRenderer and the rename actions use. */
	public static final void NoteText(String text, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int flags) {
		HeaderAction(text, onClick, modifier, enabled, composer, flags);
	}

	/** FilterChip under the name the filter rows use. */
	public static final void CountPair(String text, Function0 onClick, Modifier modifier, boolean selected, Integer leadingIcon,
			Integer trailingIcon, Composer composer, int flags, int defaults) {
		FilterChip(text, onClick, modifier, selected, leadingIcon, trailingIcon, composer, flags, defaults);
	}

	/** AppSwitch under the name SwitchableLambda uses. */
	public static final void ThemedSurface(boolean checked, Modifier modifier, boolean enabled, Composer composer, int flags) {
		AppSwitch(checked, modifier, enabled, composer, flags);
	}

	/** SegmentedControl under the name the settings screen's option rows use. */
	public static final void OptionSelector(List options, Object selected, Function1 onSelect, TriFunction labelOf, Modifier modifier, Function1 countOf, Function1 tagOf, Composer composer, int flags) {
		SegmentedControl(options, selected, onSelect, labelOf, modifier, countOf, tagOf, composer, flags);
	}

	/** Card under the name the settings sections use. */
	public static final void SectionCard(Modifier modifier, ComposableLambdaImpl content, Composer composer, int flags, int defaults) {
		Card(modifier, content, composer, flags, defaults);
	}

	/** StatusPill under the name the tag rows use: a tag's tone is the pill status of the same name. */
	public static final void TagRow(String text, TagTone tone, Modifier modifier, Integer iconRes, String prefix, Composer composer, int flags, int defaults) {
		// valueOf needs a PillStatus constant with exactly the tone's name and otherwise throws
		// IllegalArgumentException; a null tone throws NullPointerException from name().
		StatusPill(text, PillStatus.valueOf(tone.name()), modifier, iconRes, prefix, composer, flags, defaults);
	}

	/** VerifiedBadge under the name the proof state section uses. */
	public static final void ProofStateCard(String text, boolean verified, Modifier modifier, String title, boolean verifiedFlag, Function2 trailing, Composer composer, int flags, int defaults) {
		VerifiedBadge(text, verified, modifier, title, verifiedFlag, trailing, composer, flags, defaults);
	}

	/** Spacing between the items of a wrapping metadata row (FlowMeasurePolicy kind 2), and before its trailing item. */
	public static final float smallSize = 8.0f;
	public static final float tinySpacing = 4.0f;

	/** ListRow under the names the cards and settings rows use. */
	public static final void ItemCard(String title, Modifier modifier, String subtitle, Function0 onClick, long titleColor, Function2 leading, Function2 trailing, Composer composer, int flags, int defaults) {
		ListRow(title, modifier, subtitle, onClick, titleColor, leading, trailing, composer, flags, defaults);
	}

	public static final void SettingsRow(String title, Modifier modifier, String subtitle, Function0 onClick, long titleColor, Function2 leading, Function2 trailing, Composer composer, int flags, int defaults) {
		ListRow(title, modifier, subtitle, onClick, titleColor, leading, trailing, composer, flags, defaults);
	}

	/**
	 * Named like the static field roundedShape; Java keeps field and method names apart, so both
	 * coexist, and this one only forwards to ListRow.
	 */
	public static final void roundedShape(String title, Modifier modifier, String subtitle, Function0 onClick, long titleColor, Function2 leading, Function2 trailing, Composer composer, int flags, int defaults) {
		ListRow(title, modifier, subtitle, onClick, titleColor, leading, trailing, composer, flags, defaults);
	}

	/** ToggleRow under the names the filter sheet and settings use. */
	public static final void StatusCard(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, String subtitle, boolean enabled, Composer composer, int flags, int defaults) {
		ToggleRow(title, checked, onCheckedChange, modifier, subtitle, enabled, composer, flags, defaults);
	}

	/**
	 * Forwards unchanged, so defaults bits 16 and 32 still mean a null subtitle and enabled = true
	 * in ToggleRow.
	 */
	public static final void mediumSize(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, String subtitle, boolean enabled, Composer composer, int flags, int defaults) {
		ToggleRow(title, checked, onCheckedChange, modifier, subtitle, enabled, composer, flags, defaults);
	}

	/** VersionPill under the name the release rows use. */
	public static final void UpdateRow(String version, Modifier modifier, String newVersion, UpdateStatus status, Composer composer, int flags, int defaults) {
		// The cast needs status to be null or an InstallStatus at run time; any other UpdateStatus
		// throws ClassCastException.
		VersionPill(version, modifier, newVersion, (InstallStatus) status, composer, flags, defaults);
	}

	/** IconButton under the names the sheets' close and remove buttons use. */
	public static final void IconActionButton(int iconRes, String description, Function0 onClick, Modifier modifier, ButtonVariant style, Composer composer, int flags) {
		IconButton(iconRes, description, onClick, modifier, style, composer, flags);
	}

	/**
	 * Same forwarding as IconActionButton; every argument is required by IconButton.
	 */
	public static final void TypeLabel(int iconRes, String description, Function0 onClick, Modifier modifier, ButtonVariant style, Composer composer, int flags) {
		IconButton(iconRes, description, onClick, modifier, style, composer, flags);
	}

	/** AppButton under the name the source rows use. */
	public static final void ActionButton(String text, Function0 onClick, Modifier modifier, ButtonVariant style, boolean enabled, boolean loading, Integer iconRes, OutlineShape shape,
			ColorValue contentColor, Composer composer, int flags, int defaults) {
		AppButton(text, onClick, modifier, style, enabled, loading, iconRes, shape, contentColor, composer, flags, defaults);
	}

	/** SegmentedControl under the name LayoutLambda2 uses. */
	public static final void SelectList(List options, Object selected, Function1 onSelect, TriFunction labelOf, Modifier modifier, Function1 countOf, Function1 tagOf, Composer composer, int flags) {
		SegmentedControl(options, selected, onSelect, labelOf, modifier, countOf, tagOf, composer, flags);
	}

	/** installStatus under the name the release screens use. */
	public static final InstallStatus updateStatus(AppRelease app, Composer composer) {
		// Returns null for an app with no installed version, as installStatus does.
		return installStatus(app, composer);
	}

	/** IconLabel (icon and body text in a rounded row) as the empty-list message. */
	public static final void EmptyMessage(String text, Modifier modifier, int iconRes, long tint, Composer composer, int flags, int defaults) {
		// As in IconLabel, the tint passed here is replaced by ColorTokens.textMuted whenever
		// defaults are applied.
		IconLabel(text, modifier, iconRes, tint, composer, flags, defaults);
	}

	/** VersionArrow under the name NavigationLambdas kind 19 restarts it by. */
	public static final void Bullet(int flags, Composer composer) {
		VersionArrow(flags, composer);
	}

	/** TagRow under the name the label badges (ComposeLambdaDispatcher kind 1) use. */
	public static final void Badge(String text, TagTone tone, Modifier modifier, Integer iconRes, String prefix, Composer composer, int flags, int defaults) {
		TagRow(text, tone, modifier, iconRes, prefix, composer, flags, defaults);
	}

	/** ActionCard under the name the release section uses. */
	public static final void SectionCard(String text, Modifier modifier, float padding, Function0 onClick, String tag, Function2 trailing, ComposableLambdaImpl content, Composer composer, int flags) {
		// The padding argument reaches ActionCard, which replaces it with 16 whenever it applies
		// defaults.
		ActionCard(text, modifier, padding, onClick, tag, trailing, content, composer, flags);
	}

	/** Card under the name the filter sheet's service list uses. */
	public static final void CenteredContent(Modifier modifier, ComposableLambdaImpl content, Composer composer, int flags, int defaults) {
		Card(modifier, content, composer, flags, defaults);
	}
}
