/*
 * Implements a protocol-buffer message with one repeated message field, items, on field number 1,
 * plus a set of unknown fields, together with its parser and builder. The stream constructor reads
 * tags until the input ends, collecting each item and copying every other field into the
 * unknown-field set. The builder merges messages or streams and hands out unmodifiable lists when
 * built. The serialized size is cached after the first computation, and writeTo computes it before
 * writing.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage2 extends AbstractMessage implements ProtoMessageOrBuilder {

    /**
     * Parsing runs the stream constructor; on failure, the exception carries the partly built
     * message.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemListMessage2(codedInputStream, extensionRegistry);
        }
    };
    public static final ItemListMessage2 DEFAULT_INSTANCE;

    public List<ItemMessage> items;
    /**
     * Starts at -1 (unknown); isInitialized stores 1 on its first call and returns true.
     */
    public byte memoizedInitialized = -1;
    /**
     * Holds the cached byte size, or -1 until getSerializedSize fills it.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;

    static {
        ItemListMessage2 defaultInstance = new ItemListMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // The no-argument constructor leaves items unset, so the default instance gets its empty
        // list here.
        defaultInstance.items = Collections.EMPTY_LIST;
    }

    public ItemListMessage2(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry) throws InvalidProtocolBufferException {
        this.items = Collections.EMPTY_LIST;
        UnknownFieldSet.Builder newBuilder = new UnknownFieldSet.Builder();
        // Unknown fields are skipped into this output, which writes into the unknown-field
        // builder; it is flushed and built once parsing stops, whether normally or by an error.
        CodedOutputStream output = CodedOutputStream.newInstance(newBuilder, 1);
        int i = 0;
        // Records whether a fresh list was made, so that list is wrapped as unmodifiable once
        // parsing stops, and an empty result keeps the shared empty list.
        boolean z = false;
        while (true) {
            if (i != 0) {
                break;
            }
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 signals the end of input.
                    if (readTag == 0) {
                        i = 1;
                    } else if (readTag == 10) {
                        // field 1, length-delimited: one repeated item
                        if (!z) {
                            this.items = new ArrayList();
                            z = true;
                        }
                        this.items.add(codedInputStream.readMessage(ItemMessage.PARSER, extensionRegistry));
                    } else if (!codedInputStream.skipField(readTag, output)) {
                        i = 1;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partial message so that mergeFromStream can keep the items
                    // read before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are rewrapped as protocol errors with the same message and
                    // the partial message attached.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // On any failure, the list is still made unmodifiable and the unknown fields built
                // before rethrowing, so the attached partial message is in a finished state.
                if (z) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    output.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = newBuilder.build();
                }
                throw th;
            }
        }
        if (z) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            output.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = newBuilder.build();
        }
    }

    public ItemListMessage2(ItemListBuilder builder) {
        super(0);
        // Only the unknown fields come from the builder here; buildPartial assigns items
        // afterwards.
        this.unknownFields = builder.unknownFields;
    }

    public ItemListMessage2() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ItemListBuilder createBuilder() {
        ItemListBuilder builder = new ItemListBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int i;
        // Returns the cached size when present. Example: two items that each encode to 5 bytes
        // cost 1 tag byte + 1 length byte + 5 = 7 each, so 14 plus the unknown-field bytes.
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        i = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i += CodedOutputStream.computeMessageSize(1, this.items.get(i3));
        }
        int size = this.unknownFields.size() + i;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedInitialized = 1;
        return true;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new ItemListBuilder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        ItemListBuilder builder;
        builder = new ItemListBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the size cache before any item is written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, this.items.get(i));
        }
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    public static final class ItemListBuilder extends AbstractMessage.Builder implements ProtoMessageOrBuilder {

        public List<ItemMessage> items = Collections.EMPTY_LIST;
        /**
         * Bit 0 set means items is an ArrayList owned by this builder. Clear means the list may be
         * shared with a message, or be the empty list, and must be copied before anything is
         * added.
         */
        public int bitField;

        @Override
        public final AbstractMessageLite.Builder mergeFromCodedInput(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final MessageLite build() {
            ItemListMessage2 partial = buildPartial();
            if (partial.isInitialized()) {
                return partial;
            }
            throw new MissingRequiredFieldsException();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            ItemListBuilder builder = new ItemListBuilder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.Builder cloneBuilder() {
            ItemListBuilder builder = new ItemListBuilder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.Builder mergeFromMessage(AbstractMessage message) {
            mergeFrom((ItemListMessage2) message);
            return this;
        }

        public final ItemListMessage2 buildPartial() {
            ItemListMessage2 itemListMessage = new ItemListMessage2(this);
            // A list owned by the builder is frozen and the bit cleared, so later merges copy it
            // instead of changing a list the message now holds.
            if ((this.bitField & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            itemListMessage.items = this.items;
            return itemListMessage;
        }

        public final void mergeFrom(ItemListMessage2 other) {
            // Merging the default instance changes nothing.
            if (other == ItemListMessage2.DEFAULT_INSTANCE) {
                return;
            }
            if (!other.items.isEmpty()) {
                // An empty builder list adopts the other message's list without copying and marks
                // it shared. A non-empty one is copied once into an ArrayList and then appended
                // to. Example: a builder holding [a] merged with [b, c] copies first and ends with
                // [a, b, c].
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(other.items);
                }
            }
            // Unknown fields accumulate, with this builder's fields first.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }

        public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry) throws IOException {
            ItemListMessage2 partial = null;
            ItemListMessage2 itemListMessage;
            try {
                try {
                    ItemListMessage2.PARSER.getClass();
                    itemListMessage = new ItemListMessage2(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Only protocol errors carry a partial message; other throwables leave partial
                    // null, so nothing is merged.
                    partial = (ItemListMessage2) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            mergeFrom(itemListMessage);
        }

        @Override
        public final MessageLite.Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistry2 extensionRegistry) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }
    }
}
