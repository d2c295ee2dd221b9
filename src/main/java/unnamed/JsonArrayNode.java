/*
 * A JSON array element backed by an ArrayList. Null values passed to add or addString are stored
 * as EmptyDefault. The scalar getters work only for a one-element array and delegate to that
 * element. Equality and hash follow the element list in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArrayNode extends JsonElement implements Iterable<JsonElement> {
    public final ArrayList<JsonElement> elements;

    public JsonArrayNode() {
        elements = new ArrayList<>();
    }

    @Override // unnamed.JsonElement
    public final JsonElement deepCopy() {
        ArrayList<JsonElement> arrayList = elements;
        // Each element is copied recursively into an array presized to match. An empty array gives
        // a fresh empty node, so the copy never shares the list.
        if (!arrayList.isEmpty()) {
            JsonArrayNode jsonArrayNode = new JsonArrayNode(arrayList.size());
            for (JsonElement next : arrayList) {
                jsonArrayNode.add(next.deepCopy());
            }
            return jsonArrayNode;
        }
        return new JsonArrayNode();
    }

    @Override // unnamed.JsonElement
    public final boolean getAsBoolean() {
        return getSingleElement().getAsBoolean();
    }

    @Override // unnamed.JsonElement
    public final double getAsDouble() {
        return getSingleElement().getAsDouble();
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Two arrays are equal when their element lists are equal position by position.
            return (obj instanceof JsonArrayNode) && ((JsonArrayNode) obj).elements.equals(elements);
        }
        return true;
    }

    @Override // unnamed.JsonElement
    public final long getAsLong() {
        return getSingleElement().getAsLong();
    }

    public final int hashCode() {
        return elements.hashCode();
    }

    @Override // unnamed.JsonElement
    public final String getAsString() {
        return getSingleElement().getAsString();
    }

    @Override // java.lang.Iterable
    public final Iterator<JsonElement> iterator() {
        return elements.iterator();
    }

    /**
     * Null becomes EmptyDefault, so add and addString never put a raw null in the list.
     */
    public final void add(JsonElement jsonElement) {
        if (jsonElement == null) {
            jsonElement = EmptyDefault.INSTANCE;
        }
        elements.add(jsonElement);
    }

    public final void addString(String str) {
        JsonElement jsonStringValue;
        if (str == null) {
            jsonStringValue = EmptyDefault.INSTANCE;
        } else {
            jsonStringValue = new JsonStringValue(str);
        }
        elements.add(jsonStringValue);
    }

    /**
     * An index outside 0 to size-1 makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public final JsonElement get(int index) {
        return elements.get(index);
    }

    public final JsonElement getSingleElement() {
        ArrayList<JsonElement> arrayList = elements;
        int size = arrayList.size();
        // Any size but 1 fails with the size in the message. For example, an empty array reports
        // 0, and [1, 2] reports 2.
        if (size != 1) {
            CoroutineErrors.fail(StringConcat.concat(size, "Array must have size 1, but has size "));
            return null;
        }
        return arrayList.get(0);
    }

    public JsonArrayNode(int initialCapacity) {
        elements = new ArrayList<>(initialCapacity);
    }
}
