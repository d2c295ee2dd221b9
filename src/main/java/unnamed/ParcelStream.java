/*
 * Reads and writes typed values on an Android Parcel in a field-tagged layout. When writing,
 * setOutputField records where a field starts and writes a placeholder length plus the field id;
 * endField later back-patches that length. When reading, skipToField hops from one field header to
 * the next using those lengths until it reaches the wanted id. createSubParcel opens a nested
 * stream at the current data position that shares the three caches and indents the prefix by two
 * spaces. All streams use the one Parcel, whose data position every call moves.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelStream extends ParcelWriterBase {
    /**
     * Exclusive limit for skipToField: the scan stops once position reaches it.
     */
    public final int endPosition;
    /**
     * Id of the field whose length endField patches, or -1 before any field is written.
     */
    public int lastFieldId;
    /**
     * Maps each written field id to the parcel position of its length placeholder.
     */
    public final SparseIntArray offsets;
    public final Parcel parcel;
    /**
     * Read cursor: the offset of the next field header that skipToField will inspect.
     */
    public int position;
    public final String prefix;
    /**
     * Id from the header that skipToField read most recently, or -1 before the first.
     */
    public int currentFieldId;
    public final int startPosition;

    public ParcelStream(Parcel parcel2, int i, int i2, String str, CacheMap<String, Method> cacheMap, CacheMap<String, Method> cacheMap2, CacheMap<String, Class> cacheMap3) {
        super(cacheMap, cacheMap2, cacheMap3);
        this.offsets = new SparseIntArray();
        this.lastFieldId = -1;
        this.currentFieldId = -1;
        this.parcel = parcel2;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.prefix = str;
    }

    public ParcelStream(Parcel parcel) {
        // Spans the parcel from its current data position to its data size, with an empty prefix
        // and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    @Override // unnamed.ParcelWriterBase
    public final ParcelStream createSubParcel() {
        Parcel parcel2 = this.parcel;
        int dataPosition = parcel2.dataPosition();
        int i = this.position;
        // While position is still at the start, the child inherits this stream's end limit.
        // Otherwise position already points past the current field, so the child ends there. For
        // example, with a field header at 100 and length 40, the child reads from 108 up to 140.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        return new ParcelStream(parcel2, dataPosition, i, StringUtils.appendAll(new StringBuilder(), this.prefix, "  "), this.readMethodCache, this.writeMethodCache, this.classCache);
    }

    @Override // unnamed.ParcelWriterBase
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }

    @Override // unnamed.ParcelWriterBase
    public final byte[] readByteArray() {
        Parcel parcel2 = this.parcel;
        // A negative length reads back as null; writeByteArray writes -1 for a null array.
        int readInt = parcel2.readInt();
        if (readInt < 0) {
            return null;
        }
        byte[] bArr = new byte[readInt];
        parcel2.readByteArray(bArr);
        return bArr;
    }

    @Override // unnamed.ParcelWriterBase
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override // unnamed.ParcelWriterBase
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override // unnamed.ParcelWriterBase
    public final <T extends Parcelable> T readParcelable() {
        // Resolves the Parcelable's class with this class's class loader.
        return (T) this.parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override // unnamed.ParcelWriterBase
    public final String readString() {
        return this.parcel.readString();
    }

    @Override // unnamed.ParcelWriterBase
    public final void writeBoolean(boolean z) {
        // Booleans take a full int, 1 or 0; readBoolean treats any nonzero int as true.
        this.parcel.writeInt(z ? 1 : 0);
    }

    @Override // unnamed.ParcelWriterBase
    public final void writeByteArray(byte[] bArr) {
        Parcel parcel2 = this.parcel;
        if (bArr != null) {
            parcel2.writeInt(bArr.length);
            parcel2.writeByteArray(bArr);
            return;
        }
        // -1 marks a null array, kept distinct from an empty array, which is written as length 0.
        parcel2.writeInt(-1);
    }

    @Override // unnamed.ParcelWriterBase
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override // unnamed.ParcelWriterBase
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override // unnamed.ParcelWriterBase
    public final void setOutputField(int i) {
        // Closing the previous field first patches its length, so each call ends the field opened
        // by the call before.
        endField();
        this.lastFieldId = i;
        int dataPosition = this.parcel.dataPosition();
        this.offsets.put(i, dataPosition);
        // endField overwrites this 0 with the field's total length, measured from this int, so the
        // length includes the 8 header bytes. A header at 100 with data ending at 140 gets 40.
        writeInt(0);
        writeInt(i);
    }

    @Override // unnamed.ParcelWriterBase
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override // unnamed.ParcelWriterBase
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    /**
     * Ids are compared as decimal strings, and the scan gives up once the current id sorts after
     * the wanted one. For example, searching for 3 continues past id 10, because "10" sorts before
     * "3".
     */
    @Override // unnamed.ParcelWriterBase
    public final boolean skipToField(int i) {
        while (true) {
            int i2 = this.position;
            int i3 = this.currentFieldId;
            // At the end of the range, the last header read still counts if its id matches.
            if (i2 >= this.endPosition) {
                return i3 == i;
            }
            if (i3 == i) {
                return true;
            }
            if (String.valueOf(i3).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel2 = this.parcel;
            parcel2.setDataPosition(this.position);
            int readInt = parcel2.readInt();
            // After the header is read, the data position sits at the field's data, ready for the
            // caller's reads. position then jumps to the next header.
            this.currentFieldId = parcel2.readInt();
            this.position += readInt;
        }
    }

    /**
     * Writes the distance from the open field's header to the current data position into that
     * header's length slot. It then restores the data position so writing continues where it left
     * off.
     */
    public final void endField() {
        int i = this.lastFieldId;
        if (i >= 0) {
            int i2 = this.offsets.get(i);
            Parcel parcel2 = this.parcel;
            int dataPosition = parcel2.dataPosition();
            parcel2.setDataPosition(i2);
            parcel2.writeInt(dataPosition - i2);
            parcel2.setDataPosition(dataPosition);
        }
    }
}
