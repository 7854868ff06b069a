/*
 * Applies one of many small, unrelated mappings chosen by variant. Variants 0 to 3 turn an
 * optional offset from a text field selection into an OffsetPair measured against the low 32 bits
 * of its packed size, or null. Variant 4 restores an anchor offset state from a saved list, 6
 * expands a styled link range, and 11 reacts to a changed transition duration. Variants 12 and up
 * build strings for update, installed, other, ignored and store items. The rest set a semantics
 * marker, negate an Integer, or return a fixed value.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StatusMapper implements Function1 {
   // Selects which mapping this instance applies.
   public final int variant;

   public StatusMapper(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object input) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      // This stays null when a selection reports no offset, and only variants 0 to 3 fall through
      // to the final return.
      OffsetPair offset = null;
      switch (variant) {
         case 0: {
            TextFieldPreparedSelection source = (TextFieldPreparedSelection)input;
            Number value = source.trailingOffset();
            if (value != null) {
               int amount = value.intValue();
               long packedSize = source.packedSize;
               int sentinel = TextUnitValue.sentinel;
               // The low 32 bits of packedSize give one size component. For example, size 100 with
               // trailing offset 30 gives OffsetPair(70, 0).
               int size = (int)(packedSize & 4294967295L);
               offset = new OffsetPair(size - amount, 0);
            }
            break;
         }
         case 1: {
            TextFieldPreparedSelection source = (TextFieldPreparedSelection)input;
            Number value = source.leadingOffset();
            if (value != null) {
               int amount = value.intValue();
               long packedSize = source.packedSize;
               int sentinel = TextUnitValue.sentinel;
               int size = (int)(packedSize & 4294967295L);
               // Here the amount minus the size goes in the second slot. For example, size 100
               // with leading offset 130 gives OffsetPair(0, 30).
               offset = new OffsetPair(0, amount - size);
            }
            break;
         }
         case 2: {
            TextFieldPreparedSelection source = (TextFieldPreparedSelection)input;
            Number value = source.bottomOffset();
            if (value != null) {
               int amount = value.intValue();
               long packedSize = source.packedSize;
               int sentinel = TextUnitValue.sentinel;
               int difference = (int)(packedSize & 4294967295L) - amount;
               offset = new OffsetPair(difference, 0);
            }
            break;
         }
         case 3: {
            TextFieldPreparedSelection source = (TextFieldPreparedSelection)input;
            Number value = source.topOffset();
            if (value != null) {
               int amount = value.intValue();
               long packedSize = source.packedSize;
               int sentinel = TextUnitValue.sentinel;
               int difference = amount - (int)(packedSize & 4294967295L);
               offset = new OffsetPair(0, difference);
            }
            break;
         }
         case 4: {
            List values = (List)input;
            Object saver = AnchorOffsetState.saver;
            // The saved list holds the offset at index 0 and a vertical flag at index 1, and true
            // maps to Vertical.
            Object vertical = values.get(1);
            vertical.getClass();
            Orientation orientation = (Boolean)vertical ? Orientation.Vertical : Orientation.Horizontal;
            Object rawOffset = values.get(0);
            rawOffset.getClass();
            // Index 0 has to hold a Float, or the unboxing cast fails.
            float offsetValue = (float)rawOffset;
            return new AnchorOffsetState(orientation, offsetValue);
         }
         case 5: {
            TextLayoutResult layoutResult = (TextLayoutResult)input;
            ProvidableCompositionLocal key = TextLocals.localKey;
            // Only casts its input and returns Unit.
            return unit;
         }
         case 6: {
            AnnotatedRange range = (AnnotatedRange)input;
            Object item = range.item;
            if (item instanceof StyledLink) {
               QuadKey styles = ((StyledLink)item).styles();
               // Links with at least one style get an extra range carrying their base style.
               if (styles != null && (styles.first != null || styles.second != null || styles.third != null || styles.fourth != null)) {
                  Object linkItem = range.item;
                  linkItem.getClass();
                  QuadKey linkStyles = ((StyledLink)linkItem).styles();
                  SpanStyle style;
                  // Falls back to an all-default SpanStyle when the link has no first style, for
                  // example when only the other three are set.
                  if (linkStyles == null || (style = linkStyles.first) == null) {
                     style = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                  }

                  AnnotatedRange[] ranges = new AnnotatedRange[2];
                  int start = range.start;
                  int end = range.end;
                  // The original range stays first, followed by a range with the same bounds that
                  // carries the chosen style.
                  ranges[0] = range;
                  ranges[1] = new AnnotatedRange(start, end, style);
                  return CollectionUtils.mutableListOf(ranges);
               }
            }

            // Non-links and links without any style come back alone in a one-element list.
            return CollectionUtils.mutableListOf(new AnnotatedRange[]{range});
         }
         case 7: {
            SemanticsReceiver receiver = (SemanticsReceiver)input;
            receiver.set(SemanticsKeys.markerKey, unit);
            return unit;
         }
         case 8: {
            LayoutNode node = (LayoutNode)input;
            return true;
         }
         case 9:
            // Variants 9 and 10 both negate an Integer, so 5 becomes -5.
            return -((Integer)input).intValue();
         case 10:
            return -((Integer)input).intValue();
         case 11: {
            SeekableProcessSource transition = (SeekableProcessSource)input;
            long previousDuration = transition.totalDurationNanos;
            ReadObserver observer = transition.observer;
            if (observer != null) {
               // Runs the duration block through the observer, which may change
               // totalDurationNanos. The earlier value was saved first so a change can be
               // detected.
               observer.observeReads(transition, NavigationKt.durationChangedCallback, transition.durationBlock);
            }

            long duration = transition.totalDurationNanos;
            if (previousDuration != duration) {
               SeekState seekState = transition.seekState;
               if (seekState != null) {
                  // A seek already past the new duration is cancelled. Otherwise the seek takes on
                  // the new duration.
                  if (seekState.playTimeNanos > duration) {
                     transition.cancelSeek();
                  } else {
                     seekState.durationNanos = duration;
                     if (seekState.animation == null) {
                        // Without a running animation, the remaining time is rescaled. For
                        // example, progress 0.25 over 4,000,000 ns leaves 3,000,000 ns.
                        seekState.remainingNanos = UtilityHelpers.roundToLong((1.0 - seekState.progress.get(0)) * transition.totalDurationNanos);
                     }
                  }
               } else if (duration != 0L) {
                  // When no seek is in progress but the duration is nonzero, the seek is
                  // restarted.
                  transition.restartSeek();
               }
            }

            return unit;
         }
         // From here on, variants mostly pair an id-prefixed string with a fixed label for the
         // same kind of item. The prefix keeps, for example, an update and an ignored entry with
         // the same app id apart.
         case 12:
            ((UpdateEntry)input).getClass();
            return "update";
         case 13:
            ((UpdateEntry)input).getClass();
            return TextConcat.join("update:", ((UpdateEntry)input).app.id);
         case 14:
            ((UpdateEntry)input).getClass();
            return "update";
         case 15:
            ((UpdateEntry)input).getClass();
            return TextConcat.join("manual:", ((UpdateEntry)input).app.id);
         case 16:
            ((UpdateEntry)input).getClass();
            return "update";
         case 17:
            ((UpdateEntry)input).getClass();
            return TextConcat.join("manual:", ((UpdateEntry)input).app.id);
         // Installed releases use the release's own id rather than an app id. Variant 20 prefixes
         // it with "installing:" but its partner label is "update".
         case 18:
            ((AppRelease)input).getClass();
            return TextConcat.join("installed:", ((AppRelease)input).id);
         case 19:
            ((AppRelease)input).getClass();
            return "installed";
         case 20:
            ((AppRelease)input).getClass();
            return TextConcat.join("installing:", ((AppRelease)input).id);
         case 21:
            ((AppRelease)input).getClass();
            return "update";
         case 22:
            ((OtherEntry)input).getClass();
            return "other:".concat(((OtherEntry)input).key);
         case 23:
            ((OtherEntry)input).getClass();
            return "other";
         case 24:
            ((IgnoredEntry)input).getClass();
            return TextConcat.join("ignored:", ((IgnoredEntry)input).app.id);
         case 25:
            ((IgnoredEntry)input).getClass();
            return "ignored";
         case 26: {
            Map.Entry entry = (Map.Entry)input;
            entry.getClass();
            // Takes the store label of the first app in the group's list and lowercases it with
            // the root locale, so the result does not depend on the device language.
            String label = ((OtherStoreApp)ListUtils.firstOf((List)entry.getValue())).storeLabel.toLowerCase(Locale.ROOT);
            label.getClass();
            return label;
         }
         case 27: {
            Map.Entry entry = (Map.Entry)input;
            entry.getClass();
            // Lowercases the map key in the same way.
            String key = ((String)entry.getKey()).toLowerCase(Locale.ROOT);
            key.getClass();
            return key;
         }
         case 28:
            ((OtherStoreApp)input).getClass();
            // Store items take their id from the wrapped entry's app.
            return TextConcat.join("store:", ((OtherStoreApp)input).entry.app.id);
         default:
            ((OtherStoreApp)input).getClass();
            return "store";
      }

      return offset;
   }
}
