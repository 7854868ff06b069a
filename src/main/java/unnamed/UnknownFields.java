/*
 * Stores protobuf fields that a schema does not recognise as parallel arrays of tags and values;
 * each tag packs the field number above a three-bit wire type. An instance from newMutableInstance
 * accepts addField calls and grows both arrays together through ensureCapacity, while
 * DEFAULT_INSTANCE is empty and immutable. getSerializedSize computes and memoises the encoded
 * size, and writeTo emits each field in insertion order. equals and hashCode compare count, tags
 * and values in order.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFields {
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);
    /**
     * -1 marks the size as not yet computed; getSerializedSize fills it on the first call and
     * returns the stored value afterwards.
     */
    public int memoizedSize = -1;
    /**
     * Number of used slots; entries in tags and values beyond count are spare capacity.
     */
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * addField appends only while this is true; otherwise it calls Log2.reportImmutable and stores
     * nothing.
     */
    public boolean isMutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    public static UnknownFields newMutableInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    // Grows by half of the current count, to at least eight slots.
    public final void ensureCapacity(int i) {
        // The argument is the number of slots required. Example: with count 8 and 8 slots, asking
        // for 9 gives 8 + 4 = 12 slots, and asking for 20 gives 20 because 12 is too small. With
        // count 0 and no slots, asking for 1 gives 8.
        int[] oldTags = this.tags;
        if (i > oldTags.length) {
            int oldCount = this.count;
            int half = oldCount / 2;
            int grown = oldCount + half;
            if (grown >= i) {
                i = grown;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(oldTags, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            // Example: tag 10 is field 1 with wire type 2, a length-delimited ByteString.
            int fieldNumber = tag >>> 3;
            // The low three bits of a tag hold the wire type.
            int wireType = tag & 7;
            if (wireType != 0) {
                // Wire type 1 values must be a Long, and their fixed size depends only on the
                // field number.
                if (wireType == 1) {
                    ((Long) this.values[i]).getClass();
                    total = ProtoWriter.fixed64FieldSize(fieldNumber) + total;
                } else if (wireType == 2) {
                    total = ProtoWriter.bytesFieldSize(fieldNumber, (ByteString) this.values[i]) + total;
                } else if (wireType != 3) {
                    if (wireType == 5) {
                        ((Integer) this.values[i]).getClass();
                        total = ProtoWriter.fixed32FieldSize(fieldNumber) + total;
                    } else {
                        // Any other wire type, including 4, makes the size computation throw.
                        throw new IllegalStateException(ParseErrors.invalidWireType());
                    }
                } else {
                    // Wire type 3 is a group: its size is a start tag and an end tag, each the
                    // size of the field's tag, plus the size of the nested fields.
                    total = ((ProtoWriter.tagSize(fieldNumber) * 2) + ((UnknownFields) this.values[i]).getSerializedSize()) + total;
                }
            } else {
                long longValue = (Long) this.values[i];
                // Varint fields cost the tag plus the variable-length encoding of the long value.
                total = ProtoWriter.varint64Size(longValue) + ProtoWriter.tagSize(fieldNumber) + total;
            }
        }
        this.memoizedSize = total;
        return total;
    }

    /**
     * Appends in insertion order; repeated tags are kept as separate entries.
     */
    public final void addField(int i, Object obj) {
        if (this.isMutable) {
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int index = this.count;
            currentTags[index] = i;
            this.values[index] = obj;
            this.count = index + 1;
            return;
        }
        Log2.reportImmutable();
    }

    public final void writeTo(CanvasLayer output) {
        // An empty set writes nothing and never touches the output's delegate.
        if (this.count != 0) {
            output.getClass();
            ProtoWriter protoWriter = (ProtoWriter) output.delegate;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object obj = this.values[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                if (wireType == 0) {
                    protoWriter.writeVarint64((Long) obj, fieldNumber);
                } else if (wireType == 1) {
                    protoWriter.writeFixed64((Long) obj, fieldNumber);
                } else if (wireType == 2) {
                    output.writeBytes(fieldNumber, (ByteString) obj);
                } else if (wireType == 3) {
                    // A group is framed by a start tag with wire type 3 and an end tag with wire
                    // type 4 around the nested fields.
                    protoWriter.writeTag(fieldNumber, 3);
                    ((UnknownFields) obj).writeTo(output);
                    protoWriter.writeTag(fieldNumber, 4);
                } else if (wireType == 5) {
                    protoWriter.writeFixed32(fieldNumber, (Integer) obj);
                } else {
                    throw new RuntimeException(ParseErrors.invalidWireType());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The comparison is order-sensitive: the same fields added in a different order compare
        // unequal. All tags are checked before any value.
        if (obj instanceof UnknownFields) {
            UnknownFields other = (UnknownFields) obj;
            int ownCount = this.count;
            if (ownCount == other.count) {
                int[] ownTags = this.tags;
                int[] otherTags = other.tags;
                int valueIndex = 0;
                int tagIndex = 0;
                while (true) {
                    if (tagIndex >= ownCount) {
                        Object[] ownValues = this.values;
                        Object[] otherValues = other.values;
                        int valueCount = this.count;
                        while (valueIndex < valueCount) {
                            if (!ownValues[valueIndex].equals(otherValues[valueIndex])) {
                                return false;
                            }
                            valueIndex++;
                        }
                        return true;
                    } else if (ownTags[tagIndex] != otherTags[tagIndex]) {
                        return false;
                    } else {
                        tagIndex++;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int ownCount = this.count;
        // Mixes the count, then the tags, then the values in order with factor 31, using the same
        // fields equals compares, so instances that are equal get the same hash.
        int result = (527 + ownCount) * 31;
        int[] ownTags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < ownCount; i++) {
            tagsHash = tagsHash * 31 + ownTags[i];
        }
        int combined = (result + tagsHash) * 31;
        Object[] ownValues = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = valuesHash * 31 + ownValues[i].hashCode();
        }
        return combined + valuesHash;
    }
}
