/*
 * Builds app cards for a stack record. AppCardItem takes the title and app id list from the
 * record, applies parameter defaults, and forwards to AppCardContent. AppCardContent lays out the
 * card: an icon box, a title area with an optional item count and trailing content, and an
 * optional share button. AppIconStack fills the icon box with up to four icons placed by
 * gridPosition; each icon is looked up in the releases map and drawn with the shared color filter.
 * Each composable packs per-parameter change flags into ints, remaps them for its callee, and
 * finally stores an updater holding its resolved arguments.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;

import dev.welsalio.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static layout sizes and the shared icon filter, all set once in the static initializer below.
 */
public abstract class AppCardsKt {
   /**
    * Wraps the color matrix built in the static block and is passed to every icon AppIconStack
    * draws.
    */
   public static final x50 grayscaleFilter;
   public static final float maxWidth;
   public static final float iconSize;
   public static final float compactIconSize;
   public static final long subtitleLineHeight;
   /**
    * Matches 0.62F * iconSize * 1.75F, about 43.4, within float rounding: the extent of a
    * four-icon stack at iconSize 40, as computed in AppIconStack.
    */
   public static final float iconBoxSize;
   /**
    * Padding used instead of the padding argument when a card is installed.
    */
   public static final float compactPadding;
   public static final float contentSpacing;

   /**
    * Flag fields are three bits wide, starting at bit 1 of changed/dirty, and run item, releases,
    * modifier, onClick, then two forced fields, then isFeatured, onLongClick, trailingContent and
    * itemCount. changed1 holds padding, isEditorsPick and isInstalled the same way. The defaults
    * bits used are 8, 0x40, 0x80, 0x100, 0x200, 0x400, 0x800 and 0x1000, in parameter order from
    * onClick to isInstalled.
    */
   public static final void AppCardItem(StackRecord item, Map releases, Modifier modifier, Function0 onClick, boolean isFeatured,
         Function0 onLongClick, Function2 trailingContent, Integer itemCount, float padding, boolean isEditorsPick,
         boolean isInstalled, Composer composer, int changed, int changed1, int defaults) {
      composer.c0(-1350477508);
      // Change flags: bit groups per parameter, default bits taken from "defaults"
      int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.f(releases) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
      // A set defaults bit forces the field to 0xc00 here and later replaces the value with its
      // default (null for onClick).
      int onClickDefault = defaults & 8;
      int dirtyClick;
      Function0 onClickValue;
      if (onClickDefault != 0) {
         dirtyClick = dirty | 0xc00;
         onClickValue = onClick;
      } else {
         onClickValue = onClick;
         dirtyClick = dirty | (composer.h(onClick) ? 2048 : 1024);
      }

      // 0x36000 always fills the two fields at bits 13 to 18, which belong to no parameter of this
      // signature; isFeatured's own field is bits 19 to 21.
      int dirtyFeatured = 0x36000 | dirtyClick;
      int featuredDefault = defaults & 0x40;
      if (featuredDefault != 0) {
         dirtyFeatured = 0x1b6000 | dirtyClick;
      } else if ((changed & 0x180000) == 0) {
         dirtyFeatured |= composer.g(isFeatured) ? 1048576 : 524288;
      }

      int longClickDefault = defaults & 0x80;
      int dirtyLongClick;
      Function0 onLongClickValue;
      if (longClickDefault != 0) {
         dirtyLongClick = dirtyFeatured | 0xc00000;
         onLongClickValue = onLongClick;
      } else {
         onLongClickValue = onLongClick;
         dirtyLongClick = dirtyFeatured | (composer.h(onLongClick) ? 8388608 : 4194304);
      }

      int trailingDefault = defaults & 0x100;
      Function2 trailingValue;
      if (trailingDefault != 0) {
         dirtyLongClick |= 0x6000000;
         trailingValue = trailingContent;
      } else {
         trailingValue = trailingContent;
         if ((changed & 0x6000000) == 0) {
            dirtyLongClick |= composer.h(trailingContent) ? 67108864 : 33554432;
         }
      }

      int countDefault = defaults & 0x200;
      int dirtyMain;
      Integer itemCountValue;
      if (countDefault != 0) {
         dirtyMain = dirtyLongClick | 0x30000000;
         itemCountValue = itemCount;
      } else {
         itemCountValue = itemCount;
         dirtyMain = dirtyLongClick | (composer.f(itemCount) ? 536870912 : 268435456);
      }

      // Padding's field compares the value only when it is not defaulted; a defaulted padding gets
      // 2 and is later reset to 8.0F.
      int dirtyExtra = changed1 | ((defaults & 0x400) == 0 && composer.c(padding) ? 4 : 2);
      int editorsPickDefault = defaults & 0x800;
      if (editorsPickDefault != 0) {
         dirtyExtra |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirtyExtra |= composer.g(isEditorsPick) ? 32 : 16;
      }

      int installedDefault = defaults & 0x1000;
      int dirtyExtraAll;
      if (installedDefault != 0) {
         dirtyExtraAll = dirtyExtra | 0x180;
      } else {
         // isInstalled is compared only when the caller has left its field at zero in changed1.
         dirtyExtraAll = (changed1 & 0x180) == 0 ? dirtyExtra | (composer.g(isInstalled) ? 256 : 128) : dirtyExtra;
      }

      boolean installedValue = false;
      // The second argument is false only when every masked field has its lower flag bit set and
      // bit 0 is clear. For example, dirtyMain & 0x12492493 equals 0x12492492 exactly when each of
      // the ten fields shows the 2-side result. In that case only the else branch runs, and it
      // reuses the incoming values.
      if (composer.S(dirtyMain & 1, (dirtyMain & 0x12492493) != 306783378 || (dirtyExtraAll & 0x93) != 146)) {
         composer.X();
         // When bit 0 of changed is set and composer.B() returns false, the passed values are kept
         // without reapplying defaults. Only padding's dirty bits are cleared, and only if it was
         // defaulted.
         if ((changed & 1) != 0 && !composer.B()) {
            composer.V();
            if ((defaults & 0x400) != 0) {
               dirtyExtraAll &= ~0xe;
            }

            installedValue = isInstalled;
         } else {
            // A defaulted itemCount becomes null, so the count row is not drawn.
            Integer defaultCount = null;
            if (onClickDefault != 0) {
               onClickValue = null;
            }

            // Defaulted isFeatured, isEditorsPick and isInstalled all fall back to false.
            isFeatured = featuredDefault != 0 ? false : isFeatured;
            if (longClickDefault != 0) {
               onLongClickValue = null;
            }

            if (trailingDefault != 0) {
               trailingValue = null;
            }

            if (countDefault == 0) {
               defaultCount = itemCountValue;
            }

            // Clearing bits 1 to 3 makes the callee compare the new 8.0F padding itself, instead
            // of trusting a stale flag.
            if ((defaults & 0x400) != 0) {
               dirtyExtraAll &= ~0xe;
               padding = 8.0F;
            }

            isEditorsPick = editorsPickDefault != 0 ? false : isEditorsPick;
            if (installedDefault == 0) {
               installedValue = isInstalled;
            }

            itemCountValue = defaultCount;
         }

         composer.q();
         String name = item.name;
         // When the check on name passes, the record's identifier is shown instead.
         String displayTitle = we3.Q(name) ? item.identifier : name;
         ArrayList appIds = item.getAppIds();
         // These shifts move each field from this method's bit layout to AppCardContent's. For
         // example, releases at bits 4 to 6 shifted left by 3 lands on 0x380, and onClick at bits
         // 10 to 12 shifted left by 9 lands on 0x380000. The title and appIds fields are left at
         // zero, so AppCardContent compares those values itself.
         int shifted3 = dirtyMain << 3;
         int shifted6 = dirtyMain << 6;
         int extraShifted3 = dirtyExtraAll << 3;
         // The second flag word collects itemCount (bits 28 to 30 shifted right by 27 into 0xe),
         // padding into 0x70, isEditorsPick into 0x380 and isInstalled into 0x1c00. 0xc00 and
         // 0x30000 force the two fields that AppCardContent checks against null.
         AppCardContent(displayTitle, appIds, releases, modifier, onClickValue, onLongClickValue, isFeatured, trailingValue,
               itemCountValue, padding, isEditorsPick, installedValue, composer,
               shifted3 & 0x380 | 0xc00 | shifted6 & 0xe000 | 0x30000 | dirtyMain << 9 & 0x380000 | dirtyMain & 0x1c00000
               | shifted6 & 0xe000000 | shifted3 & 0x70000000,
               extraShifted3 & 0x380 | (dirtyMain >> 27 & 0xe | extraShifted3 & 0x70) | extraShifted3 & 0x1c00,
               0);
      } else {
         composer.V();
         installedValue = isInstalled;
      }

      // With no scope, no updater is stored; otherwise it keeps the resolved values with the
      // original flag words.
      ScopeUpdateScope scope = composer.t();
      if (scope != null) {
         scope.d = new AppCardItemUpdater(item, releases, modifier, onClickValue, isFeatured, onLongClickValue, trailingValue,
               itemCountValue, padding, isEditorsPick, installedValue, changed, changed1, defaults);
      }
   }

   /**
    * Its flag layout is title, appIds, releases, a null-checked field, modifier, another
    * null-checked field, onClick, onLongClick, isFeatured and trailingContent. changed1 then holds
    * itemCount, padding, isEditorsPick and isInstalled. Here the defaults bits are 0x80
    * onLongClick, 0x100 isFeatured, 0x200 trailingContent, 0x400 itemCount and 0x800 padding.
    */
   public static final void AppCardContent(String title, List appIds, Map releases, Modifier modifier, Function0 onClick,
         Function0 onLongClick, boolean isFeatured, Function2 trailingContent, Integer itemCount, float padding,
         boolean isEditorsPick, boolean isInstalled, Composer composer, int changed, int changed1, int defaults) {
      VerticalAlignment startAlignment = o6.r;
      VerticalAlignment centerAlignment = o6.s;
      composer.c0(-1089354877);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // These hold the "not changed" flag values, reused for the changed1 fields at lower
      // positions.
      int notChangedLow = 16;
      if ((changed & 0x30) == 0) {
         // Bit 0x40 of changed picks which composer check is used for appIds; releases does the
         // same with 0x200.
         dirty |= ((changed & 0x40) == 0 ? composer.f(appIds) : composer.h(appIds)) ? 32 : 16;
      }

      int notChangedMid = 128;
      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? composer.f(releases) : composer.h(releases)) ? 256 : 128;
      }

      int notChangedHigh = 1024;
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.f(null) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.f(modifier) ? 16384 : 8192;
      }

      if ((defaults & 0x20) != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.f(null) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.h(onClick) ? 1048576 : 524288;
      }

      int longClickDefault = defaults & 0x80;
      if (longClickDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.h(onLongClick) ? 8388608 : 4194304;
      }

      int featuredDefault = defaults & 0x100;
      if (featuredDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composer.g(isFeatured) ? 67108864 : 33554432;
      }

      int trailingDefault = defaults & 0x200;
      if (trailingDefault != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= composer.h(trailingContent) ? 536870912 : 268435456;
      }

      int countDefault = defaults & 0x400;
      int dirtyExtra;
      if (countDefault != 0) {
         dirtyExtra = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirtyExtra = changed1 | (composer.f(itemCount) ? 4 : 2);
      } else {
         dirtyExtra = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirtyExtra |= (defaults & 0x800) == 0 && composer.c(padding) ? 32 : notChangedLow;
      }

      if ((changed1 & 0x180) == 0) {
         dirtyExtra |= composer.g(isEditorsPick) ? 256 : notChangedMid;
      }

      int dirtyExtraAll = (changed1 & 0xc00) == 0 ? dirtyExtra | (composer.g(isInstalled) ? 2048 : notChangedHigh) : dirtyExtra;
      Function2 trailingValue;
      Function0 onLongClickValue;
      Integer itemCountValue;
      // The mask 0x493 covers the four changed1 fields; the value 1170 (0x492) means each of them
      // holds its 2-side flag.
      if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtraAll & 0x493) != 1170)) {
         composer.X();
         if ((changed & 1) != 0 && !composer.B()) {
            composer.V();
            onLongClickValue = onLongClick;
            trailingValue = trailingContent;
            itemCountValue = itemCount;
            dirtyExtraAll = (defaults & 0x800) != 0 ? dirtyExtraAll & ~0x70 : dirtyExtraAll;
         } else {
            // Defaults here are null for onLongClick, trailingContent and itemCount, false for
            // isFeatured, and 8.0F for padding.
            if (longClickDefault != 0) {
               onLongClickValue = null;
            } else {
               onLongClickValue = onLongClick;
            }

            if (featuredDefault != 0) {
               isFeatured = false;
            }

            if (trailingDefault != 0) {
               trailingValue = null;
            } else {
               trailingValue = trailingContent;
            }

            itemCountValue = countDefault != 0 ? null : itemCount;
            if ((defaults & 0x800) != 0) {
               dirtyExtraAll &= ~0x70;
               padding = 8.0F;
            }
         }

         composer.q();
         VerticalAlignment columnAlignment;
         // Featured cards align their contents to the start; all others use the center alignment.
         if (isFeatured) {
            columnAlignment = startAlignment;
         } else {
            columnAlignment = centerAlignment;
         }

         SpacedAlignedArrangement columnArrangement = new SpacedAlignedArrangement(12.0F, true, new ArrangementLambda(9));
         Modifier fullWidth = t83.d(modifier, 1.0F);
         FillElement fillWidth = t83.b;
         Modifier clipped = zj1.v(fullWidth.d(fillWidth), gw2.a(14.0F));
         ModifierCompanion base = ModifierCompanion.b;
         Modifier border;
         // Only installed cards get the extra border modifier.
         if (isInstalled) {
            border = oq3.q(base, bo3.b, f34.e);
         } else {
            border = base;
         }

         Modifier withBorder = clipped.d(border);
         Modifier clickable;
         // Without onClick, or when the helper returns null, the plain base modifier is used, so
         // the card has no click handler.
         if (onClick == null || (clickable = CoroutineHelpers.w(base, false, null, null, onClick, 15)) == null) {
            clickable = base;
         }

         // Installed cards ignore the padding argument and use compactPadding (9); other cards
         // pass padding as the second value with the flag 1.
         Modifier cardModifier = withBorder.d(clickable).d(isInstalled ? rv.H(base, AppCardsKt.compactPadding) : rv.J(base, 0.0F, padding, 1));
         RowMeasurePolicy columnPolicy = qw2.a(columnArrangement, columnAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = dw1.M(composer, cardModifier);
         v90.c.getClass();
         NodeFactory nodeFactory = u90.b;
         composer.e0();
         // Each layout node below follows the same order. Read the key hash, local map and
         // materialized modifier; choose between passing nodeFactory to k and calling o0 on
         // composer.S; then apply measure policy, local map, key hash and modifier.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         NodeSetter setMeasurePolicy = u90.f;
         NodeUpdater.l(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = u90.e;
         NodeUpdater.l(setLocalMap, composer, localMap);
         Integer keyHashBoxed = keyHash;
         NodeSetter setKeyHash = u90.g;
         NodeUpdater.l(setKeyHash, composer, keyHashBoxed);
         NodeSetter applyKeyHash = u90.h;
         NodeUpdater.k(composer, applyKeyHash);
         NodeSetter setModifier = u90.d;
         NodeUpdater.l(setModifier, composer, materialized);
         float currentIconSize;
         if (isInstalled) {
            currentIconSize = AppCardsKt.compactIconSize;
         } else {
            currentIconSize = AppCardsKt.iconSize;
         }

         // For installed cards, 0.62 × 32 × 1.75 = 34.72. This equals AppIconStack's four-icon
         // extent, since 1.75 = 1 + 0.5 spacing + 0.25 shift.
         Modifier iconBoxModifier = t83.l(isInstalled ? 0.62F * currentIconSize * 1.75F : AppCardsKt.iconBoxSize);
         // Editor's picks take precedence over featured when choosing the icon box alignment.
         MeasurePolicy iconBoxPolicy = aw.d(isEditorsPick ? o6.l : isFeatured ? o6.j : o6.m, false);
         int iconBoxKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap iconBoxLocalMap = composer.l();
         Modifier iconBoxMaterialized = dw1.M(composer, iconBoxModifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         NodeUpdater.l(setMeasurePolicy, composer, iconBoxPolicy);
         NodeUpdater.l(setLocalMap, composer, iconBoxLocalMap);
         jf2.q(iconBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeUpdater.l(setModifier, composer, iconBoxMaterialized);
         // Shifting dirty right by 3 and masking with 0x7e moves the appIds and releases fields
         // into AppIconStack's bits 1 to 6.
         AppIconStack(appIds, releases, currentIconSize, null, composer, dirty >> 3 & 0x7e);
         composer.p(true);
         TextStyle titleStyle;
         // Title style precedence: featured first, then installed (defaultTextStyle), then the
         // typography theme's i style.
         if (isFeatured) {
            composer.b0(-1449116339);
            composer.p(false);
            titleStyle = zm3.b;
         } else if (isInstalled) {
            composer.b0(-1449115181);
            titleStyle = defaultTextStyle(composer);
            composer.p(false);
         } else {
            composer.b0(-1449113079);
            titleStyle = ((Typography) composer.j(cr3.a)).i;
            composer.p(false);
         }

         // Featured cards do not fill the width in the text column.
         Modifier textColumnModifier = tw2.a().d(isFeatured ? base : fillWidth);
         VerticalAlignment textAlignment = isFeatured ? startAlignment : centerAlignment;
         ColumnMeasurePolicy textColumnPolicy = j60.a(new SpacedAlignedArrangement(4.0F, false, new t3(1, textAlignment)), o6.u, composer, 0);
         int textKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap textLocalMap = composer.l();
         Modifier textMaterialized = dw1.M(composer, textColumnModifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         NodeUpdater.l(setMeasurePolicy, composer, textColumnPolicy);
         NodeUpdater.l(setLocalMap, composer, textLocalMap);
         jf2.q(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
         NodeUpdater.l(setModifier, composer, textMaterialized);
         // With a count, the title shares a row with a count label; the title gets weight 1.0F and
         // is limited to one line.
         if (itemCountValue != null) {
            composer.b0(-1278657272);
            String countText = zt3.i(R.plurals.curated_apps, itemCountValue, new Object[]{itemCountValue}, composer);
            SpacedAlignedArrangement titleRowArrangement = new SpacedAlignedArrangement(6.0F, true, new ArrangementLambda(9));
            Modifier titleRowModifier = t83.d(base, 1.0F);
            RowMeasurePolicy titleRowPolicy = qw2.a(titleRowArrangement, centerAlignment, composer, 54);
            int titleRowKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap titleRowLocalMap = composer.l();
            Modifier titleRowMaterialized = dw1.M(composer, titleRowModifier);
            composer.e0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.o0();
            }

            NodeUpdater.l(setMeasurePolicy, composer, titleRowPolicy);
            NodeUpdater.l(setLocalMap, composer, titleRowLocalMap);
            jf2.q(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.l(setModifier, composer, titleRowMaterialized);
            xl3.b(title, new WeightElement(1.0F, false), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, dirty & 0xe,
                  24960, 110588);
            int count = itemCountValue;
            boolean countTextChanged = composer.f(countText);
            // The label function is rebuilt only when countText changes or the slot is empty, and
            // is then stored for later calls.
            Object remembered = composer.P();
            if (countTextChanged || remembered == ComposerEmpty.a) {
               remembered = new gk(countText, 26);
               composer.l0(remembered);
            }

            Function1 countLabel = (Function1) remembered;
            AtomicInteger idCounter = o43.a;
            ak0.d(count, dirtyExtraAll & 0xe, 0, composer, new t40(countLabel));
            composer.p(true);
            composer.p(false);
         } else {
            composer.b0(-1277925889);
            TextRenderer.render(title, titleStyle, null, 0, composer, dirty & 0xe);
            composer.p(false);
         }

         // Shifting dirty right by 27 and masking with 0xe passes trailingContent's flag field to
         // the lambda.
         if (trailingValue != null) {
            composer.b0(-1288146444);
            trailingValue.i(composer, dirty >> 27 & 0xe);
         } else {
            composer.b0(-1277823527);
         }

         composer.p(false);
         composer.b0(-1277433671);
         composer.p(false);
         composer.b0(-1277248167);
         composer.p(false);
         composer.p(true);
         // The share button appears only when onLongClick is non-null, and uses it as its action.
         if (onLongClickValue == null) {
            composer.b0(-1971074261);
            composer.p(false);
         } else {
            composer.b0(-1971074260);
            ShareButtons.shareButton(onLongClickValue, null, composer, 0);
            composer.p(false);
         }

         composer.p(true);
      } else {
         // Skipping keeps all passed values so that the updater below replays them unchanged.
         composer.V();
         onLongClickValue = onLongClick;
         trailingValue = trailingContent;
         itemCountValue = itemCount;
      }

      // The updater receives the original onClick, and the defaulted onLongClick, trailingContent
      // and itemCount.
      ScopeUpdateScope scope = composer.t();
      if (scope != null) {
         scope.d = new AppCardContentUpdater(title, appIds, releases, modifier, onClick, onLongClickValue, isFeatured, trailingValue,
               itemCountValue, padding, isEditorsPick, isInstalled, changed, changed1, defaults);
      }
   }

   /**
    * Its flag fields are appIds (bits 1 to 3), releases (4 to 6), iconSize (7 to 9), and modifier,
    * which is always forced.
    */
   public static final void AppIconStack(List appIds, Map releases, float iconSize, Modifier modifier, Composer composer, int changed) {
      composer.c0(297402469);
      int occupiedRows = 2;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.f(appIds) : composer.h(appIds)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composer.f(releases) : composer.h(releases)) ? 32 : 16;
      }

      // 0xc00 marks the modifier field as fixed; when the stack is drawn, the base modifier is
      // used regardless of the argument.
      int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.c(iconSize) ? 256 : 128) : dirty) | 0xc00;
      ScopeUpdateScope scope;
      AppIconStackUpdater updater;
      Modifier scopeModifier;
      if (composer.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
         // Apps with a known release come first, at most four are shown
         ArrayList withRelease = new ArrayList<>();
         ArrayList withoutRelease = new ArrayList<>();
         for (Object id : appIds) {
            if (releases.containsKey(id)) {
               withRelease.add(id);
               continue;
            }

            withoutRelease.add(id);
         }

         List actualIcons = ListUtils.T0(4, ListUtils.M0(withRelease, withoutRelease));
         // With a single icon it gets 0.78 of iconSize, otherwise 0.62. At iconSize 40 that is
         // 31.2 or 24.8, and the empty placeholder also uses 24.8.
         float itemSize = (actualIcons.size() == 1 ? 0.78F : 0.62F) * iconSize;
         boolean empty = actualIcons.isEmpty();
         ModifierCompanion base = ModifierCompanion.b;
         // With no ids at all, a single placeholder box is drawn and the method returns early. It
         // stores an updater built with base and a last argument of 0, not 1.
         if (empty) {
            composer.b0(-600246711);
            aw.a(oq3.q(zj1.v(t83.i(base, itemSize), gw2.a(itemSize * 0.22F)), bo3.c, f34.e), composer, 0);
            composer.p(false);
            scope = composer.t();
            if (scope != null) {
               updater = new AppIconStackUpdater(appIds, releases, iconSize, base, changed, 0);
               scope.d = updater;
               return;
            }

            return;
         }

         composer.b0(-600042979);
         composer.p(false);
         int maxIconsPerRow;
         // Field names as used below: maxIconsPerRow is 2 only above two icons, and occupiedRows
         // is 1 only for zero or one icon.
         if (actualIcons.size() > 2) {
            maxIconsPerRow = 2;
         } else {
            maxIconsPerRow = 1;
         }

         if (actualIcons.size() <= 1) {
            occupiedRows = 1;
         }

         // Worked values for 4 icons at iconSize 40: itemSize 24.8, spacing 12.4, and both shifts
         // 6.2.
         float spacing = itemSize * 0.5F;
         float verticalShift;
         if (occupiedRows > 1) {
            verticalShift = itemSize * 0.25F;
         } else {
            verticalShift = 0.0F;
         }

         float horizontalShift;
         if (maxIconsPerRow > 1) {
            horizontalShift = 0.25F * itemSize;
         } else {
            horizontalShift = 0.0F;
         }

         // First value = (occupiedRows − 1) × spacing + itemSize + horizontalShift; second value
         // uses maxIconsPerRow and verticalShift. For 2 icons at 40 this gives 12.4 + 24.8 = 37.2
         // and 24.8 + 6.2 = 31.0; for 4 icons, 43.4 for both.
         Modifier containerModifier = t83.j(base, (occupiedRows - 1) * spacing + itemSize + horizontalShift,
               (maxIconsPerRow - 1) * spacing + itemSize + verticalShift);
         MeasurePolicy boxPolicy = aw.d(o6.i, false);
         int currentKeyHash = Long.hashCode(composer.T);
         CompositionLocalMap localMap = composer.l();
         Modifier materialized = dw1.M(composer, containerModifier);
         v90.c.getClass();
         NodeFactory nodeFactory = u90.b;
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         NodeUpdater.l(u90.f, composer, boxPolicy);
         NodeUpdater.l(u90.e, composer, localMap);
         Integer keyHashBoxed = currentKeyHash;
         NodeUpdater.l(u90.g, composer, keyHashBoxed);
         NodeUpdater.k(composer, u90.h);
         NodeUpdater.l(u90.d, composer, materialized);
         composer.b0(1072620627);
         IntRange indices = ComposeUtils.L(actualIcons);
         if1 orderKey = new if1(8, actualIcons);
         // The shown indices are reordered by a comparator built over the icon list, so drawing
         // order may differ from list order. Each index still reads its own id.
         Iterator iterator = ListUtils.R0(indices, new IconOrderComparator(orderKey, actualIcons)).iterator();
         while (iterator.hasNext()) {
            int index = ((Number) iterator.next()).intValue();
            // Positions depend on both the index and the total shown count.
            GridPosition position = gridPosition(index, actualIcons.size());
            AppRelease release = (AppRelease) releases.get(actualIcons.get(index));
            String name;
            // A missing release gives an empty name and no icon URL or file.
            if (release == null || (name = release.name) == null) {
               name = "";
            }

            File iconFile = null;
            String iconUrl = release != null ? release.getIconUrl() : null;
            if (release != null) {
               iconFile = release.iconFile;
            }

            int column = position.column;
            int row = position.row;
            // An icon at column c and row r gets c × spacing, plus horizontalShift when r is 0,
            // and r × spacing, plus verticalShift when c is 0. Corners use 0.22 of itemSize.
            AppListItems.AppIcon(name, iconUrl, itemSize,
                  oq3.s(oq3.L(base, column * spacing + (row == 0 ? horizontalShift : 0.0F), row * spacing + (column == 0 ? verticalShift : 0.0F)), 1.0F, bo3.a,
                  gw2.a(itemSize * 0.22F)), iconFile, 0.0F, AppCardsKt.grayscaleFilter, composer, 1572864, 32);
         }

         composer.p(false);
         composer.p(true);
         // After drawing, the updater records base, so later calls get the same modifier value.
         scopeModifier = base;
      } else {
         composer.V();
         scopeModifier = modifier;
      }

      scope = composer.t();
      if (scope == null) {
         return;
      }

      updater = new AppIconStackUpdater(appIds, releases, iconSize, scopeModifier, changed, 1);
      scope.d = updater;
   }

   /**
    * Copies the typography theme's m style with subtitleLineHeight; the other arguments are left
    * as passed.
    */
   public static final TextStyle defaultTextStyle(Composer composer) {
      return TextStyle.a(((Typography) composer.j(cr3.a)).m, 0L, 0L, null, null, null, 0L, subtitleLineHeight, null, 16646143);
   }

   /**
    * For 2 or fewer icons, returns (index, 0). For 3 or 4, indices 0 and 1 give (index, 1) and
    * indices 2 and 3 give (index − 2, 0); for example, index 3 gives (1, 0).
    */
   public static final GridPosition gridPosition(int index, int totalCount) {
      if (totalCount <= 2) {
         return new GridPosition(index, 0);
      }

      if (index <= 1) {
         return new GridPosition(index, 1);
      }

      return new GridPosition(index - 2, 0);
   }

   static {
      // A 4×5 Android color matrix in row-major order, starting as the identity (ones at 0, 6, 12
      // and 18).
      float[] matrix = new float[]{
         1.0F,
         0.0F,
         0.0F,
         0.0F,
         0.0F,
         0.0F,
         1.0F,
         0.0F,
         0.0F,
         0.0F,
         0.0F,
         0.0F,
         1.0F,
         0.0F,
         0.0F,
         0.0F,
         0.0F,
         0.0F,
         1.0F,
         0.0F
      };
      // Only the red, green and blue input weights of the first three rows are replaced. Each row
      // sums to 1.0 (for example 0.80325 + 0.17875 + 0.018), so white stays white; the alpha row
      // and offsets are untouched.
      matrix[0] = 0.80325F;
      matrix[1] = 0.17875F;
      matrix[2] = 0.018F;
      matrix[5] = 0.05325F;
      matrix[6] = 0.92875F;
      matrix[7] = 0.018F;
      matrix[10] = 0.05325F;
      matrix[11] = 0.17875F;
      matrix[12] = 0.768F;
      // filter.b gets a reference to the same array object that was passed to the color filter.
      x50 filter = new x50(new ColorMatrixColorFilter(matrix));
      filter.b = matrix;
      grayscaleFilter = filter;
      maxWidth = 320.0F;
      iconSize = 40.0F;
      compactIconSize = 32.0F;
      subtitleLineHeight = m23.j(19);
      iconBoxSize = 43.399998F;
      compactPadding = 9.0F;
      contentSpacing = 12.0F;
   }

   /** AppCardItem under the name the stack lists use. */
   public static final void AppStackCard(StackRecord item, Map releases, Modifier modifier, Function0 onClick, boolean isFeatured,
         Function0 onLongClick, Function2 trailingContent, Integer itemCount, float padding, boolean isEditorsPick,
         boolean isInstalled, Composer composer, int changed, int changed1, int defaults) {
      // Forwards every argument, including the flag words, so callers must use AppCardItem's bit
      // layout.
      AppCardItem(item, releases, modifier, onClick, isFeatured, onLongClick, trailingContent, itemCount, padding, isEditorsPick, isInstalled, composer, changed, changed1, defaults);
   }

   /** The cards' defaults, read by the stack rows (ListItemContent2) for the class's initialisation only. */
   public static final TextContextMenuItemsHolder cardDefaults = new TextContextMenuItemsHolder();
}
