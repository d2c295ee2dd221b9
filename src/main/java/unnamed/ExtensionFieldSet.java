/*
 * Holds extension values keyed by FieldDescriptor in a sorted FieldMap, and provides wire-format
 * helpers that size and write a single field value. The map has an array part and an overflow
 * part, so clone and isInitialized walk the array entries by index first, then the overflow
 * entries. computeFieldSize and writeElement branch on the same type ordinals, so a change to how
 * one case is encoded has to be made in both. EMPTY is marked immutable when it is built; the
 * no-argument constructor gives a mutable set.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

public final class ExtensionFieldSet<T extends ExtensionFieldSet.FieldDescriptor<T>> {
    /**
     * Shared empty set, built through the int constructor and so already marked immutable.
     */
    public static final ExtensionFieldSet EMPTY = new ExtensionFieldSet<>(0);
    /**
     * Sorted map from descriptor to value: an array part read by index and an overflow part read
     * by iterator.
     */
    public final FieldMap fields;
    /**
     * True once makeImmutable has been called on fields; only the int constructor sets it.
     */
    public boolean isImmutable;
    /**
     * Copied by clone and read by iterator to decide whether entries are wrapped in a
     * LazyIterator.
     */
    public boolean isLazy;

    /**
     * Used for EMPTY: the map is created with 0 and made immutable at once, because isImmutable
     * starts false, so the later check returns without a second call.
     */
    public ExtensionFieldSet(int i) {
        int defaultFlag = ArrayBackedSortedMap.DEFAULT_FLAG;
        FieldMap map = new FieldMap(0);
        this.fields = map;
        if (!this.isImmutable) {
            this.fields.makeImmutable();
            this.isImmutable = true;
        }
        if (this.isImmutable) {
            return;
        }
        this.fields.makeImmutable();
        this.isImmutable = true;
    }

    /**
     * Returns the encoded size of one field: its tag plus its payload, with the payload size
     * chosen by the type's ordinal. A group is framed by a start tag and an end tag, so the tag
     * size is doubled. For example, field 5 as a group costs 2 tag bytes plus the size added for
     * its body.
     */
    public static int computeFieldSize(WireFormat type, int fieldNumber, Object value) {
        int res = CodedOutput.computeTagSize(fieldNumber);
        if (type == WireFormat.GROUP) {
            res *= 2;
        }
        switch (type.ordinal()) {
            // Fixed-width cases (8 or 4 bytes, or 1 for a boolean) never read the value. The cast
            // and getClass still throw on a wrongly typed or null value.
            case 0:
                ((Double) value).getClass();
                Logger logger = CodedOutput.logger;
                res += 8;
                break;
            case 1:
                ((Float) value).getClass();
                Logger logger2 = CodedOutput.logger;
                res += 4;
                break;
            case 2:
            case 3:
                res += CodedOutput.computeUInt64SizeNoTag((Long) value);
                break;
            case 4:
                res += CodedOutput.computeInt32SizeNoTag((Integer) value);
                break;
            case 5:
                ((Long) value).getClass();
                Logger logger3 = CodedOutput.logger;
                res += 8;
                break;
            case 6:
                ((Integer) value).getClass();
                Logger logger4 = CodedOutput.logger;
                res += 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                Logger logger5 = CodedOutput.logger;
                res++;
                break;
            // Length-delimited text. A ByteSequence counts as a varint length prefix plus its
            // bytes; for example, 5 bytes cost 1 + 5 = 6. Any other value must be a String.
            case 8:
                if (!(value instanceof ByteSequence)) {
                    res += CodedOutput.computeStringSizeNoTag((String) value);
                    break;

                } else {
                    ByteSequence stringBytes = (ByteSequence) value;
                    Logger logger6 = CodedOutput.logger;
                    int size1 = stringBytes.size();
                    res += CodedOutput.computeUInt32SizeNoTag(size1) + size1;
                    break;
                }
            // The message size is added with no length prefix, unlike the length-prefixed messages
            // of case 10.
            case 9:
                SerializableMessage message = (SerializableMessage) value;
                Logger logger7 = CodedOutput.logger;
                res += message.getSerializedSize();
                break;
            // A nested message is sized as a varint length prefix plus its body; a LazyValue is
            // sized through computeLazyFieldSizeNoTag instead.
            case 10:
                if (!(value instanceof LazyValue)) {
                    SerializableMessage nestedMessage = (SerializableMessage) value;
                    Logger logger8 = CodedOutput.logger;
                    int size2 = nestedMessage.getSerializedSize();
                    res += CodedOutput.computeUInt32SizeNoTag(size2) + size2;
                    break;

                } else {
                    LazyValue lazyField = (LazyValue) value;
                    res += CodedOutput.computeLazyFieldSizeNoTag(lazyField);
                    break;

                }
            // Raw bytes, whether a byte array or a ByteSequence, cost a varint length prefix plus
            // the bytes themselves.
            case 11:
                if (!(value instanceof ByteSequence)) {
                    byte[] byteArray = (byte[]) value;
                    Logger logger9 = CodedOutput.logger;
                    int length = byteArray.length;
                    res += CodedOutput.computeUInt32SizeNoTag(length) + length;
                    break;

                } else {
                    ByteSequence bytesValue = (ByteSequence) value;
                    Logger logger10 = CodedOutput.logger;
                    int size3 = bytesValue.size();
                    res += CodedOutput.computeUInt32SizeNoTag(size3) + size3;
                    break;
                }
            case 12:
                res += CodedOutput.computeUInt32SizeNoTag((Integer) value);
                break;
            // An enum may arrive as an EnumValue or as its plain Integer number; both are sized by
            // that number.
            case 13:
                if (value instanceof InternalUtil.EnumValue) {
                    res += CodedOutput.computeInt32SizeNoTag(((InternalUtil.EnumValue) value).getNumber());
                    break;
                } else {
                    res += CodedOutput.computeInt32SizeNoTag((Integer) value);
                    break;
                }
            case 14:
                ((Integer) value).getClass();
                Logger logger11 = CodedOutput.logger;
                res += 4;
                break;
            case 15:
                ((Long) value).getClass();
                Logger logger12 = CodedOutput.logger;
                res += 8;
                break;
            // Zigzag maps signed values to unsigned ones so small negatives stay short. For
            // example, -1 becomes (-1>>31)^(-1<<1) = -1^-2 = 1 and 1 becomes 2, one varint byte
            // each; case 17 does the same with a shift of 63.
            case 16:
                int intValue = (Integer) value;
                res += CodedOutput.computeUInt32SizeNoTag(intValue >> 31 ^ intValue << 1);
                break;
            case 17:
                long longValue = (Long) value;
                res += CodedOutput.computeUInt64SizeNoTag(longValue >> 63 ^ longValue << 1);
                break;
            default:
                Errors.fail("There is no way to get here, but the compiler thinks otherwise.");
                break;
        }
        return res;
    }

    public static int computeSize(FieldDescriptor<?> extension, Object value) {
        extension.getClass();
        return computeFieldSize(null, 0, value);
    }

    public static int computeEntrySize(Map.Entry entry) {
        CodedOutput.computeTagSize(1);
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        entry.getValue();
        key.getLiteJavaType();
        throw null;
    }

    public static <T extends FieldDescriptor<T>> boolean isEntryInitialized(Map.Entry<T, Object> entry) {
        entry.getKey().getLiteJavaType();
        throw null;
    }

    /**
     * Writes one field as its tag followed by its payload, with the same per-ordinal cases that
     * computeFieldSize uses to size it.
     */
    public static void writeElement(CodedOutput output, WireFormat type, int number, Object value) throws IOException {
        // A group has no length prefix. Its body is written between a start tag (wire type 3) and
        // an end tag (wire type 4) that carry the same field number.
        if (type == WireFormat.GROUP) {
            SerializableMessage msg = (SerializableMessage) value;
            output.writeTag(number, 3);
            msg.writeTo(output);
            output.writeTag(number, 4);
            return;

        }
        output.writeTag(number, type.wireType);
        switch (type.ordinal()) {
            case 0:
                // Floating-point values are written as their raw IEEE bit patterns in a fixed 64
                // or 32 bits, so NaN payloads are kept.
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                return;
            case 1:
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                return;
            case 2:
                output.writeUInt64NoTag((Long) value);
                return;
            case 3:
                output.writeUInt64NoTag((Long) value);
                return;
            case 4:
                output.writeInt32NoTag((Integer) value);
                return;
            case 5:
                output.writeFixed64NoTag((Long) value);
                return;
            case 6:
                output.writeFixed32NoTag((Integer) value);
                return;
            case 7:
                // A boolean is written as a single byte, 1 or 0.
                output.write((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                if (value instanceof ByteSequence) {
                    output.writeBytesNoTag((ByteSequence) value);
                    return;
                } else {
                    output.writeStringNoTag((String) value);
                    return;
                }
            case 9:
                SerializableMessage message = (SerializableMessage) value;
                message.writeTo(output);
                return;
            case 10:
                SerializableMessage nestedMessage = (SerializableMessage) value;
                output.writeMessageNoTag(nestedMessage);
                return;
            case 11:
                if (value instanceof ByteSequence) {
                    output.writeBytesNoTag((ByteSequence) value);
                    return;

                } else {
                    byte[] bytes = (byte[]) value;
                    output.writeByteArrayNoTag(bytes.length, bytes);
                    return;
                }
            case 12:
                output.writeUInt32NoTag((Integer) value);
                return;
            case 13:
                if (value instanceof InternalUtil.EnumValue) {
                    output.writeInt32NoTag(((InternalUtil.EnumValue) value).getNumber());
                    return;
                } else {
                    output.writeInt32NoTag((Integer) value);
                    return;
                }
            case 14:
                output.writeFixed32NoTag((Integer) value);
                return;
            case 15:
                output.writeFixed64NoTag((Long) value);
                return;
            // Same zigzag transform as in computeFieldSize; for example, -2 gives (-1)^(-4) = 3.
            case 16:
                int i32 = (Integer) value;
                output.writeUInt32NoTag((i32 >> 31) ^ (i32 << 1));
                return;
            case 17:
                long i64 = (Long) value;
                output.writeUInt64NoTag((i64 >> 63) ^ (i64 << 1));
                return;
            default:
                return;
        }
    }

    /**
     * Builds a new mutable set and re-adds each entry through setField, array entries first and
     * then overflow entries. isLazy is carried over; isImmutable is not, so the copy starts
     * unfrozen.
     */
    @Override
    public final ExtensionFieldSet<T> clone() {
        ExtensionFieldSet clone = new ExtensionFieldSet<>();
        ArrayBackedSortedMap map = this.fields;
        for (int i = 0; i < map.arrayEntries.size(); i++) {
            Map.Entry entry = map.getArrayEntryAt(i);
            clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        Iterator overflow = map.getOverflowEntries().iterator();
        while (overflow.hasNext()) {
            Map.Entry entry = (Map.Entry) overflow.next();
            clone.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }
        clone.isLazy = this.isLazy;
        return clone;
    }

    /**
     * Returns false at the first entry that isEntryInitialized rejects, checking array entries
     * before overflow entries. An empty set counts as initialized.
     */
    public final boolean isInitialized() {
        ArrayBackedSortedMap map = this.fields;
        for (int i = 0; i < map.arrayEntries.size(); i++) {
            if (!isEntryInitialized(map.getArrayEntryAt(i))) {
                return false;
            }
        }
        Iterator overflow = map.getOverflowEntries().iterator();
        while (overflow.hasNext()) {
            if (!isEntryInitialized((Map.Entry) overflow.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equality and hashCode both depend only on the field map, not on the immutable or lazy flags,
     * so the two stay consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtensionFieldSet)) {
            return false;
        }
        ExtensionFieldSet<?> other = (ExtensionFieldSet) o;
        return this.fields.equals(other.fields);
    }

    /**
     * When isLazy is set, the map's entry iterator is wrapped in a LazyIterator; otherwise it is
     * returned directly.
     */
    public final Iterator<Map.Entry<T, Object>> iterator() {
        ArrayBackedSortedMap map = this.fields;
        if (this.isLazy) {
            Iterator iterator =
                    ((ArrayBackedSortedMap.EntrySet) map.entrySet()).iterator();
            LazyValue.LazyIterator lazyIterator = new LazyValue.LazyIterator<>();
            lazyIterator.iterator = iterator;
            return lazyIterator;
        }
        return ((ArrayBackedSortedMap.EntrySet) map.entrySet()).iterator();
    }

    public final void resolveEntry(Map.Entry<T, Object> entry) {
        FieldDescriptor descriptor = entry.getKey();
        Object object = entry.getValue();
        if (object instanceof LazyValue) {
            ((LazyValue) object).getValue(null);
        }
        descriptor.getClass();
        descriptor.getLiteJavaType();
        throw null;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final void setField(T extension, Object value) {
        extension.getClass();
        extension.getClass();
        Charset charset = InternalUtil.CHARSET;
        value.getClass();
        throw null;
    }

    /**
     * Interface that {@link ExtensionFieldSet} expects for the key to its extensions.
     */
    public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
        /**
         * Java-side type of the extension's values, read by the entry checks and by resolveEntry.
         */
        FieldJavaType getLiteJavaType();
    }

    /**
     * Mutable set whose map is created with 16. Unlike EMPTY, isImmutable stays false.
     */
    public ExtensionFieldSet() {
        this.fields = new FieldMap(16);
    }
}
