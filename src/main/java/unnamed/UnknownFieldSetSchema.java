/*
 * Schema for a message's unknown fields that treats each stored entry as a message-set item:
 * sizing and writing both carry the entry's field number as a type id next to its payload.
 * getSerializedSize caches its result on the UnknownFields object. mergeFrom returns the first set
 * as is when the second equals DEFAULT; otherwise it builds a new set from copied arrays.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetSchema extends MessageSchema {

  @Override
  public final UnknownFields newBuilder(Object object) {
    return ((ProtoMessage) object).unknownFields;
  }

  @Override
  public final int getSerializedSizeOfFields(Object fields) {
    return ((UnknownFields) fields).getSerializedSize();
  }

  @Override
  public final int getSerializedSize(Object fields) {
    UnknownFields unknowns = (UnknownFields) fields;
    int memoizedSize = unknowns.memoizedSerializedSize;
    // -1 marks a size not yet computed. Any other value is returned from the cache, so entries
    // changed after the first call would leave the cached size stale.
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    int size = 0;
    // Every entry is sized as a message-set item: group tags, type id and raw bytes.
    for (int i = 0; i < unknowns.count; i++) {
      // Dropping the low three wire-type bits leaves the field number; for example, tag 26 (binary
      // 11010) gives 3.
      int fieldNumber = unknowns.tags[i] >>> 3;
      ByteSequence value = (ByteSequence) unknowns.objects[i];
      // Each item costs a start tag and an end tag for field 1, a varint type id in field 2, and
      // the length-prefixed bytes in field 3.
      int groupTagsSize = CodedOutput.computeTagSize(1) * 2;
      int typeIdSize = CodedOutput.computeUInt32Size(2, fieldNumber) + groupTagsSize;
      size += CodedOutput.computeBytesSize(3, value) + typeIdSize;
    }
    unknowns.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final void makeImmutable(Object message) {
    ((ProtoMessage) message).unknownFields.getClass();
  }

  @Override
  public final UnknownFields mergeFrom(Object unknownFieldSet1, Object unknownFieldSet2) {
    UnknownFields unknownFieldSet1Casted = (UnknownFields) unknownFieldSet1;
    UnknownFields unknownFieldSet2Casted = (UnknownFields) unknownFieldSet2;
    // Otherwise the tags and objects of both sets are concatenated, with the first set's entries
    // before the second's.
    if (unknownFieldSet2Casted.equals(UnknownFields.DEFAULT)) {
      return unknownFieldSet1Casted;
    }
    int count = unknownFieldSet1Casted.count + unknownFieldSet2Casted.count;
    int[] tags = Arrays.copyOf(unknownFieldSet1Casted.tags, count);
    System.arraycopy(unknownFieldSet2Casted.tags, 0, tags, unknownFieldSet1Casted.count, unknownFieldSet2Casted.count);
    Object[] objects = Arrays.copyOf(unknownFieldSet1Casted.objects, count);
    System.arraycopy(unknownFieldSet2Casted.objects, 0, objects, unknownFieldSet1Casted.count, unknownFieldSet2Casted.count);
    return new UnknownFields(count, tags, objects, true);
  }

  @Override
  public final void setUnknownFields(Object m, Object fields) {
    UnknownFields unknownFields = (UnknownFields) fields;
    ((ProtoMessage) m).unknownFields = unknownFields;
  }

  @Override
  public final void writeTo(Object fields, FieldWriter writer) throws IOException {
    UnknownFields unknowns = (UnknownFields) fields;
    unknowns.getClass();
    writer.getClass();
    // The writer must be a CodedFieldWriter. A ByteSequence value is written as a raw message-set
    // extension; anything else must be a SerializableMessage.
    for (int i = 0; i < unknowns.count; i++) {
      int fieldNumber = unknowns.tags[i] >>> 3;
      Object value = unknowns.objects[i];
      CodedFieldWriter codedWriter = (CodedFieldWriter) writer;
      boolean isBytes = value instanceof ByteSequence;
      CodedOutput output = codedWriter.output;
      if (isBytes) {
        output.writeRawMessageSetExtension(fieldNumber, (ByteSequence) value);
      } else {
        output.writeMessageSetExtension(fieldNumber, (SerializableMessage) value);
      }
    }
  }

  /**
   * Unlike writeTo, this hands the whole set to the UnknownFields' own writeTo.
   */
  @Override
  public final void writeFields(Object fields, FieldWriter writer) throws IOException {
    ((UnknownFields) fields).writeTo(writer);
  }
}
