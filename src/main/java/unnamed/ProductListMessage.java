/*
 * A protocol-buffer lite message with an optional int status (field 1), a repeated nested-message
 * list items (field 2), a repeated int list codes (field 31) and extensions, plus a Builder that
 * collects and merges these. Parsing happens in the stream constructor, reached through PARSER or
 * Builder.mergeFrom(stream). writeTo and getSerializedSize must agree on the same fields. Lists
 * held by a finished message are unmodifiable, so messages and builders can share them and only
 * copy before the next append.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductListMessage extends GeneratedMessageLite.ExtendableMessage<ProductListMessage> {
    /**
     * Each parse builds a new message straight from the stream. On failure, the partly filled
     * message travels on the thrown exception, as set by the stream constructor.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new ProductListMessage(codedInputStream, extensionRegistryLite);
        }
    };
    /**
     * Its fields are filled in the static block below. Builder.mergeFrom checks for it by identity
     * and treats it as having nothing to merge.
     */
    public static final ProductListMessage DEFAULT_INSTANCE = new ProductListMessage(0);
    /**
     * A message uses only bit 1, which is set when status_ was read or merged explicitly.
     * getSerializedSize and writeTo include status only when that bit is set.
     */
    public int bitField0;
    public List<Integer> codes;
    public List<ProtoMessage> items;
    /**
     * Cached result of isInitialized: -1 means not checked yet, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte count from getSerializedSize; -1 means not computed yet.
     */
    public int memoizedSerializedSize = -1;
    public int status_;
    public final ByteString unknownFields;

    /**
     * Copies this message into a new builder. For the default instance, mergeFrom returns at once
     * and leaves the builder at its own defaults, which are the same values.
     */
    @Override
    public final MessageLite.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public ProductListMessage(int unused) {
        this.unknownFields = ByteString.a;
    }

    public ProductListMessage(Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ProductListMessage() {
        throw null;
    }

    static {
        // The int constructor leaves status_ and the lists at Java defaults, so the default
        // instance gets the same status 6 and empty lists that the Builder and the stream
        // constructor start with.
        DEFAULT_INSTANCE.status_ = 6;
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items = list;
        DEFAULT_INSTANCE.codes = list;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * In the builder's bitField0, bit 1 means status_ was set. Bits 2 and 4 mean items and codes
     * are this builder's own ArrayList copies, so they can be appended to in place.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder {
        public int bitField0;
        public List<Integer> codes = Collections.emptyList();
        public List<ProtoMessage> items = Collections.emptyList();
        public int status_ = 6;

        @Override
        public final AbstractMessageLite.Builder b_4(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            mergeFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        /**
         * buildPartial freezes this builder's owned lists. Afterwards the copy and this builder
         * share unmodifiable lists, and each makes its own copy before appending.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Passes the current lists to the new message, first wrapping any owned ones as
         * unmodifiable and clearing bits 2 and 4. The builder must then copy before its next
         * append, so the built message never changes. The message's bitField0 keeps only the
         * status bit. Example: builder bits 7 give message bits 1 and leave the builder at 1.
         */
        public final ProductListMessage buildPartial() {
            ProductListMessage productListMessage = new ProductListMessage(this);
            int i = this.bitField0;
            int i2 = 1;
            if ((i & 1) != 1) {
                i2 = 0;
            }
            productListMessage.status_ = this.status_;
            if ((i & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -3;
            }
            productListMessage.items = this.items;
            if ((this.bitField0 & 4) == 4) {
                this.codes = Collections.unmodifiableList(this.codes);
                this.bitField0 &= -5;
            }
            productListMessage.codes = this.codes;
            productListMessage.bitField0 = i2;
            return productListMessage;
        }

        /**
         * Status is copied only if the source set it explicitly. For each list, an empty local
         * list simply takes the source's list and gives up ownership, so it is never changed in
         * place. A non-empty local list is first copied into an owned ArrayList and then appended
         * to. Example: a local [A] that is not owned, plus source [B], gives a new owned [A, B].
         */
        public final void mergeFrom(ProductListMessage productListMessage) {
            if (productListMessage == ProductListMessage.DEFAULT_INSTANCE) {
                return;
            }
            if ((productListMessage.bitField0 & 1) == 1) {
                int status = productListMessage.status_;
                this.bitField0 = 1 | this.bitField0;
                this.status_ = status;
            }
            if (!productListMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = productListMessage.items;
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) != 2) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 2;
                    }
                    this.items.addAll(productListMessage.items);
                }
            }
            if (!productListMessage.codes.isEmpty()) {
                if (this.codes.isEmpty()) {
                    this.codes = productListMessage.codes;
                    this.bitField0 &= -5;
                } else {
                    if ((this.bitField0 & 4) != 4) {
                        this.codes = new ArrayList<>(this.codes);
                        this.bitField0 |= 4;
                    }
                    this.codes.addAll(productListMessage.codes);
                }
            }
            g(productListMessage);
            this.unknownFields = this.unknownFields.c(productListMessage.unknownFields);
        }

        /**
         * If parsing fails, the fields read before the error are merged into this builder before
         * the exception goes on. If parsing succeeds, the whole parsed message is merged.
         */
        public final void mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            ProductListMessage productListMessage = null;
            ProductListMessage parsed;
            try {
                try {
                    parsed = new ProductListMessage(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    productListMessage = (ProductListMessage) e.a;
                    throw e;
                }
            } catch (Throwable th) {
                // Only set when the failure was an InvalidProtocolBufferException; any other
                // throwable leaves the builder unchanged.
                if (productListMessage != null) {
                    mergeFrom(productListMessage);
                }
                throw th;
            }
            mergeFrom(parsed);
        }

        @Override
        public final MessageLite.Builder n(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            mergeFrom(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final GeneratedMessageLite.Builder f(GeneratedMessageLite generatedMessageLite) {
            mergeFrom((ProductListMessage) generatedMessageLite);
            return this;
        }

        /**
         * Same copy as clone, without the checked exception.
         */
        @Override
        public final GeneratedMessageLite.Builder e_4() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Throws MissingRequiredFieldsException when isInitialized reports false; buildPartial
         * skips this check.
         */
        @Override
        public final MessageLite build() {
            ProductListMessage buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new MissingRequiredFieldsException();
        }
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Reads tags until the stream gives 0 or handling of an unknown tag ends the loop. In the
     * protobuf wire format a tag is the field number times 8 plus the wire type: 8 is field 1
     * varint, 18 is field 2 length-delimited, 248 is field 31 varint and 250 is field 31
     * length-delimited. mutableBitField0 records which lists this parse replaced with new
     * ArrayLists, so only those get wrapped as unmodifiable.
     */
    public ProductListMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.status_ = 6;
        this.items = Collections.emptyList();
        this.codes = Collections.emptyList();
        // Tags this class does not recognise are written into this buffer and end up in
        // unknownFields, so they stay with the message.
        ByteString.Output unknownFieldsOutput = new ByteString.Output();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.j(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBitField0 = 0;
        while (!done) {
            try {
                try {
                    int n = codedInputStream.n();
                    if (n == 0) {
                        done = true;
                    } else if (n == 8) {
                        this.bitField0 |= 1;
                        this.status_ = codedInputStream.k();
                    } else if (n == 18) {
                        // The first item of this parse replaces the shared empty list with a new
                        // ArrayList, and later items append to it.
                        if ((mutableBitField0 & 2) != 2) {
                            this.items = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        this.items.add(codedInputStream.g(ProtoMessage.PARSER, extensionRegistryLite));
                    } else if (n == 248) {
                        if ((mutableBitField0 & 4) != 4) {
                            this.codes = new ArrayList<>();
                            mutableBitField0 |= 4;
                        }
                        // This is the unpacked form, one value per tag. It is accepted alongside
                        // the packed form below, so either encoding fills the same list.
                        this.codes.add(Integer.valueOf(codedInputStream.k()));
                    } else if (n == 250) {
                        // packed repeated field 31
                        int d = codedInputStream.d(codedInputStream.k());
                        // The list is replaced only if b() is positive, so a zero-length packed
                        // run leaves codes as it was.
                        if ((mutableBitField0 & 4) != 4 && codedInputStream.b() > 0) {
                            this.codes = new ArrayList<>();
                            mutableBitField0 |= 4;
                        }
                        while (codedInputStream.b() > 0) {
                            this.codes.add(Integer.valueOf(codedInputStream.k()));
                        }
                        codedInputStream.c(d);
                    } else if (!i(codedInputStream, unknownFieldsStream, extensionRegistryLite, n)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception, so Builder.mergeFrom
                    // can keep what was read.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    // Any other IOException becomes an InvalidProtocolBufferException that carries
                    // the partial message in the same way.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.a = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // This failure cleanup matches the normal ending below, so the partial message
                // attached to the exception also has unmodifiable lists and its unknown fields
                // collected.
                if ((mutableBitField0 & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBitField0 & 4) == 4) {
                    this.codes = Collections.unmodifiableList(this.codes);
                }
                try {
                    unknownFieldsStream.k();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.n();
                }
                h();
                throw th;
            }
        }
        if ((mutableBitField0 & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
        }
        if ((mutableBitField0 & 4) == 4) {
            this.codes = Collections.unmodifiableList(this.codes);
        }
        try {
            unknownFieldsStream.k();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldsOutput.n();
        }
        h();
    }

    @Override
    public final int getSerializedSize() {
        // The first result is cached, so later changes to the fields are not reflected in the
        // returned size.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Status is counted only when bit 1 is set. Then each item is counted, and each code's
        // value bytes plus the tag bytes added below.
        int b = (this.bitField0 & 1) == 1 ? CodedOutputStream.b(1, this.status_) : 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            b += CodedOutputStream.d(2, this.items.get(i3));
        }
        int i4 = 0;
        while (i2 < this.codes.size()) {
            i4 += CodedOutputStream.c(this.codes.get(i2).intValue());
            i2++;
        }
        // each code is written with a two-byte tag
        int size = this.codes.size() * 2;
        int i5 = b + i4 + size;
        int e = i5 + e();
        int size2 = e + this.unknownFields.size();
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called only for its side effect of filling memoizedSerializedSize; the returned value is
        // not used here.
        getSerializedSize();
        GeneratedMessageLite.ExtendableMessage.ExtensionWriter extensionWriter = new GeneratedMessageLite.ExtendableMessage.ExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.m(1, this.status_);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.o(2, this.items.get(i));
        }
        // Codes are emitted one value per field-31 entry rather than packed, which matches the
        // per-code tag bytes counted in getSerializedSize.
        for (int i2 = 0; i2 < this.codes.size(); i2++) {
            codedOutputStream.m(31, this.codes.get(i2).intValue());
        }
        extensionWriter.a(19000, codedOutputStream);
        codedOutputStream.r(this.unknownFields);
    }

    /**
     * After the first full check the result is cached. It is false if any item is not initialized
     * or d() returns false, and true otherwise.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!d()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
}
