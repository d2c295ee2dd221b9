/*
 * Reads one emoji's record from a flat binary metadata buffer by following stored relative
 * offsets. getBuffer points a per-thread table at this item's record inside the metadata list, and
 * getCodepoint and toString read fields through that table. Every item on the same thread shares
 * that table, so a table returned by getBuffer holds its position only until the next getBuffer
 * call on that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadataItem {
    /**
     * One reusable table per thread avoids allocating on each lookup and is never shared between
     * threads.
     */
    public static final ThreadLocal<MetadataTable> LOCAL_BUFFER = new ThreadLocal<>();
    public volatile int mCachedIndex = 0;
    public final androidx.emoji2.text.h mMetadata;
    public final int mIndex;

    public EmojiMetadataItem(androidx.emoji2.text.h metadata, int i) {
        this.mMetadata = metadata;
        this.mIndex = i;
    }

    /**
     * The codepoint vector is found through slot 16; its stored relative offset leads to the
     * vector, whose 4-byte length is skipped before element i is read. For example, a field at 100
     * storing 20 puts the vector at 120, and codepoint 2 is read at 132. A zero offset is treated
     * as an absent field and yields 0.
     */
    public final int getCodepoint(int i) {
        FlatTable buffer = getBuffer();
        int offset = buffer.offset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = buffer.buffer;
            int i2 = offset + buffer.position;
            return byteBuffer.getInt((i * 4) + byteBuffer.getInt(i2) + i2 + 4);
        }
        return 0;
    }

    // Points a per-thread table at this item's entry in the metadata list
    public final MetadataTable getBuffer() {
        ThreadLocal<MetadataTable> threadLocal = LOCAL_BUFFER;
        MetadataTable table = threadLocal.get();
        if (table == null) {
            table = new MetadataTable();
            threadLocal.set(table);
        }
        FlatTable metadataList = this.mMetadata.a;
        // Slot 6 of the metadata list holds the item vector. When that slot is absent, the
        // per-thread table is returned unmoved.
        int offset = metadataList.offset(6);
        if (offset != 0) {
            int i = offset + metadataList.position;
            int i2 = metadataList.buffer.getInt(i) + i + 4;
            int i3 = this.mIndex;
            int i4 = (i3 * 4) + i2;
            // Each vector element stores a relative offset to an item's table, so i5 is the
            // absolute start of this item's table.
            int i5 = metadataList.buffer.getInt(i4) + i4;
            ByteBuffer byteBuffer = metadataList.buffer;
            table.buffer = byteBuffer;
            if (byteBuffer != null) {
                table.position = i5;
                // The int at the table start is subtracted to reach its vtable, and the short at
                // the vtable start is read as its size.
                int i6 = i5 - byteBuffer.getInt(i5);
                table.vtableStart = i6;
                table.vtableSize = table.buffer.getShort(i6);
            } else {
                table.position = 0;
                table.vtableStart = 0;
                table.vtableSize = 0;
            }
        }
        return table;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        MetadataTable buffer = getBuffer();
        // Slot 4 holds the id, and the length of the slot 16 vector gives how many codepoints are
        // printed in hex.
        int idOffset = buffer.offset(4);
        sb.append(Integer.toHexString(idOffset != 0 ? buffer.buffer.getInt(idOffset + buffer.position) : 0));
        sb.append(", codepoints:");
        MetadataTable buffer2 = getBuffer();
        int codepointsOffset = buffer2.offset(16);
        int i = 0;
        if (codepointsOffset != 0) {
            int i2 = codepointsOffset + buffer2.position;
            int i3 = buffer2.buffer.getInt(i2) + i2;
            i = buffer2.buffer.getInt(i3);
        }
        for (int i4 = 0; i4 < i; i4++) {
            sb.append(Integer.toHexString(getCodepoint(i4)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
