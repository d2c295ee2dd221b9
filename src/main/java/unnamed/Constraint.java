/*
 * Protocol-buffer lite message with a start and an end int, a flag, a three-value enum, a repeated
 * sub-message list and a repeated int list. The stream constructor turns tags into field values
 * and presence bits. Builder collects values, and buildPartial copies them into a new message.
 * writeTo depends on getSerializedSize having cached the packed list's length first. Enum numbers
 * it doesn't know are kept in unknownFields, tags it doesn't match go to parseUnknownField with
 * the same output, and writeTo writes unknownFields back out.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Constraint
extends GeneratedMessageLite.ExtendableMessage<Constraint> {
    /**
     * Delegates to the stream constructor, so a parse error carries the partly filled message.
     */
    public static final AbstractParser<Constraint> PARSER = new AbstractParser<Constraint>() {

        @Override
        public final Constraint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Constraint(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message. Builder.mergeFrom returns early when given it, and the static block
     * gives it the same defaults a parsed message starts with.
     */
    public static final Constraint DEFAULT_INSTANCE = new Constraint(0);
    /**
     * Byte length of the packed values payload. getSerializedSize sets it and writeTo reads it as
     * the length prefix; -1 means not yet computed.
     */
    public int valuesMemoizedSerializedSize;
    /**
     * Cached result of isInitialized: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Total encoded size, -1 until first computed. Nothing here resets it, so the message must not
     * be changed after it has been measured.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;
    public int start;
    public int end;
    public boolean flag;
    public Direction direction;
    public List<ItemMessage> entries;
    public List<Integer> values;
    /**
     * Presence bits: 1 start, 2 end, 4 flag, 8 direction. writeTo writes each of these fields only
     * when its bit is set.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.start = 0;
        DEFAULT_INSTANCE.end = 0;
        DEFAULT_INSTANCE.flag = false;
        DEFAULT_INSTANCE.direction = Direction.INV;
        DEFAULT_INSTANCE.entries = Collections.emptyList();
        DEFAULT_INSTANCE.values = Collections.emptyList();
    }

    public Constraint(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.valuesMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.start = 0;
        this.end = 0;
        this.flag = false;
        this.direction = Direction.INV;
        this.entries = Collections.emptyList();
        this.values = Collections.emptyList();
        UnknownFieldSet.Output unknownFieldsOutput = new UnknownFieldSet.Output();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Bits 16 and 32 record that entries or values already point at a fresh ArrayList owned by
        // this parse, so the shared empty list is replaced only once.
        int mutableBitField0 = 0;
        try {
            while (!done) {
                // Each tag is the field number shifted left three bits plus the wire type. For
                // example, 42 = 5 << 3 | 2 is a length-delimited entry. Tag 0 means the input has
                // ended.
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.bitField0 |= 1;
                        this.start = input.readInt32();
                        continue;
                    }
                    if (tag == 16) {
                        this.bitField0 |= 2;
                        this.end = input.readInt32();
                        continue;
                    }
                    if (tag == 24) {
                        this.bitField0 |= 4;
                        // The flag is read as a 64-bit varint, and any non-zero value counts as
                        // true.
                        this.flag = input.readInt64() != 0L;
                        continue;
                    }
                    if (tag == 32) {
                        // Numbers 0, 1 and 2 map to IN, OUT and INV. Any other number leaves
                        // direction and its presence bit unchanged.
                        int rawValue = input.readInt32();
                        Direction value;
                        if (rawValue == 0) {
                            value = Direction.IN;
                        } else if (rawValue == 1) {
                            value = Direction.OUT;
                        } else if (rawValue == 2) {
                            value = Direction.INV;
                        } else {
                            value = null;
                        }
                        if (value == null) {
                            // unrecognised enum values are kept as unknown fields
                            unknownFieldsCodedOutput.writeRawVarint32(tag);
                            unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            continue;
                        }
                        this.bitField0 |= 8;
                        this.direction = value;
                        continue;
                    }
                    if (tag == 42) {
                        if ((mutableBitField0 & 16) != 16) {
                            this.entries = new ArrayList<ItemMessage>();
                            mutableBitField0 |= 16;
                        }
                        // Each occurrence of field 5 appends one nested message, parsed with the
                        // same extension registry.
                        this.entries.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    if (tag == 48) {
                        if ((mutableBitField0 & 32) != 32) {
                            this.values = new ArrayList<Integer>();
                            mutableBitField0 |= 32;
                        }
                        // Field 6 can arrive unpacked (tag 48, one value per tag) or packed (tag
                        // 50). Both forms append to the same list, so mixed input keeps every
                        // value in arrival order.
                        this.values.add(input.readInt32());
                        continue;
                    }
                    if (tag == 50) {
                        // packed encoding of the repeated values
                        int limit = input.pushLimit(input.readInt32());
                        // The list is replaced only when the packed block has bytes, so an empty
                        // block leaves the shared empty list in place.
                        if ((mutableBitField0 & 32) != 32 && input.getBytesUntilLimit() > 0) {
                            this.values = new ArrayList<Integer>();
                            mutableBitField0 |= 32;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.values.add(input.readInt32());
                        }
                        // Restores the outer limit so reading carries on after the packed block.
                        input.popLimit(limit);
                        continue;
                    }
                    // When parseUnknownField declines a tag, parsing stops as if the input had
                    // ended.
                    if (this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) continue;
                }
                done = true;
            }
        }
        catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, so Builder.mergeFromInput can
            // still merge what was read.
            e.unfinishedMessage = this;
            throw e;
        }
        catch (IOException e) {
            // Other I/O failures are rewrapped with the same message and with the partial message
            // attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        }
        finally {
            // Runs on success and on failure. Lists this parse created are wrapped read-only, so
            // the message can't be changed through them.
            if ((mutableBitField0 & 16) == 16) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            if ((mutableBitField0 & 32) == 32) {
                this.values = Collections.unmodifiableList(this.values);
            }
            try {
                unknownFieldsCodedOutput.flush();
            }
            catch (IOException e) {
                // ignored
            }
            finally {
                // Set in a nested finally so the final field is assigned even if the flush throws.
                this.unknownFields = unknownFieldsOutput.toUnknownFieldSet();
            }
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Only unknownFields is taken here; buildPartial copies the other fields afterwards.
     */
    public Constraint(Builder builder) {
        super(builder);
        this.valuesMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Used to create DEFAULT_INSTANCE, which starts with no unknown fields.
     */
    public Constraint(int unused) {
        this.valuesMemoizedSerializedSize = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public Constraint() {
        if (true) {
            throw null;
        }
        super();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int n;
        // Must run first, because it fills valuesMemoizedSerializedSize, which the packed length
        // prefix below reads.
        this.getSerializedSize();
        GeneratedMessageLite.ExtendableMessage.ExtensionWriter extensionWriter = new GeneratedMessageLite.ExtendableMessage.ExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(1, this.start);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(2, this.end);
        }
        if ((this.bitField0 & 4) == 4) {
            // Written as tag 3 with varint wire type 0, then one bool byte, matching the single
            // byte counted in getSerializedSize.
            n = this.flag ? 1 : 0;
            codedOutputStream.writeTag(3, 0);
            codedOutputStream.writeBoolNoTag(n);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeEnum(4, this.direction.value);
        }
        for (n = 0; n < this.entries.size(); ++n) {
            codedOutputStream.writeMessage(5, this.entries.get(n));
        }
        // Values are always written packed: raw tag 50 (field 6, wire type 2), then the payload
        // byte length, then each value without a tag. An empty list writes nothing.
        if (this.values.size() > 0) {
            codedOutputStream.writeRawVarint32(50);
            codedOutputStream.writeRawVarint32(this.valuesMemoizedSerializedSize);
        }
        for (n = 0; n < this.values.size(); ++n) {
            codedOutputStream.writeInt32NoTag(this.values.get(n).intValue());
        }
        // Extensions numbered below 1000 follow the regular fields, and unknown fields come last.
        extensionWriter.writeUntil(1000, codedOutputStream);
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int n;
        int n2;
        int n3 = this.memoizedSerializedSize;
        // Returns the cached size if there is one. The first real computation also stores the
        // packed payload length for writeTo.
        if (n3 != -1) {
            return n3;
        }
        n3 = 0;
        if ((this.bitField0 & 1) == 1) {
            n3 = CodedOutputStream.computeInt32Size(1, this.start);
        }
        if ((this.bitField0 & 2) == 2) {
            n3 += CodedOutputStream.computeInt32Size(2, this.end);
        }
        if ((this.bitField0 & 4) == 4) {
            // The flag costs its tag plus one byte, whatever its value.
            n3 += CodedOutputStream.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 8) == 8) {
            n3 += CodedOutputStream.computeEnumSize(4, this.direction.value);
        }
        for (n2 = 0; n2 < this.entries.size(); ++n2) {
            n3 += CodedOutputStream.computeMessageSize(5, this.entries.get(n2));
        }
        n = 0;
        // Adds up the tagless varint sizes of the values. For example, [1, 300] gives 1 + 2 = 3
        // bytes, and with one tag byte and one length byte the field takes 5 bytes.
        for (n2 = 0; n2 < this.values.size(); ++n2) {
            n += CodedOutputStream.computeInt32SizeNoTag(this.values.get(n2).intValue());
        }
        n2 = n3 + n;
        if (!this.values.isEmpty()) {
            // one byte for the packed field tag plus the length prefix
            n2 = n2 + 1 + CodedOutputStream.computeInt32SizeNoTag(n);
        }
        this.valuesMemoizedSerializedSize = n;
        // Extension and unknown-field sizes are added last, and the sum becomes the cached total.
        n2 = this.extensionsSerializedSize() + n2;
        return this.memoizedSerializedSize = this.unknownFields.size() + n2;
    }

    @Override
    public final boolean isInitialized() {
        int n;
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        // Start and end are required. A message missing either is uninitialized, and so is one
        // with any uninitialized entry or extension.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (n = 0; n < this.entries.size(); ++n) {
            if (this.entries.get(n).isInitialized()) continue;
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        // Copies every set field and both lists of this message into a fresh Builder.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Bits 1 to 8 of bitField0 mirror the message's presence
     * bits. Bits 16 and 32 mean the builder owns a private ArrayList for entries or values that it
     * may append to.
     */
    public static final class Builder
    extends GeneratedMessageLite.ExtendableBuilder {
        public int bitField0;
        public int start;
        public int end;
        public boolean flag;
        public Direction direction = Direction.INV;
        public List<ItemMessage> entries = Collections.emptyList();
        public List<Integer> values = Collections.emptyList();

        @Override
        public final AbstractMessageLite.Builder mergeFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromInput(input, extensionRegistry);
            return this;
        }

        @Override
        public final MessageLite build() {
            Constraint constraint = this.buildPartial();
            // Rejects a message lacking start or end; buildPartial returns such a message anyway.
            if (!constraint.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return constraint;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // Clones by going through buildPartial, so the copy shares the now read-only lists
            // until one side appends.
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessageLite.Builder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            this.mergeFrom((Constraint) message);
            return this;
        }

        public final Constraint buildPartial() {
            Constraint constraint = new Constraint(this);
            int fromBitField0 = this.bitField0;
            // Starts at 1 and is cleared if start was never set, then bits 2, 4 and 8 are ORed in.
            // The list bits 16 and 32 are not carried over.
            int toBitField0 = 1;
            if ((fromBitField0 & 1) != 1) {
                toBitField0 = 0;
            }
            constraint.start = this.start;
            if ((fromBitField0 & 2) == 2) {
                toBitField0 |= 2;
            }
            constraint.end = this.end;
            if ((fromBitField0 & 4) == 4) {
                toBitField0 |= 4;
            }
            constraint.flag = this.flag;
            if ((fromBitField0 & 8) == 8) {
                toBitField0 |= 8;
            }
            constraint.direction = this.direction;
            if ((fromBitField0 & 16) == 16) {
                // The builder's list is wrapped read-only and handed to the message. Its ownership
                // bit is cleared, so a later append copies the list instead of changing the built
                // message.
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField0 &= 0xFFFFFFEF;
            }
            constraint.entries = this.entries;
            if ((this.bitField0 & 32) == 32) {
                this.values = Collections.unmodifiableList(this.values);
                this.bitField0 &= 0xFFFFFFDF;
            }
            constraint.values = this.values;
            constraint.bitField0 = toBitField0;
            return constraint;
        }

        public final void mergeFrom(Constraint constraint) {
            // Merging the default instance does nothing. Otherwise the other message's set scalar
            // fields overwrite this builder's, and its lists are appended.
            if (constraint == Constraint.DEFAULT_INSTANCE) {
                return;
            }
            int otherBitField0 = constraint.bitField0;
            if ((otherBitField0 & 1) == 1) {
                int start = constraint.start;
                this.bitField0 = 1 | this.bitField0;
                this.start = start;
            }
            if ((otherBitField0 & 2) == 2) {
                int end = constraint.end;
                this.bitField0 = 2 | this.bitField0;
                this.end = end;
            }
            if ((otherBitField0 & 4) == 4) {
                boolean flag = constraint.flag;
                this.bitField0 = 4 | this.bitField0;
                this.flag = flag;
            }
            if ((otherBitField0 & 8) == 8) {
                Direction direction = constraint.direction;
                // A direction marked as set must not be null.
                if (direction == null) {
                    throw new NullPointerException();
                }
                this.bitField0 = 8 | this.bitField0;
                this.direction = direction;
            }
            if (!constraint.entries.isEmpty()) {
                // An empty builder list simply adopts the other message's list without copying.
                // The cleared bit forces a copy before any later append.
                if (this.entries.isEmpty()) {
                    this.entries = constraint.entries;
                    this.bitField0 &= 0xFFFFFFEF;
                } else {
                    // Otherwise the list is copied once into a private ArrayList and the other
                    // list is appended. For example, [1, 2] merged with [3] gives [1, 2, 3].
                    if ((this.bitField0 & 16) != 16) {
                        this.entries = new ArrayList<ItemMessage>(this.entries);
                        this.bitField0 |= 16;
                    }
                    this.entries.addAll(constraint.entries);
                }
            }
            if (!constraint.values.isEmpty()) {
                if (this.values.isEmpty()) {
                    this.values = constraint.values;
                    this.bitField0 &= 0xFFFFFFDF;
                } else {
                    if ((this.bitField0 & 32) != 32) {
                        this.values = new ArrayList<Integer>(this.values);
                        this.bitField0 |= 32;
                    }
                    this.values.addAll(constraint.values);
                }
            }
            this.mergeExtensionFields(constraint);
            // Unknown fields from both are kept, this builder's first.
            this.unknownFields = this.unknownFields.concat(constraint.unknownFields);
        }

        public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Constraint parsedMessage = null;
            try {
                // The finally block merges whatever was parsed, so on failure the fields read
                // before the error stay in the builder and the exception still propagates.
                parsedMessage = new Constraint(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (Constraint) e.unfinishedMessage;
                throw e;
            }
            finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
        }

        @Override
        public final MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            this.mergeFromInput(input, extensionRegistry);
            return this;
        }
    }

    /**
     * Wire numbers are IN 0, OUT 1 and INV 2. INV is the value an unset direction holds.
     */
    public enum Direction implements Internal.EnumLite
    {
        IN(0),
        OUT(1),
        INV(2);

        public final int value;

        Direction(int n) {
            this.value = n;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

}
