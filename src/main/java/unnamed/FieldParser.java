/*
 * Reads one field of wire data and records it into a builder of type B through the abstract add
 * methods, recursing for groups. The tag's low three bits give the wire type and the remaining
 * bits give the field number. Varint and fixed values are read directly and length-delimited data
 * as bytes. A group is gathered into a fresh unknown-fields builder until its end tag. Subclasses
 * supply storage, sizing, merging and writing.
 */
package unnamed;

import java.io.IOException;

public abstract class FieldParser<T, B> {
    public abstract void addFixed32(B b, int i, int i2);

    public abstract void addFixed64(B b, int i, long j);

    public abstract void addGroup(B b, int i, T t);

    public abstract void addBytes(B b, int i, ByteString byteString);

    public abstract void addVarint64(B b, int i, long j);

    public abstract UnknownFields createUnknownFields();

    public abstract void makeImmutable(Object obj);

    public abstract UnknownFields mergeFrom(Object obj, Object obj2);

    public abstract UnknownFields newBuilderFor(Object obj);

    public abstract UnknownFields toBuilder(Object obj);

    public abstract void setMessageFields(Object obj, T t);

    public abstract void setUnknownFields(Object obj, B b);

    public abstract int getSerializedSize(T t);

    public abstract int getSerializedSizeLite(T t);

    public abstract UnknownFields toImmutable(Object obj);

    public abstract void writeFieldsTo(T t, FieldWriter fieldWriter) throws IOException;

    public abstract void writeTo(T t, FieldWriter fieldWriter) throws IOException;

    public final boolean readField(B unknownFields, TagReader reader) throws IOException {
        int tag = ((WireReader) reader).tag;
        // The tag packs field number and wire type; e.g. tag 26 (binary 11010) gives field 3 and
        // wire type 2, which is read as bytes.
        int i = tag >>> 3;
        int i2 = tag & 7;
        if (i2 == 0) {
            ((WireReader) reader).checkWireType(0);
            addVarint64(unknownFields, i, ((WireReader) reader).decoder.readVarint64());
            return true;
        } else if (i2 == 1) {
            ((WireReader) reader).checkWireType(1);
            addFixed64(unknownFields, i, ((WireReader) reader).decoder.readFixed64());
            return true;
        } else if (i2 == 2) {
            addBytes(unknownFields, i, ((WireReader) reader).readBytes());
            return true;
        } else if (i2 == 3) {
            UnknownFields createUnknownFields = createUnknownFields();
            // The expected end tag is the same field number with wire type 4; for field 3 that is
            // (3 << 3) | 4 = 28.
            int i3 = (i << 3) | 4;
            // Nested fields are read until readTag returns Integer.MAX_VALUE or a nested readField
            // returns false on an end-group tag.
            do {
                int readTag = ((WireReader) reader).readTag();
                if (readTag == Integer.MAX_VALUE) {
                    break;
                }
            } while (readField((B) createUnknownFields, reader));
            // The tag left in the reader must be exactly the matching end tag; stopping at
            // MAX_VALUE, or at an end tag for another field number, raises ProtoException.
            if (i3 == ((WireReader) reader).tag) {
                addGroup(unknownFields, i, (T) toImmutable(createUnknownFields));
                return true;
            } else {
                throw new ProtoException("Protocol message end-group tag did not match expected tag.");
            }
        } else if (i2 == 4) {
            // Wire type 4 closes the enclosing group, and returning false ends the caller's group
            // loop above.
            return false;
        } else {
            if (i2 == 5) {
                ((WireReader) reader).checkWireType(5);
                addFixed32(unknownFields, i, ((WireReader) reader).decoder.readFixed32());
                return true;
            }
            // After masking, only 6 and 7 reach here, and neither is a valid wire type.
            throw ProtoException.invalidWireType();
        }
    }
}
