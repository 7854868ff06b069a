/*
 * Single-argument callback that runs one of seven tasks chosen by kind, using two captured objects
 * and an int position whose meaning depends on the kind. Kinds 0, 5 and the default branch place
 * measured boxes in a Placer scope. Kinds 1 and 2 run SQLite queries on the receiver connection.
 * Kind 3 updates a boolean state from a packed size, and kind 4 prunes entries of an int-valued
 * table for a composition. Any Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

// synthetic lambda
public final class TaskRunner implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 5 pick specific tasks, and any other value runs the
     * default layout branch.
     */
    public final int kind;
    /**
     * The meaning depends on the kind. It is the available height for kind 0, a code compared with
     * two fixed values for kind 1, the row limit for kind 2 and a threshold for kind 3. For kind 4
     * it is a generation, for kind 5 a cap on the offset, and in the default branch a size passed
     * to updateBounds.
     */
    public final int position;
    public final Object first;
    public final Object second;

    public TaskRunner(int position, Object first, Object second, int kind) {
        this.kind = kind;
        this.position = position;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            int kind = this.kind;
            // Starts at 2 for kind 2's optional second placeholder and drops to 1 when since is
            // absent.
            int argIndex = 2;
            TextLayoutResult textLayout = null;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            int position = this.position;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        // Kind 0 lays out items left to right. Each box's x is its own entry in
                        // offsets plus the right edge of the previous box, taken as its x plus its
                        // offsetX. Example: with offsets [4, 2] and a first box whose offsetX is
                        // 10, the first x is 4 and the second is 2 + 14 = 16.
                        int index = 0;
                        ArrayList items = (ArrayList) first;
                        ArrayList offsets = (ArrayList) second;
                        Placer scope = (Placer) receiver;
                        scope.getClass();
                        int size = items.size();
                        int offset = 0;
                        int cursor = 0;
                        while (cursor < size) {
                            Object item = items.get(cursor);
                            cursor++;
                            int nextIndex = index + 1;
                            // index counts up from 0 and only becomes negative on int overflow,
                            // which throws.
                            if (index < 0) {
                                ComposeUtils.throwIndexOverflow();
                                throw null;
                            }
                            nk2 box = (nk2) item;
                            int x = ((Number) offsets.get(index)).intValue() + offset;
                            // Boxes are centred vertically in position. With position 100 and
                            // offsetY 40, the box sits at y 30.
                            scope.place(box, x, (position - box.offsetY) / 2, 0.0F);
                            offset = box.offsetX + x;
                            index = nextIndex;
                        }
                        return unit;
                    }
                case 1:
                    {
                        String key = (String) first;
                        String pubkey = (String) second;
                        SqlConnection connection = (SqlConnection) receiver;
                        connection.getClass();
                        Long updatedAt;
                        // Kind 1 looks up an updated_at time for key and pubkey. Any code other
                        // than the two handled values returns null without querying.
                        if (position != 30078) {
                            if (position != 30267) {
                                return result;
                            }
                            // The pubkey is bound as a blob, so the hex string is converted to
                            // bytes first.
                            SqliteStatement statement = connection.prepare("SELECT updated_at FROM stacks WHERE pubkey = ? AND identifier = ?");
                            try {
                                statement.bindBlob(SharedUtils.hexStringToBytes(pubkey), 1);
                                statement.bindText(2, key);
                                updatedAt = statement.step() ? Long.valueOf(statement.getLong(0)) : null;
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    DatabaseCloser.close(statement, e);
                                }
                            }
                            DatabaseCloser.close(statement, null);
                        } else {
                            // For preferences, the pubkey is read from the JSON in the metadata
                            // column. A row whose optString("pubkey") differs from pubkey yields
                            // null, and so does no row. A missing pubkey entry compares as an
                            // empty string.
                            SqliteStatement statement = connection.prepare("SELECT updated_at, metadata FROM preferences WHERE identifier = ?");
                            try {
                                statement.bindText(1, key);
                                if (statement.step()) {
                                    updatedAt = statement.getLong(0);
                                    if (!ObjectUtils.equalsNullSafe(new JSONObject(statement.getText(1)).optString("pubkey"), pubkey)) {
                                        updatedAt = null;
                                    }
                                } else {
                                    updatedAt = null;
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    DatabaseCloser.close(statement, e);
                                }
                            }
                            DatabaseCloser.close(statement, null);
                        }
                        result = updatedAt;
                        return result;
                    }
                case 2:
                    {
                        Long since = (Long) first;
                        String excludePubkey = (String) second;
                        SqlConnection connection = (SqlConnection) receiver;
                        connection.getClass();
                        // Kind 2 builds its WHERE clause from filters. public_apps <> '[]' is
                        // always included, while updated_at <= ? and pubkey <> ? are added only
                        // when since or excludePubkey is given.
                        ListBuilder conditions = ComposeUtils.createBuffer();
                        conditions.add("public_apps <> '[]'");
                        if (since != null) {
                            conditions.add("updated_at <= ?");
                        }
                        if (excludePubkey != null) {
                            conditions.add("pubkey <> ?");
                        }
                        // Rows come back newest first, with position appended as the LIMIT.
                        // Example: with since set and excludePubkey null, the clause is
                        // public_apps <> '[]' AND updated_at <= ?.
                        SqliteStatement statement = connection.prepare("SELECT pubkey, identifier, event_id, name, description, public_apps, updated_at FROM stacks WHERE "
                                + ListUtils.join(ComposeUtils.finalizeBuilder(conditions), " AND ", null, null, null, 62) + " ORDER BY updated_at DESC LIMIT "
                                + position);
                        ListBuilder result2;
                        try {
                            // Placeholders follow the order the conditions were added, so
                            // excludePubkey binds to index 2 when since is present and to 1
                            // otherwise.
                            if (since != null) {
                                statement.bindLong(since, 1);
                            } else {
                                argIndex = 1;
                            }
                            if (excludePubkey != null) {
                                statement.bindBlob(SharedUtils.hexStringToBytes(excludePubkey), argIndex);
                            }
                            // Rows are mapped into a list while the statement is still open,
                            // before it is closed below.
                            result2 = ResultUtils.mapRows(statement, new QueryDispatcher(23));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                DatabaseCloser.close(statement, e);
                            }
                        }
                        DatabaseCloser.close(statement, null);
                        return result2;
                    }
                case 3:
                    {
                        // While the first state is false, target records whether the low 32 bits
                        // of the packed size exceed position. Example: a low half of 120 with
                        // position 100 sets target to true. Once the first state is true, target
                        // is left unchanged.
                        State state = (MutableState) first;
                        MutableState target = (MutableState) second;
                        PackedSize value = (PackedSize) receiver;
                        if (!(Boolean) state.getValue()) {
                            target.setValue((int) (value.value & 0xffffffffL) > position);
                        }
                        return unit;
                    }
                case 4:
                    {
                        ScopeUpdateScope update = (ScopeUpdateScope) first;
                        ObjectIntTable table = (ObjectIntTable) second;
                        CompositionImpl item = (CompositionImpl) receiver;
                        // Acts only when the update's generation equals position, its key is this
                        // table, and the item is a CompositionImpl.
                        if (update.generation == position && ObjectUtils.equalsNullSafe(table, update.key) && item instanceof CompositionImpl) {
                            // The control words are scanned one byte per slot, eight slots per
                            // word. A slot byte below 128 marks an entry, whose index is wordIndex
                            // * 8 + slot.
                            long[] controlWords = table.controlWords;
                            int last = controlWords.length - 2;
                            if (last >= 0) {
                                int wordIndex = 0;
                                while (true) {
                                    long word = controlWords[wordIndex];
                                    // Words that match this mask test are skipped without
                                    // examining their slots.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // bound is 8 for every word before the last and 7 for the
                                        // last. While wordIndex < last, ~(wordIndex - last) is
                                        // non-negative, so the shift gives 0; when they are equal,
                                        // it gives 1. Example: last 3 and wordIndex 3 give bound
                                        // 7, and the branch returns after that word.
                                        int bound = 8 - (~(wordIndex - last) >>> 31);
                                        for (int slot = 0; slot < bound; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                int entryIndex = (wordIndex << 3) + slot;
                                                Object key2 = table.keys[entryIndex];
                                                int occupied;
                                                // Entries whose stored int differs from position are
                                                // dropped from the owner's registry and then removed
                                                // from the table.
                                                if (table.hashes[entryIndex] != position) {
                                                    occupied = 1;
                                                } else {
                                                    occupied = 0;
                                                }
                                                if (occupied != 0) {
                                                    CompositionImpl owner = (CompositionImpl) item;
                                                    MultiValueMap registry = owner.registry;
                                                    // The update is added under key2 in the owner's
                                                    // registry. If key2 is a DerivedValue not found in
                                                    // the registry, it is removed from ownerSet, and it
                                                    // is removed from the update's parent map when there
                                                    // is one.
                                                    SetUtils2.addEntry(registry, key2, update);
                                                    if (key2 instanceof DerivedValue) {
                                                        DerivedValue entry = (DerivedValue) key2;
                                                        if (!registry.contains(entry)) {
                                                            SetUtils2.removeEntry(owner.ownerSet, entry);
                                                        }
                                                        MultiValueMap parent = update.parent;
                                                        if (parent != null) {
                                                            parent.remove(key2);
                                                        }
                                                    }
                                                }
                                                if (occupied != 0) {
                                                    // Removal from the table comes after the registry
                                                    // work and uses the slot index computed from the
                                                    // word position.
                                                    table.removeAt(entryIndex);
                                                }
                                            }
                                            // Shifting moves the next slot's byte into the low
                                            // eight bits for the check above.
                                            word >>= 8;
                                        }
                                        if (bound != 8) {
                                            return unit;
                                        }
                                    }
                                    // The scan stops at the last word even when that word was
                                    // skipped.
                                    if (wordIndex == last) {
                                        return unit;
                                    }
                                    wordIndex++;
                                }
                            }
                        }
                        return unit;
                    }
                case 5:
                    {
                        LazyItem lazy = (LazyItem) first;
                        nk2 box = (nk2) second;
                        Placer scope = (Placer) receiver;
                        // The measured height is clamped to at least 0 and at most position, then
                        // negated. Example: height 250 with position 200 gives an offset of -200.
                        int height = lazy.measureState.measurer.getIntValue();
                        if (height < 0) {
                            height = 0;
                        }
                        int offset = -(height <= position ? height : position);
                        boolean reverse = lazy.reverse;
                        // The offset goes into the first coordinate when not reversed and into the
                        // second when reversed, with the other coordinate set to 0.
                        int offset1 = reverse ? 0 : offset;
                        int offset2 = !reverse ? 0 : offset;
                        // The placing flag is raised only for this one placeItem call.
                        scope.placing = true;
                        Placer.placeItem(scope, box, offset1, offset2);
                        scope.placing = false;
                        return unit;
                    }
                default:
                    {
                        WrapperState wrapper = (WrapperState) first;
                        nk2 box = (nk2) second;
                        Placer scope = (Placer) receiver;
                        int anchorOffset = wrapper.anchorOffset;
                        AnchorOffsetState anchorState = wrapper.anchorState;
                        DisplayText displayText = wrapper.displayText;
                        // The provider may return null, in which case textLayout stays null and is
                        // passed on as null.
                        BoundsClamper clamper = (BoundsClamper) wrapper.layoutProvider.invoke();
                        if (clamper != null) {
                            textLayout = clamper.layout;
                            result = textLayout;
                        }
                        FloatRect corners = CornersFactory.create(scope, anchorOffset, displayText, textLayout, false, box.offsetX);
                        // updateBounds runs before anchorState.position is read. The box is then
                        // placed at x 0, shifted up by that position and rounded to the nearest
                        // pixel.
                        anchorState.updateBounds(Orientation.Vertical, corners, position, box.offsetY);
                        scope.place(box, 0, Math.round(-anchorState.position.getFloatValue()), 0.0F);
                        return unit;
                    }
            }
        } catch (Throwable error) {
            // Rethrows the original Throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(error);
        }
    }

    /**
     * All three constructors fill the same four fields and differ only in argument order.
     */
    public TaskRunner(Object first, int position, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.position = position;
        this.second = second;
    }

    public TaskRunner(Object first, Object second, int position, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    /**
     * The unchecked cast to T lets a checked exception pass the compiler. The method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
