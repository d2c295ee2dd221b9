/*
 * Protocol-buffer-lite message with one repeated field, number 1, of length-delimited byte
 * strings, plus unrecognised fields kept as raw bytes. The stream constructor parses wire data,
 * the static parser wraps it, and the Builder merges parsed or existing messages and builds new
 * ones. A shared item list is kept unmodifiable. Bit 1 of a bit field marks that a private mutable
 * copy exists, and an append to a shared list must make that copy first. Serialized size is
 * computed once and cached.
 */
package unnamed;

import java.io.IOException;

public final class BytesMessage extends ProtoLiteMessage implements ProtoMessageOrBuilder {
    /**
     * Ignores the extension registry and parses the whole stream with the stream constructor.
     */
    public static final AbstractParser parser = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry2) throws InvalidProtocolBufferException {
            return new BytesMessage(codedInputStream);
        }
    };
    public static final BytesMessage defaultInstance;
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it on first call.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;
    public LazyStringList items;

    public BytesMessage(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        this.items = LazyStringArrayList.EMPTY;
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        // skipField copies unrecognised fields here, and they become unknownFields once parsing
        // stops.
        CodedOutputStream newInstance = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // bit 1 is set once items holds its own mutable list
        int mutableBitField = 0;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 marks end of input; tag 10 is field 1 with wire type 2, because (1 <<
                    // 3) | 2 = 10.
                    if (readTag != 0) {
                        if (readTag == 10) {
                            RawByteString readBytes = codedInputStream.readBytes();
                            // The first item replaces the shared empty list with a fresh mutable
                            // list, and later items append to it.
                            if (mutableBitField != 1) {
                                this.items = new LazyStringArrayList();
                                mutableBitField = 1;
                            }
                            this.items.add(readBytes);
                            continue;
                        }
                        // A false result from skipField ends parsing just as tag 0 does.
                        if (codedInputStream.skipField(readTag, newInstance)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets Builder.parseAndMerge keep what
                    // was read before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O failures are wrapped, so callers see one exception type that still
                    // carries the partial message.
                    InvalidProtocolBufferException newInstance2 = new InvalidProtocolBufferException(e2.getMessage());
                    newInstance2.unfinishedMessage = this;
                    throw newInstance2;
                }
            } catch (Throwable th) {
                // Even on failure the list is frozen and unknown fields are captured, so the
                // partial message passed through the exception has both set.
                if (mutableBitField == 1) {
                    this.items = this.items.getUnmodifiableView();
                }
                try {
                    newInstance.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                throw th;
            }
        }
        if (mutableBitField == 1) {
            this.items = this.items.getUnmodifiableView();
        }
        try {
            newInstance.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computes and caches the size first; the write below doesn't use the returned value.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            ByteString byteString = this.items.getByteString(i);
            // Each item is written as field 1, wire type 2, followed by its varint length and its
            // raw bytes.
            codedOutputStream.writeTag(1, 2);
            codedOutputStream.writeRawVarint32(byteString.size());
            codedOutputStream.writeRawBytes(byteString);
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int dataSize = 0;
        for (int index = 0; index < this.items.size(); index++) {
            ByteString byteString = this.items.getByteString(index);
            dataSize += byteString.size() + CodedOutputStream.computeRawVarint32Size(byteString.size());
        }
        // Each item adds one tag byte, because tag 10 fits in a single varint byte. For items "ab"
        // and "c", dataSize is (2+1)+(1+1)=5, and the total is 7 plus the unknown field bytes.
        int size = this.unknownFields.size() + (this.items.size() + dataSize);
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // With no required fields to check, the first call records 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * buildPartial sets items right after this constructor runs.
     */
    public BytesMessage(Builder builder) {
        super(0);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        Builder newBuilder = new Builder();
        newBuilder.mergeFrom(this);
        return newBuilder;
    }

    static {
        BytesMessage bytesMessage = new BytesMessage();
        defaultInstance = bytesMessage;
        bytesMessage.items = LazyStringArrayList.EMPTY;
    }

    /**
     * items is not set here; the static block sets it to the shared empty list for the default
     * instance.
     */
    public BytesMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    public static final class Builder extends ProtoLiteMessage.Builder implements ProtoMessageOrBuilder {
        /**
         * Bit 1 set means itemsBuilder is a private mutable list that this builder may append to.
         */
        public int bitField;
        public LazyStringList itemsBuilder = LazyStringArrayList.EMPTY;

        @Override
        public final AbstractProtoMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry2) throws IOException {
            parseAndMerge(codedInputStream, extensionRegistry2);
            return this;
        }

        @Override
        public final ProtoMessage build() {
            BytesMessage buildPartial = buildPartial();
            if (!buildPartial.isInitialized()) {
                throw new MissingRequiredFieldsException();
            }
            return buildPartial;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // buildPartial freezes this builder's list, so the clone starts out sharing that
            // unmodifiable list and copies it before its first append.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final ProtoLiteMessage.Builder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final ProtoLiteMessage.Builder mergeFromMessage(ProtoLiteMessage message) {
            mergeFrom((BytesMessage) message);
            return this;
        }

        public final BytesMessage buildPartial() {
            BytesMessage bytesMessage = new BytesMessage(this);
            if ((this.bitField & 1) == 1) {
                // Freezing the list and clearing bit 1 lets the built message share it, while any
                // later append by this builder copies it first.
                this.itemsBuilder = this.itemsBuilder.getUnmodifiableView();
                this.bitField &= -2;
            }
            bytesMessage.items = this.itemsBuilder;
            return bytesMessage;
        }

        public final void mergeFrom(BytesMessage bytesMessage) {
            // Merging the default instance does nothing, including for its unknown fields.
            if (bytesMessage == BytesMessage.defaultInstance) {
                return;
            }
            if (!bytesMessage.items.isEmpty()) {
                if (this.itemsBuilder.isEmpty()) {
                    // An empty builder list simply shares the other message's list, with bit 1
                    // cleared so a later append copies it first.
                    this.itemsBuilder = bytesMessage.items;
                    this.bitField &= -2;
                } else {
                    // A non-empty list is copied once into a mutable list before the other
                    // message's items are appended.
                    if ((this.bitField & 1) != 1) {
                        this.itemsBuilder = new LazyStringArrayList(this.itemsBuilder);
                        this.bitField |= 1;
                    }
                    this.itemsBuilder.addAll(bytesMessage.items);
                }
            }
            this.unknownFields = this.unknownFields.concat(bytesMessage.unknownFields);
        }

        public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry2) throws IOException {
            BytesMessage unfinishedMessage = null;
            BytesMessage parsePartialFrom;
            try {
                try {
                    // The parser is only null-checked; parsing calls the stream constructor
                    // directly.
                    BytesMessage.parser.getClass();
                    parsePartialFrom = new BytesMessage(codedInputStream);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (BytesMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // On a parse error, items read before the failure are merged into this builder
                // before the exception propagates; other throwables carry no partial message, so
                // nothing is merged.
                if (unfinishedMessage != null) {
                    mergeFrom(unfinishedMessage);
                }
                throw th;
            }
            mergeFrom(parsePartialFrom);
        }

        @Override
        public final ProtoMessage.Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry2) throws IOException {
            parseAndMerge(codedInputStream, extensionRegistry2);
            return this;
        }
    }
}
