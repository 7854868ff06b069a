/*
 * Exercises the text layer's values and editors: packed ranges, text units, span styles, the
 * annotated-text builder, edit batches, undo history, font resolution and paragraph lines. Ranges
 * and units are packed into longs, so tests compare packed values and read parts through static
 * accessors. Each test builds its objects directly and shares no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayerTest {
    @Test
    public void textFieldValueClampsSelectionAndCompositionToText() {
        // Selection 1..9 overruns "abc" and is clamped to 1..3. The reversed composition 7..2
        // becomes 3..2 and keeps its direction.
        TextFieldValue value = new TextFieldValue(new StyledText("abc"), TextRange.pack(1, 9), new TextRange(TextRange.pack(7, 2)));
        assertEquals(1, TextRange.start(value.selection));
        assertEquals(3, TextRange.end(value.selection));
        assertEquals(TextRange.pack(3, 2), value.composition.packed);
        assertNull(TextFieldValue.copy(value, null, 0L, 3).composition);
    }

    @Test
    public void reversedRangeKeepsDirectionButOrdersMinMax() {
        // 5..2 is reversed: its start lies after its end.
        long range = TextRange.pack(5, 2);
        assertEquals(2, TextRange.f(range));
        assertEquals(5, TextRange.e(range));
        assertEquals(3, TextRange.d(range));
        assertFalse(TextRange.c(range));
        assertTrue(TextRange.c(TextRange.pack(4, 4)));
    }

    @Test
    public void textUnitsKeepTypeAndValue() {
        long sp = TextUnits.sp(12.5);
        long em = TextUnits.em(12.5);
        // The same 12.5 packs to different longs because the unit type is part of the packing.
        assertTrue(sp != em);
        assertEquals(12.5f, TextUnits.getValue(em), 0f);
        assertEquals(TextUnitType.SP, TextUnits.type(sp));
        assertFalse(TextUnits.isSpecified(TextUnits.UNSPECIFIED));
        // UNSPECIFIED reads as not specified and its value is NaN.
        assertTrue(Float.isNaN(TextUnits.getValue(TextUnits.UNSPECIFIED)));
    }

    @Test
    public void spanStyleMaskUnsetsAndMergeKeepsUnsetFromBase() {
        // In the last argument a cleared bit marks an argument that is used, and a set bit leaves
        // a default. 0xFFF8 keeps color, size and weight, while 65527 (0xFFF7) keeps only the
        // italic style's fourth argument.
        SpanStyle base = new SpanStyle(ColorValue.black, TextUnits.sp(14), FontWeight.o, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFF & ~3 & ~4);
        SpanStyle italic = new SpanStyle(0L, 0L, null, new FontStyleValue(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527);
        // Fields that italic leaves at their defaults keep base's values, and its font style is
        // added on top.
        SpanStyle merged = base.merge(italic);
        assertEquals(ColorValue.black, merged.a.a());
        assertEquals(TextUnits.sp(14), merged.b);
        assertEquals(FontWeight.o, merged.c);
        assertEquals(1, merged.d.value);
        assertEquals(ColorValue.unspecified, merged.l);
    }

    @Test
    public void builderClosesNestedRangesAndSubSequenceCutsThem() {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        builder.append("ab");
        // The returned index lets pop close this style and everything pushed after it.
        int outer = builder.pushStyle(new SpanStyle(0L, 0L, FontWeight.o, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        builder.pushLink("link");
        builder.append("cd");
        // Popping to outer also closes the link pushed after it, so both end at 4 before "ef" is
        // added.
        builder.pop(outer);
        builder.append("ef");
        StyledText text = builder.toText();
        assertEquals("abcdef", text.text);
        assertEquals(new AnnotatedRange("link", 2, 4, ""), text.annotations.get(1));
        assertEquals(2, text.annotations.get(0).end - text.annotations.get(0).start);
        // Cutting 3..6 keeps the part of the link inside it, 3..4, shifted to 0..1.
        assertEquals(new AnnotatedRange("link", 0, 1, ""), text.subSequence(3, 6).annotations.get(1));
    }

    @Test
    public void editsMoveSelectionAndCompositionWithTheText() {
        EditApplier processor = new EditApplier();
        // Commits "hello" so that later batches have text to work on.
        processor.apply(java.util.Arrays.asList(new TextInput("hello", 1)));
        TextFieldValue composing = processor.apply(java.util.Arrays.asList(new c63("wo", 1)));
        assertEquals("hellowo", composing.text.text);
        assertEquals(TextRange.pack(5, 7), composing.composition.packed);
        // "world" replaces the composing "wo", giving "helloworld" with the cursor at 10. The next
        // command then removes two characters before it, leaving "hellowor" with the cursor at 8.
        TextFieldValue committed = processor.apply(java.util.Arrays.asList(new TextInput("world", 1), new ri0(2, 0)));
        assertEquals("hellowor", committed.text.text);
        assertEquals(TextRange.pack(8, 8), committed.selection);
        assertNull(committed.composition);
        // The region 9..2 is reversed and runs past the 8-character text, so it covers 2..8.
        // Replacing it with "X" gives "heX", and cursor position 0 places the cursor before the
        // new text, at 2.
        TextFieldValue moved = processor.apply(java.util.Arrays.asList(new d63(9, 2), new c63("X", 0)));
        assertEquals("heX", moved.text.text);
        assertEquals(TextRange.pack(2, 3), moved.composition.packed);
        assertEquals(TextRange.pack(2, 2), moved.selection);
    }

    @Test
    public void undoHistoryMergesSelectionOnlyChangesAndClearsRedo() {
        lr3 history = new lr3();
        history.a(new TextFieldValue(new StyledText("ab"), 0L, null));
        history.a(new TextFieldValue(new StyledText("abc"), 0L, null));
        // Only the selection differs from the previous value, so it merges into the top entry and
        // "ab" stays one step below.
        history.a(new TextFieldValue(new StyledText("abc"), TextRange.pack(3, 3), null));
        assertEquals(5, history.c);
        assertEquals(TextRange.pack(3, 3), ((TextFieldValue) history.a.j).selection);
        assertEquals("ab", ((TextFieldValue) ((b04) history.a.i).j).text.text);
        // Plants an entry in the redo slot. Recording a new value afterwards clears it.
        history.b = new b04(null, history.a.j, 10);
        history.a(new TextFieldValue(new StyledText("x"), 0L, null));
        assertNull(history.b);
    }

    @Test
    public void fontResolverAppliesStyleAndCachesPerRequest() {
        tz0 resolver = new tz0();
        FontMatch first = resolver.resolve(FontFamilies.serif, FontWeight.o, 1, 0);
        android.graphics.Typeface typeface = (android.graphics.Typeface) first.getValue();
        assertTrue(typeface.isItalic());
        assertEquals(700, typeface.getWeight());
        // The same request returns the identical cached object. Changing only the style misses the
        // cache.
        assertTrue(first == resolver.resolve(FontFamilies.serif, FontWeight.o, 1, 0));
        assertFalse(first == resolver.resolve(FontFamilies.serif, FontWeight.o, 0, 0));
    }

    @Test
    public void paragraphLinesStackAndLimitToMaxLines() {
        android.text.TextPaint paint = new android.text.TextPaint();
        paint.setTextSize(20f);
        // Width 500 with no line limit lets the sample break into its two lines.
        ParagraphMetrics two = new ParagraphMetrics(LineSamples.TWO_LINES, paint, 500, android.text.Layout.Alignment.ALIGN_NORMAL, Integer.MAX_VALUE, false);
        assertEquals(2, two.lineCount());
        // Lines stack with no gap: the second starts where the first ends.
        assertEquals(two.lineBottom(0), two.lineTop(1), 0f);
        assertEquals(1, two.lineForOffset(2));
        ParagraphMetrics one = new ParagraphMetrics(LineSamples.TWO_LINES, paint, 500, android.text.Layout.Alignment.ALIGN_NORMAL, 1, false);
        assertEquals(1, one.lineCount());
        // Capping at 1 line drops the second, so the paragraph is shorter.
        assertTrue(one.height() < two.height());
    }
}
