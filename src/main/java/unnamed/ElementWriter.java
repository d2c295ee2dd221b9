/*
 * Writes an object's fields by running each FieldWriter in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class ElementWriter {
    public final ArrayList<FieldWriter> elements;

    public ElementWriter() {
        this.elements = new ArrayList<>();
    }

    public ElementWriter(ArrayList<FieldWriter> arrayList) {
        this.elements = arrayList;
    }

    public final void writeElements(WriteContext context, Object object, ObjectWriter writer) throws IOException {
        ArrayList<FieldWriter> elements = this.elements;
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            FieldWriter fieldWriter = elements.get(i);
            // A fresh child is opened from the parent's scope and begun for each element, so each
            // field writes into its own child; an empty list opens no child.
            ObjectWriter.Child child = writer.openChild(writer.scope);
            child.begin();
            fieldWriter.write(child, context, object);
        }
    }
}
