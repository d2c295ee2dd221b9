/*
 * Serializes a record through Java's Externalizable interface: an optional name, two integer id
 * lists and an optional tag. writeExternal and readExternal use the same field order: name flag
 * and name, ids count and values, extraIds count and values, then tag flag and tag. Changing one
 * side without the other breaks the stream format.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class ExternalizableFilter implements Externalizable {
    public final ArrayList extraIds = new ArrayList();
    public final ArrayList ids = new ArrayList();
    public boolean hasName = false;
    public String name = "";
    public boolean hasTag = false;
    public String tag = "";

    @Override // java.io.Externalizable
    public final void readExternal(ObjectInput in) throws IOException {
        // readExternal appends to the lists instead of replacing them, so it expects a fresh
        // instance. A false flag leaves the default empty string and false in place.
        if (in.readBoolean()) {
            String readUTF = in.readUTF();
            this.hasName = true;
            this.name = readUTF;
        }
        int sizeIds = in.readInt();
        for (int index = 0; index < sizeIds; index++) {
            Integer id = Integer.valueOf(in.readInt());
            this.ids.add(id);
        }
        int sizeExtra = in.readInt();
        for (int index2 = 0; index2 < sizeExtra; index2++) {
            Integer id2 = Integer.valueOf(in.readInt());
            this.extraIds.add(id2);
        }
        if (in.readBoolean()) {
            String readUTF2 = in.readUTF();
            this.hasTag = true;
            this.tag = readUTF2;
        }
    }

    @Override // java.io.Externalizable
    public final void writeExternal(ObjectOutput out) throws IOException {
        out.writeBoolean(this.hasName);
        if (this.hasName) {
            out.writeUTF(this.name);
        }
        ArrayList arrayList = this.ids;
        int length = arrayList.size();
        // Each list is written as its size followed by that many ints; for example, ids [4, 9]
        // become 2, 4, 9.
        out.writeInt(length);
        for (int index = 0; index < length; index++) {
            out.writeInt(((Integer) arrayList.get(index)).intValue());
        }
        ArrayList arrayList2 = this.extraIds;
        int length2 = arrayList2.size();
        out.writeInt(length2);
        for (int index2 = 0; index2 < length2; index2++) {
            out.writeInt(((Integer) arrayList2.get(index2)).intValue());
        }
        out.writeBoolean(this.hasTag);
        if (this.hasTag) {
            out.writeUTF(this.tag);
        }
    }
}
