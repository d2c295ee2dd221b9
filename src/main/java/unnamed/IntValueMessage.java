/*
 * A protocol-buffer style message with one optional int field, numbered 1, plus extension and
 * unknown-field handling. Bit 0 of bitField0_ records whether value_ was set, and building,
 * merging and serialization all check it. The stream constructor reads tags until the input ends
 * or i signals a stop, keeping unrecognized data in unknownFields. Builder collects a value and
 * produces an immutable message through build, and mergeFromInput parses straight into the
 * builder. The serialized size and the initialization check are memoized in fields that start at
 * -1.
 */
package unnamed;

import java.io.IOException;

public final class IntValueMessage extends i17.c<IntValueMessage> {
    public static final IntValueMessage DEFAULT_INSTANCE;
    /**
     * The parser only runs the stream constructor, so a parse failure surfaces as an xp8 that
     * carries the partial message.
     */
    public static final b3 PARSER = new b3() {
        @Override
        public final Object a(y83 codedInputStream, nk5 extensionRegistryLite) throws xp8 {
            return new IntValueMessage(codedInputStream, extensionRegistryLite);
        }
    };
    public int bitField0_;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized. See
     * isInitialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize;
    public final v32 unknownFields;
    public int value_;

    public static final class Builder extends i17.b {
        public int bitField0_;
        public int value_;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Copies the builder's state into a message, carrying the presence bit only when bit 0
            // is set, then merges that message into a new builder. The copy therefore takes the
            // value only if it was set here.
            Builder builder = new Builder();
            IntValueMessage intValueMessage = new IntValueMessage(this);
            int i = this.bitField0_;
            int i2 = 0;
            if ((i & 1) == 1) {
                i2 = 1;
            }
            intValueMessage.value_ = this.value_;
            intValueMessage.bitField0_ = i2;
            builder.mergeFrom(intValueMessage);
            return builder;
        }

        @Override
        public final f0b build() {
            IntValueMessage intValueMessage = new IntValueMessage(this);
            // Only bit 0 is carried over, and any other builder bits are dropped.
            int i = (this.bitField0_ & 1) != 1 ? 0 : 1;
            intValueMessage.value_ = this.value_;
            intValueMessage.bitField0_ = i;
            // An uninitialized result throws i8i instead of being returned.
            if (intValueMessage.isInitialized()) {
                return intValueMessage;
            }
            throw new i8i();
        }

        public final void mergeFrom(IntValueMessage intValueMessage) {
            // Merging the default instance, compared by identity, changes nothing.
            if (intValueMessage == IntValueMessage.DEFAULT_INSTANCE) {
                return;
            }
            // The value is taken only when the source marks it present, so an unset field never
            // overwrites this builder's value.
            if ((intValueMessage.bitField0_ & 1) == 1) {
                int i = intValueMessage.value_;
                this.bitField0_ |= 1;
                this.value_ = i;
            }
            g(intValueMessage);
            // The source's unknown fields are combined with the builder's own through c.
            this.a_6 = this.a_6.c(intValueMessage.unknownFields);
        }

        @Override
        public final i17.a f(i17 message) {
            mergeFrom((IntValueMessage) message);
            return this;
        }

        @Override
        public final r2.a b_4(y83 codedInputStream, nk5 extensionRegistryLite) throws IOException {
            mergeFromInput(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final f0b.a n(y83 codedInputStream, nk5 extensionRegistryLite) throws IOException {
            mergeFromInput(codedInputStream, extensionRegistryLite);
            return this;
        }

        public Builder() {
        }

        @Override
        public final i17.a e_4() {
            Builder builder = new Builder();
            IntValueMessage intValueMessage = new IntValueMessage(this);
            int i = this.bitField0_;
            int i2 = 0;
            if ((i & 1) == 1) {
                i2 = 1;
            }
            intValueMessage.value_ = this.value_;
            intValueMessage.bitField0_ = i2;
            builder.mergeFrom(intValueMessage);
            return builder;
        }

        public final void mergeFromInput(y83 codedInputStream, nk5 extensionRegistryLite) throws IOException {
            IntValueMessage intValueMessage = null;
            IntValueMessage parsedMessage;
            try {
                try {
                    // Reading the parser's class only null-checks it. Parsing goes directly
                    // through the constructor.
                    IntValueMessage.PARSER.getClass();
                    parsedMessage = new IntValueMessage(codedInputStream, extensionRegistryLite);
                } catch (xp8 e) {
                    // keep what was parsed before the failure
                    intValueMessage = (IntValueMessage) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                // The partial message is merged before rethrowing, so fields read before the
                // failure stay in the builder.
                if (intValueMessage != null) {
                    mergeFrom(intValueMessage);
                }
                throw th;
            }
            mergeFrom(parsedMessage);
        }
    }

    static {
        // The default instance is built with the int constructor, which sets unknownFields to
        // v32.a and leaves value_ at 0.
        IntValueMessage intValueMessage = new IntValueMessage(0);
        DEFAULT_INSTANCE = intValueMessage;
        intValueMessage.value_ = 0;
    }

    public IntValueMessage(Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.a_6;
    }

    @Override
    public final f0b.a toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public IntValueMessage(y83 codedInputStream, nk5 extensionRegistryLite) throws xp8 {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.value_ = 0;
        // Unrecognized fields are written into this buffer through unknownFieldsStream and become
        // unknownFields once reading stops.
        v32.b unknownFieldsOutput = new v32.b();
        c93 unknownFieldsStream = c93.j(unknownFieldsOutput, 1);
        boolean done = false;
        do {
            try {
                try {
                    // Tag 0 marks the end of input, and tag 8 is field 1 with varint wire type.
                    // Any other tag goes to i, and a false result from i also ends the loop.
                    int tag = codedInputStream.n();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // field 1, varint
                        this.bitField0_ |= 1;
                        this.value_ = codedInputStream.k();
                    } else {
                        if (!i(codedInputStream, unknownFieldsStream, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    }
                } catch (xp8 e) {
                    // Every failure, whether IO or parse, is rethrown as an xp8 with this partly
                    // filled message attached so that callers can recover it.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    xp8 parseException = new xp8(e2.getMessage());
                    parseException.a = this;
                    throw parseException;
                }
            } catch (Throwable th) {
                // Even on failure, k() is called on the unknown-field stream and unknownFields is
                // assigned before h() runs and the error propagates. An IOException from k() is
                // ignored.
                try {
                    unknownFieldsStream.k();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.n();
                }
                h();
                throw th;
            }
        } while (!done);
        try {
            unknownFieldsStream.k();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldsOutput.n();
        }
        h();
    }

    @Override
    public final f0b getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // The field counts only when present. e() adds the extensions' size and the unknown
        // fields' size is added last, and the total is cached.
        int valueSize = (this.bitField0_ & 1) == 1 ? c93.b(1, this.value_) + 0 : 0;
        int size = valueSize + e();
        this.memoizedSerializedSize = unknownFields.size() + size;
        return this.memoizedSerializedSize;
    }

    @Override
    public final f0b.a newBuilderForType() {
        return new Builder();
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
        // d() decides the answer the first time, and the result is cached so later calls return at
        // once.
        if (d()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final void a(c93 codedOutputStream) throws IOException {
        // Makes sure memoizedSerializedSize is computed before anything is written.
        getSerializedSize();
        i17.c.a extensionWriter = new i17.c.a();
        if ((this.bitField0_ & 1) == 1) {
            // Field 1 is written only when its presence bit is set, and the unknown fields are
            // written last.
            codedOutputStream.m(1, this.value_);
        }
        extensionWriter.a(200, codedOutputStream);
        codedOutputStream.r(this.unknownFields);
    }

    public IntValueMessage(int i) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = v32.a;
    }

    public IntValueMessage() {
        throw null;
    }
}
