/*
 * Runs one action on a shared EditorState, chosen by kind: 0 and 1 read the start and end handle
 * offsets, 2 clears the selection, 3 measures the projected bounds of the selection, 4 freezes the
 * editor and may dispatch the last selected text, 5 commits pending work before clearing, 6
 * reports a Boolean, and any other kind selects the whole text of every visible segment. Cases 3,
 * 4 and the default walk the segments that layout.segmentsFor returns for the visible range and
 * look up each segment's cached selection in layout.cache() by segment id. Cases 2, 4, 5 and the
 * default return Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/*
 * Adapter that runs one of several selection tasks on an EditorState,
 * chosen by the kind passed to the constructor.
 */
public final class ComputeTask
        implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 6 have their own case and any other value runs the
     * select-everything default.
     */
    public final int kind;
    public final EditorState state;

    public ComputeTask(EditorState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Returns the case's result as Object, so callers must cast: an Offset for 0 and 1, a
     * FloatRect or null for 3, a Boolean for 6, Unit otherwise.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Offset start = (Offset)this.state.startHandle.getValue();
                // A missing start handle yields an Offset built from the fixed fallback constant
                // instead of null, so this case always returns an Offset.
                long packed = start != null ? start.packed : 9205357640488583168L;
                return new Offset(packed);
            }
            case 1: {
                Offset end = (Offset)this.state.endHandle.getValue();
                // The same fallback as for the start handle applies when the end handle is unset.
                long packed = end != null ? end.packed : 9205357640488583168L;
                return new Offset(packed);
            }
            case 2:
                this.state.clearSelection();
                return Unit.INSTANCE;
            case 3: {
                FloatRect emptyBounds = Geometry.EMPTY_BOUNDS;
                Layout layout = this.state.layout;
                this.state.lastUpdate.getValue();
                // With no current selection there are no bounds to report.
                if (this.state.currentSelection() == null) {
                    return null;
                }
                dn1 projection = this.state.projection;
                // Without a valid editor projection the case falls through to the final null.
                if (projection != null && projection.isValid()) {
                    ArrayList segments = layout.segmentsFor(this.state.visibleRange());
                    ArrayList pairs = new ArrayList<>(segments.size());
                    List edges = pairs;
                    int segmentCount = segments.size();
                    // Keeps only the visible segments whose id has a cached selection, pairing
                    // each with its range; segments without one are dropped.
                    for (int index = 0; index < segmentCount; index++) {
                        Segment2 segment = (Segment2)segments.get(index);
                        z23 range = (z23)layout.cache().get(segment.id);
                        Pair pair;
                        if (range != null) {
                            pair = new Pair(segment, range);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    int pairCount = pairs.size();
                    // With two or more pairs, edges becomes the two-element list of what
                    // ListUtils.sortedByStart and ListUtils.sortedByEnd return for them, which the
                    // loop below reads back as Pairs; zero or one pair is used as collected.
                    if (pairCount != 0 && pairCount != 1) {
                        edges = ComposeUtils.listOfVarargs(ListUtils.sortedByStart(edges), ListUtils.sortedByEnd(edges));
                    }
                    if (edges.isEmpty()) {
                        return null;
                    }
                    FloatRect bounds;
                    if (edges.isEmpty()) {
                        bounds = emptyBounds;
                    } else {
                        int edgeCount = edges.size();
                        // The union starts inverted at plus and minus infinity so the first
                        // contributing box sets it through min and max.
                        float left = Float.POSITIVE_INFINITY;
                        float top = Float.POSITIVE_INFINITY;
                        float right = Float.NEGATIVE_INFINITY;
                        float bottom = Float.NEGATIVE_INFINITY;
                        for (int index = 0; index < edgeCount; index++) {
                            Pair pair = (Pair)edges.get(index);
                            Segment2 segment = (Segment2)pair.first;
                            z23 range = (z23)pair.second;
                            int startOffset = range.start.offset;
                            int endOffset = range.end.offset;
                            // Collapsed selections, where start equals end, contribute nothing, as
                            // do segments without their own projection.
                            if (startOffset != endOffset) {
                                dn1 segmentProjection = segment.projection();
                                if (segmentProjection != null) {
                                    // Only the first and last selected characters are measured, in
                                    // either direction: start 7 and end 3 give offsets 3 and 6,
                                    // while a one-character selection from 4 to 5 measures offset
                                    // 4 alone.
                                    int firstOffset = Math.min(startOffset, endOffset);
                                    int lastOffset = Math.max(startOffset, endOffset) - 1;
                                    int[] offsets;
                                    if (firstOffset == lastOffset) {
                                        offsets = new int[]{firstOffset};
                                    } else {
                                        offsets = new int[]{firstOffset, lastOffset};
                                    }
                                    int offsetCount = offsets.length;
                                    float boxLeft = Float.POSITIVE_INFINITY;
                                    float boxTop = Float.POSITIVE_INFINITY;
                                    float boxRight = Float.NEGATIVE_INFINITY;
                                    float boxBottom = Float.NEGATIVE_INFINITY;
                                    for (int offsetIndex = 0; offsetIndex < offsetCount; offsetIndex++) {
                                        int offset = offsets[offsetIndex];
                                        TextLayoutResult textLayout = (TextLayoutResult)segment.textLayout.get();
                                        FloatRect box = FloatRect.EMPTY;
                                        if (textLayout != null) {
                                            // Offsets are clamped to the last valid character
                                            // index; an absent layout or empty text leaves
                                            // FloatRect.EMPTY as the box.
                                            int lastIndex = textLayout.input.annotated.text.length();
                                            if (lastIndex >= 1) {
                                                lastIndex--;
                                                box = textLayout.getBoundingBox(RangesKt.coerceIn(offset, 0, lastIndex));
                                            }
                                        }
                                        boxLeft = Math.min(boxLeft, box.left);
                                        boxTop = Math.min(boxTop, box.top);
                                        boxRight = Math.max(boxRight, box.right);
                                        boxBottom = Math.max(boxBottom, box.bottom);
                                    }
                                    // Points are packed as x in the high and y in the low 32 bits
                                    long topLeft = (Float.floatToRawIntBits(boxTop) & 0xffffffffL) | ((long)Float.floatToRawIntBits(boxLeft) << 32);
                                    long bottomRight = (Float.floatToRawIntBits(boxBottom) & 0xffffffffL) | ((long)Float.floatToRawIntBits(boxRight) << 32);
                                    // Maps both corners from the segment's coordinate space
                                    // through the editor projection, still packed as longs.
                                    long projectedTopLeft = projection.projectPacked(segmentProjection, topLeft);
                                    long projectedBottomRight = projection.projectPacked(segmentProjection, bottomRight);
                                    // Unpacks x from the high and y from the low 32 bits and
                                    // widens the running union.
                                    left = Math.min(left, Float.intBitsToFloat((int)(projectedTopLeft >> 32)));
                                    top = Math.min(top, Float.intBitsToFloat((int)(projectedTopLeft & 0xffffffffL)));
                                    right = Math.max(right, Float.intBitsToFloat((int)(projectedBottomRight >> 32)));
                                    bottom = Math.max(bottom, Float.intBitsToFloat((int)(projectedBottomRight & 0xffffffffL)));
                                }
                            }
                        }
                        bounds = new FloatRect(left, top, right, bottom);
                    }
                    // A union equal to Geometry.EMPTY_BOUNDS counts as nothing to show and yields
                    // null.
                    if (!bounds.equals(emptyBounds)) {
                        FloatRect visible = Geometry.toProjected(projection).mapRect(bounds);
                        // A mapped rectangle with negative width or height is rejected.
                        if (!(visible.right - visible.left < 0.0F) && !(visible.bottom - visible.top < 0.0F)) {
                            FloatRect translated = visible.translate(projection.originOffset(0L));
                            float bottomEdge = translated.bottom;
                            Dimension defaultDimension = SelectionConstants.DEFAULT;
                            // Extend the bounds 100 units below their bottom edge
                            return FloatRect.copy$default(translated, 0.0F, 0.0F, bottomEdge + 100.0F, 7);
                        }
                    }
                }

                return null;
            }
            case 4: {
                EditorState editor = this.state;
                // Freezing, the state reset and clearing of anchor and focus happen whether or not
                // a refresh follows.
                editor.frozen = true;
                editor.resetState();
                editor.anchorState.setValue(null);
                editor.focusState.setValue(null);
                if (editor.needsRefresh && editor.canRefresh()) {
                    // Refs let the text, range and id chosen in the loops below be passed to the
                    // launched lambda.
                    ObjectRef text = new ObjectRef();
                    ObjectRef range = new ObjectRef();
                    LongRef selectableId = new LongRef();
                    Layout layout = editor.layout;
                    ArrayList segments = layout.segmentsFor(editor.visibleRange());
                    // Starting at the end walks segments backward; after previous(), nextIndex()
                    // is the index of the segment just returned.
                    ListIterator iterator = segments.listIterator(segments.size());
                    int lastSelectedIndex;
                    // Find the last segment holding a non-empty selection
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            lastSelectedIndex = -1;
                            break;
                        }
                        Segment2 segment = (Segment2)iterator.previous();
                        z23 selection = (z23)layout.cache().get(segment.id);
                        if (selection != null && selection.start.offset != selection.end.offset) {
                            lastSelectedIndex = iterator.nextIndex();
                            break;
                        }
                    }

                    if (lastSelectedIndex != -1) {
                        int size = segments.size();
                        // Stops at the first segment with any cached selection, empty or not, and
                        // records it only if its index is at or past lastSelectedIndex: with
                        // selections on segment 1 (empty) and segment 3 (non-empty) nothing is
                        // recorded, with one on segment 3 alone it is.
                        for (int index = 0; index < size; index++) {
                            Segment2 segment = (Segment2)segments.get(index);
                            z23 selection = (z23)layout.cache().get(segment.id);
                            if (selection != null) {
                                StyledText segmentText = segment.text();
                                // Packs the start and end offsets with TuplesKt.pack to build the
                                // TextRange.
                                long packedRange = TuplesKt.pack(selection.start.offset, selection.end.offset);
                                boolean isLast = index >= lastSelectedIndex;
                                long id = segment.id;
                                if (isLast) {
                                    text.value = segmentText;
                                    range.value = new TextRange(packedRange);
                                    selectableId.value = id;
                                }
                                break;
                            }
                        }
                    }

                    Object selectedText = text.value;
                    // Dispatch needs non-empty recorded text, a range, a non-zero segment id and a
                    // coroutine scope; otherwise nothing is launched.
                    if (selectedText != null && range.value != null && selectableId.value != 0L && ((CharSequence)selectedText).length() > 0) {
                        CoroutineScopeProvider scope = editor.scope;
                        if (scope != null) {
                            Coroutines.launch$default(scope, null, null, new DispatchSuspendLambda(editor, text, range, selectableId, null, 16), 3);
                        }
                    }
                }

                // The refresh flag is cleared on every path through this case, including when
                // nothing was dispatched.
                editor.needsRefresh = false;
                return Unit.INSTANCE;
            }
            case 5:
                // Pending changes are committed before the selection is cleared.
                this.state.commitPending();
                if (this.state.hasSelection()) {
                    EditorState editor = this.state;
                    editor.clearSelection();
                }

                return Unit.INSTANCE;
            case 6:
                // True unless the editor is frozen and has a selection at the same time.
                return !this.state.frozen || !this.state.hasSelection();
            default: {
                Layout layout = this.state.layout;
                ArrayList segments = layout.segmentsFor(this.state.visibleRange());
                // With no visible segments nothing changes.
                if (!segments.isEmpty()) {
                    LongMap emptyMap = LongMaps.EMPTY;
                    LongMap selections = new LongMap();
                    int size = segments.size();
                    z23 first = null;
                    z23 last = null;
                    for (int index = 0; index < size; index++) {
                        Segment2 segment = (Segment2)segments.get(index);
                        long id = segment.id;
                        TextLayoutResult textLayout = (TextLayoutResult)segment.textLayout.get();
                        z23 whole;
                        // Segments whose text layout is not available get no selection entry.
                        if (textLayout == null) {
                            whole = null;
                        } else {
                            // Selection spanning the whole text of this segment
                            int length = textLayout.input.annotated.text.length();
                            TextDirection startDirection = textLayout.directionAt(0);
                            AnchoredPosition start = new AnchoredPosition(startDirection, 0, id);
                            // max(length - 1, 0) keeps the direction lookup at index 0 for empty
                            // text; the end position sits at length, one past the last character.
                            TextDirection endDirection = textLayout.directionAt(Math.max(length - 1, 0));
                            AnchoredPosition end = new AnchoredPosition(endDirection, length, id);
                            whole = new z23(start, end, false);
                        }
                        if (whole != null) {
                            if (first == null) {
                                first = whole;
                            }
                            // Each segment's whole-text range is stored under its id; first keeps
                            // the earliest such range and last the latest.
                            long key = segment.id;
                            int slot = selections.insertIndex(key);
                            Object[] values = selections.values;
                            Object previous = values[slot];
                            selections.keys[slot] = key;
                            values[slot] = whole;
                            last = whole;
                        }
                    }
                    if (selections.size != 0) {
                        // With several selected segments the reported range runs from the first
                        // one's start to the last one's end: segments A of length 5 and B of
                        // length 3 give A at 0 to B at 3; a single segment keeps its own range.
                        if (first != last) {
                            AnchoredPosition start = first.start;
                            AnchoredPosition end = last.end;
                            first = new z23(start, end, false);
                        }
                        // Publishes the per-segment map, notifies the listener with the combined
                        // range, then drops the pending state.
                        layout.selections.setValue(selections);
                        this.state.selectionListener.update(first);
                        this.state.pendingState = null;
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
