/*
 * Base JSON tree node. Typed getters throw UnsupportedOperationException naming the concrete class
 * unless a subclass overrides them, and the getAsJsonX methods check the runtime type before
 * casting. toString writes the node through the TypeAdapters.z adapter onto a lenient writer
 * backed by a StringBuilder.
 */
package unnamed;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;

public abstract class JsonElement {
    @Deprecated
    public JsonElement() {
    }

    public boolean getAsBoolean() {
        // The simple class name in the message shows which node kind lacked the requested value.
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonArrayNode getAsJsonArray() {
        // Only a JsonArrayNode passes; any other kind goes to JsonErrors.illegalState with a
        // prefix describing the mismatch.
        if (this instanceof JsonArrayNode) {
            return (JsonArrayNode) this;
        }
        JsonErrors.illegalState(this, "Not a JSON Array: ");
        return null;
    }

    public final JsonObjectNode getAsJsonObject() {
        if (this instanceof JsonObjectNode) {
            return (JsonObjectNode) this;
        }
        JsonErrors.illegalState(this, "Not a JSON Object: ");
        return null;
    }

    public final JsonPrimitiveNode getAsJsonPrimitive() {
        if (this instanceof JsonPrimitiveNode) {
            return (JsonPrimitiveNode) this;
        }
        JsonErrors.illegalState(this, "Not a JSON Primitive: ");
        return null;
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public abstract JsonElement deepCopy();

    @Override
    public final String toString() {
        try {
            StringBuilder sb = new StringBuilder();
            JsonTextWriter writer = new JsonTextWriter(WriterAdapters.forAppendable(sb));
            writer.strictness = StrictnessLevel.LENIENT;
            TypeAdapters.z.write(writer, this);
            return sb.toString();
        } catch (IOException e) {
            IoErrors.rethrow(e);
            return null;
        }
    }
}
