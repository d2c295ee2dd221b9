/*
 * Message holding a repeated list of hde items and an optional int count. The parsing constructor
 * reads it from a y83 stream, and a(c93) writes it back in field order. Builder merges messages or
 * streams and produces the message through buildPartial or build. bitField0 records whether count
 * was present, so the default count of -1 is never written. Serialized size and initialization are
 * computed on first use and cached.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends i17 implements i0b {
    public static final b3 PARSER = new b3() {
        @Override
        public final Object a(y83 input, nk5 registry) throws xp8 {
            return new ItemListMessage(input, registry);
        }
    };

    public static final ItemListMessage DEFAULT_INSTANCE;

    static {
        ItemListMessage m = new ItemListMessage();
        DEFAULT_INSTANCE = m;
        m.items = Collections.EMPTY_LIST;
        m.count = -1;
    }

    public final v32 unknownFields;
    /**
     * Bit value 1 means count carries a value; serialization, size and merging test only this bit.
     */
    public int bitField0;
    public List<hde> items;
    public int count;
    /**
     * Both caches use -1 for not yet computed, and this one then holds 0 for false and 1 for true.
     * Neither cache is reset, so each reflects the fields at its first use.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;

    public ItemListMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = v32.a;
    }

    public ItemListMessage(Builder builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.a_6;
    }

    public ItemListMessage(y83 input, nk5 registry) throws xp8 {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.items = Collections.EMPTY_LIST;
        this.count = -1;
        v32.b unknownFieldsOutput = new v32.b();
        c93 output = c93.j(unknownFieldsOutput, 1);
        boolean done = false;
        // Becomes 1 once items has been replaced by a private ArrayList, because the initial
        // Collections.EMPTY_LIST cannot be added to.
        int itemsMutable = 0;
        try {
            while (!done) {
                try {
                    // tag 10: repeated item (field 1), tag 16: count (field 2)
                    int tag = input.n();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (tag != 16) {
                                // Any other tag is handed to input.q together with output, and a
                                // false result ends the loop just as tag 0 does.
                                if (!input.q(tag, output)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0 |= 1;
                                this.count = input.k();
                            }
                        } else {
                            if (itemsMutable != 1) {
                                this.items = new ArrayList<>();
                                itemsMutable = 1;
                            }
                            this.items.add(input.g(hde.u, registry));
                        }
                    } else {
                        done = true;
                    }
                } catch (xp8 e) {
                    // The partly filled message travels in e.a so Builder.mergeFromStream can keep
                    // what was read; IOExceptions are rewrapped below for the same reason.
                    e.a = this;
                    throw e;
                } catch (IOException e) {
                    xp8 wrapped = new xp8(e.getMessage());
                    wrapped.a = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs on success and on failure, so a partial message reached through the exception
            // also has an unmodifiable items list.
            if (itemsMutable == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                output.k();
            } catch (IOException ignored) {
            } finally {
                // Assigned in the inner finally, so unknownFields is set even when output.k()
                // throws.
                this.unknownFields = unknownFieldsOutput.n();
            }
        }
    }

    public static Builder builderFrom(ItemListMessage from) {
        Builder builder = new Builder();
        builder.mergeFromMessage(from);
        return builder;
    }

    @Override public final void a(c93 output) throws IOException {
        // Fills memoizedSerializedSize before writing. Items go out in list order as field 1, then
        // count as field 2 only when bit 1 is set, then the unknown fields.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.o(1, this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            output.m(2, this.count);
        }
        output.r(this.unknownFields);
    }

    public final Builder newBuilder() {
        return builderFrom(this);
    }

    @Override public final int getSerializedSize() {
        // Example: two items sized 5 each by c93.d, a set count sized 2 and 3 bytes of unknown
        // fields give 15, which is cached.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size2 += c93.d(1, this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            size2 += c93.b(2, this.count);
        }
        return this.memoizedSerializedSize = this.unknownFields.size() + size2;
    }

    @Override public final boolean isInitialized() {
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
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override public final f0b.a newBuilderForType() {
        return new Builder();
    }

    @Override public final f0b.a toBuilder() {
        return builderFrom(this);
    }

    public static final class Builder extends i17.a implements i0b {
        /**
         * Bit 1 marks items as this builder's own ArrayList, which it may append to. Bit 2 marks
         * count as set, and buildPartial maps it to the message's bit 1.
         */
        public int bitField0;
        public List<hde> items;
        public int count;

        public Builder() {
            this.items = Collections.EMPTY_LIST;
            this.count = -1;
        }

        @Override public final r2.a b_4(y83 input, nk5 registry) throws IOException {
            mergeFromStream(input, registry);
            return this;
        }

        @Override public final f0b build() {
            ItemListMessage message = buildPartial();
            // Throws i8i when any item reports isInitialized false; buildPartial skips this check.
            if (!message.isInitialized()) {
                throw new i8i();
            }
            return message;
        }

        @Override public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override public final i17.a e_4() {
            Builder builder = new Builder();
            builder.mergeFromMessage(buildPartial());
            return builder;
        }

        @Override public final i17.a f(i17 message) {
            mergeFromMessage((ItemListMessage) message);
            return this;
        }

        public final ItemListMessage buildPartial() {
            ItemListMessage message = new ItemListMessage(this);
            int i = this.bitField0;
            // Freezes the list and clears bit 1 (& -2), so the message shares the list and the
            // builder must copy it before its next append. Example: bitField0 3 becomes 2, and the
            // message gets 1 because bit 2 was set.
            if ((i & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            message.items = this.items;
            int to_bitField0_ = 0;
            if ((i & 2) == 2) {
                to_bitField0_ = 1;
            }
            message.count = this.count;
            message.bitField0 = to_bitField0_;
            return message;
        }

        public final void mergeFromMessage(ItemListMessage message) {
            if (message == ItemListMessage.DEFAULT_INSTANCE) {
                return;
            }
            if (!message.items.isEmpty()) {
                // An empty builder list adopts the source list without copying. Otherwise the list
                // is copied into an ArrayList once and then appended to: merging [b, c] into [a]
                // gives [a, b, c].
                if (this.items.isEmpty()) {
                    this.items = message.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(message.items);
                }
            }
            // Count is copied only when the source has it set, so the last merged message with a
            // count wins.
            if ((message.bitField0 & 1) == 1) {
                int value = message.count;
                this.bitField0 |= 2;
                this.count = value;
            }
            this.a_6 = this.a_6.c(message.unknownFields);
        }

        public final void mergeFromStream(y83 input, nk5 registry) throws IOException {
            ItemListMessage partial = null;
            ItemListMessage parsed;
            try {
                try {
                    ItemListMessage.PARSER.getClass();
                    parsed = new ItemListMessage(input, registry);
                } catch (xp8 e) {
                    // partial is set only for xp8, and the constructor turns IOExceptions into xp8
                    // with itself attached.
                    partial = (ItemListMessage) e.a;
                    throw e;
                }
            } catch (Throwable e) {
                // keep whatever was read before the failure
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw e;
            }
            mergeFromMessage(parsed);
        }

        @Override public final f0b.a n(y83 input, nk5 registry) throws IOException {
            mergeFromStream(input, registry);
            return this;
        }
    }
}
