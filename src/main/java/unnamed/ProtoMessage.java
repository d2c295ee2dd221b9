/*
 * Protocol Buffers lite message with six optional fields: int32 values at numbers 1 and 2, nested
 * ItemMessage values at 3 and 4, and int32 values at 5 and 6, plus extensions and preserved
 * unknown fields. Presence lives in bitField0_, whose bits do not follow field order: 1 code, 2
 * count, 4 first, 8 status, 16 second, 32 total. Messages come from the parsing constructor,
 * reached through PARSER, or from Builder.buildPartial, and the Builder's mergeFrom combines them
 * field by field. Only count is required for isInitialized, and size and initialization results
 * are cached per instance.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage extends GeneratedMessageLite.ExtendableMessage<ProtoMessage> {
    public static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Shared parser that builds a message straight from a stream through the parsing constructor
     * without checking required fields, so its result may lack count; Builder.parseAndMerge relies
     * on it.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new ProtoMessage(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Presence bits for the six fields; a value is sized, written or merged only when its bit is
     * set, even if it holds a non-default value without one.
     */
    public int bitField0_;
    public int code_;
    public int count_;
    public ItemMessage first_;
    public int status_;
    public ItemMessage second_;
    public int total_;
    public final ByteString unknownFields;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true;
     * memoizedSerializedSize uses -1 the same way.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public ProtoMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Defaults are set before reading so fields absent from the input keep zero or the default
        // ItemMessage.
        this.code_ = 0;
        this.count_ = 0;
        ItemMessage defaultItem = ItemMessage.DEFAULT_INSTANCE;
        this.first_ = defaultItem;
        this.status_ = 0;
        this.second_ = defaultItem;
        this.total_ = 0;
        // Fields this message does not know are copied as raw bytes into unknownFields.
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tags are field number times 8 plus wire type: 8, 16, 40 and 48 are varint
                    // fields 1, 2, 5 and 6, while 26 and 34 are length-delimited fields 3 and 4.
                    // Tag 0 marks the end of input.
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.code_ = codedInputStream.readInt32();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.count_ = codedInputStream.readInt32();
                    } else {
                        ItemMessage.ItemProtoBuilder itemProtoBuilder = null;
                        if (tag == 26) {
                            // If field 3 already appeared, the new occurrence is merged into the
                            // earlier one instead of replacing it, so two partial copies combine.
                            if ((this.bitField0_ & 4) == 4) {
                                ItemMessage first = this.first_;
                                first.getClass();
                                itemProtoBuilder = ItemMessage.newBuilder(first);
                            }
                            ItemMessage itemMessage = (ItemMessage) codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistryLite);
                            this.first_ = itemMessage;
                            if (itemProtoBuilder != null) {
                                itemProtoBuilder.mergeFrom(itemMessage);
                                this.first_ = itemProtoBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (tag == 34) {
                            // Field 4 presence lives in bit 16, not 8, and repeated occurrences
                            // merge the same way as field 3.
                            if ((this.bitField0_ & 16) == 16) {
                                ItemMessage second = this.second_;
                                second.getClass();
                                itemProtoBuilder = ItemMessage.newBuilder(second);
                            }
                            ItemMessage itemMessage = (ItemMessage) codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistryLite);
                            this.second_ = itemMessage;
                            if (itemProtoBuilder != null) {
                                itemProtoBuilder.mergeFrom(itemMessage);
                                this.second_ = itemProtoBuilder.buildPartial();
                            }
                            this.bitField0_ |= 16;
                        } else if (tag == 40) {
                            this.bitField0_ |= 8;
                            this.status_ = codedInputStream.readInt32();
                        } else if (tag == 48) {
                            this.bitField0_ |= 32;
                            this.total_ = codedInputStream.readInt32();
                        } else {
                            // Extensions and unrecognized tags go to parseUnknownField, which
                            // keeps unknown ones in unknownFieldsStream; a false result ends
                            // parsing.
                            done = !parseUnknownField(codedInputStream, unknownFieldsStream, extensionRegistryLite, tag);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so
                    // Builder.parseAndMerge can still merge what was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are rewrapped so callers see only
                    // InvalidProtocolBufferException, carrying the partial message too.
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            } catch (Throwable th) {
                try {
                    // On any failure unknown fields are still flushed and frozen before
                    // rethrowing, so the unfinished message holds everything read so far.
                    unknownFieldsStream.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        try {
            unknownFieldsStream.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
    }

    static {
        // The default instance uses the no-parse constructor and leaves bitField0_ at 0, so no
        // field counts as present; the Builder's mergeFrom skips it by identity.
        ProtoMessage protoMessage = new ProtoMessage(0);
        DEFAULT_INSTANCE = protoMessage;
        protoMessage.code_ = 0;
        protoMessage.count_ = 0;
        ItemMessage defaultItem = ItemMessage.DEFAULT_INSTANCE;
        protoMessage.first_ = defaultItem;
        protoMessage.status_ = 0;
        protoMessage.second_ = defaultItem;
        protoMessage.total_ = 0;
    }

    public ProtoMessage(Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Field values and presence bits are filled in afterwards by Builder.buildPartial.
        this.unknownFields = builder.unknownFields;
    }

    public ProtoMessage(int unused) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // The argument is ignored; this constructor serves the default instance, which has no
        // unknown fields.
        this.unknownFields = ByteString.EMPTY;
    }

    // Always fails; instances come from the other constructors.
    public ProtoMessage() {
        throw null;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // Returns the cached size when set; the cache is never cleared, so fields must not change
        // after the first call.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Sums only present fields, then adds extension and unknown-field bytes. With only count
        // set to 5, the field part is one tag byte plus one value byte, 2 bytes.
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.code_) + 0;
        } else {
            size = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.count_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.first_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(4, this.second_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(5, this.status_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.total_);
        }
        int extensionsSerializedSize = getExtensionsSerializedSize() + size;
        int totalSize = this.unknownFields.size() + extensionsSerializedSize;
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // Count (bit 2) is the required field: a message missing it is never initialized, whatever
        // else it holds.
        if ((this.bitField0_ & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Nested messages are checked only when present, and extensions last; every outcome is
        // cached.
        if ((this.bitField0_ & 4) == 4 && !this.first_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0_ & 16) == 16 && !this.second_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (isExtensionsInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size caches, including those of nested messages, before any bytes are written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.code_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeInt32(2, this.count_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeMessage(3, this.first_);
        }
        // Fields go out in field-number order, so bit 16 (field 4) is written before bit 8 (field
        // 5).
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeMessage(4, this.second_);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeInt32(5, this.status_);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeInt32(6, this.total_);
        }
        // Writes extensions numbered below 200, then the unknown fields verbatim, so unrecognized
        // input survives a round trip.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    /**
     * Mutable builder mirroring the message's fields and presence bits; buildPartial snapshots it
     * into a message and mergeFrom folds messages or parsed input into it.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder {
        public int bitField0_;
        public int code_;
        public int count_;
        public ItemMessage first_;
        public int status_;
        public ItemMessage second_;
        public int total_;

        public Builder() {
            // Nested fields start at the default ItemMessage, so an untouched builder yields
            // default nested values rather than null.
            this.first_ = ItemMessage.DEFAULT_INSTANCE;
            this.second_ = ItemMessage.DEFAULT_INSTANCE;
        }

        @Override
        public final AbstractMessageLite.Builder mergePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            parseAndMerge(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Cloning goes through buildPartial and a fresh builder, so the copy shares nested
            // message objects but no builder state.
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessageLite.Builder copy() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            // Accepts only ProtoMessage; any other message type throws ClassCastException.
            mergeFrom((ProtoMessage) message);
            return this;
        }

        @Override
        public final MessageLite build() {
            ProtoMessage result = buildPartial();
            // Throws MissingRequiredFieldsException when count was never set or a present nested
            // message is incomplete.
            if (result.isInitialized()) {
                return result;
            }
            throw new MissingRequiredFieldsException();
        }

        public final ProtoMessage buildPartial() {
            ProtoMessage protoMessage = new ProtoMessage(this);
            int builderBits = this.bitField0_;
            // Presence bits are copied one for one while every value is copied regardless of its
            // bit, so an unset field still carries the builder's value, ignored until its bit is
            // set.
            int messageBits = (builderBits & 1) != 1 ? 0 : 1;
            protoMessage.code_ = this.code_;
            if ((builderBits & 2) == 2) {
                messageBits |= 2;
            }
            protoMessage.count_ = this.count_;
            if ((builderBits & 4) == 4) {
                messageBits |= 4;
            }
            protoMessage.first_ = this.first_;
            if ((builderBits & 8) == 8) {
                messageBits |= 8;
            }
            protoMessage.status_ = this.status_;
            if ((builderBits & 16) == 16) {
                messageBits |= 16;
            }
            protoMessage.second_ = this.second_;
            if ((builderBits & 32) == 32) {
                messageBits |= 32;
            }
            protoMessage.total_ = this.total_;
            protoMessage.bitField0_ = messageBits;
            return protoMessage;
        }

        public final void mergeFrom(ProtoMessage protoMessage) {
            // Merging the default instance would change nothing, so it returns early.
            if (protoMessage == ProtoMessage.DEFAULT_INSTANCE) {
                return;
            }
            int bits = protoMessage.bitField0_;
            // Scalars set in the source overwrite this builder's values; unset ones leave them.
            // Merging code 7 into a builder holding code 3 and count 4 gives code 7, count 4.
            if ((bits & 1) == 1) {
                this.bitField0_ |= 1;
                this.code_ = protoMessage.code_;
            }
            if ((bits & 2) == 2) {
                this.bitField0_ |= 2;
                this.count_ = protoMessage.count_;
            }
            if ((bits & 4) == 4) {
                ItemMessage first = protoMessage.first_;
                ItemMessage current;
                // A nested field already present and not the default instance is merged field by
                // field; otherwise the source's message replaces it.
                if ((this.bitField0_ & 4) == 4 && (current = this.first_) != ItemMessage.DEFAULT_INSTANCE) {
                    ItemMessage.ItemProtoBuilder itemProtoBuilder = ItemMessage.newBuilder(current);
                    itemProtoBuilder.mergeFrom(first);
                    this.first_ = itemProtoBuilder.buildPartial();
                } else {
                    this.first_ = first;
                }
                this.bitField0_ |= 4;
            }
            if ((bits & 8) == 8) {
                this.bitField0_ |= 8;
                this.status_ = protoMessage.status_;
            }
            if ((bits & 16) == 16) {
                ItemMessage second = protoMessage.second_;
                ItemMessage current;
                if ((this.bitField0_ & 16) == 16 && (current = this.second_) != ItemMessage.DEFAULT_INSTANCE) {
                    ItemMessage.ItemProtoBuilder itemProtoBuilder = ItemMessage.newBuilder(current);
                    itemProtoBuilder.mergeFrom(second);
                    this.second_ = itemProtoBuilder.buildPartial();
                } else {
                    this.second_ = second;
                }
                this.bitField0_ |= 16;
            }
            if ((bits & 32) == 32) {
                this.bitField0_ |= 32;
                this.total_ = protoMessage.total_;
            }
            // Extensions merge through the superclass and unknown bytes are appended, so merging
            // the same message twice keeps both copies of those bytes.
            mergeExtensionFields(protoMessage);
            this.unknownFields = this.unknownFields.concat(protoMessage.unknownFields);
        }

        // Merges whatever was parsed, even a partial message when parsing fails.
        public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            ProtoMessage unfinished = null;
            ProtoMessage parsed;
            try {
                try {
                    parsed = (ProtoMessage) ProtoMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The exception's unfinished message is kept so the outer catch can merge it
                    // before rethrowing.
                    unfinished = (ProtoMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // Exceptions of any other type carry no partial message, so nothing is merged for
                // them.
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(parsed);
        }

        @Override
        public final MessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            parseAndMerge(codedInputStream, extensionRegistryLite);
            return this;
        }
    }
}
