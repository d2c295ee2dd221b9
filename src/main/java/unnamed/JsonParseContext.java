/*
 * Holds one level of JSON nesting while parsing: its type, entry index, row and column, current
 * field name and value. Levels form a chain through parent. Each context caches one child that
 * pushObject and pushArray reset and reuse, so there is one live context per depth. An optional
 * DuplicateStringTracker follows the same chain, and setFieldName uses it to reject a repeated
 * name in the same object.
 */
package unnamed;

import java.io.Closeable;

public final class JsonParseContext extends BaseParseContext {
    public int column;
    /**
     * Cached child context. Once created it is reset in place rather than replaced, so a reference
     * to it is reused for the next nested value at that depth.
     */
    public JsonParseContext child;
    public final DuplicateStringTracker context;
    public String fieldName;
    public final JsonParseContext parent;
    public int row;
    public Object value;

    public JsonParseContext(JsonParseContext jsonParseContext, DuplicateStringTracker duplicateStringTracker, int i, int i2, int i3) {
        this.parent = jsonParseContext;
        this.context = duplicateStringTracker;
        this._type = i;
        this.row = i2;
        this.column = i3;
        // An index of -1 means no entry has started yet. isNextEntry moves it forward.
        this.index = -1;
    }

    @Override // unnamed.BaseParseContext
    public final String getCurrentName() {
        return this.fieldName;
    }

    @Override // unnamed.BaseParseContext
    public final Object getCurrentValue() {
        return this.value;
    }

    @Override // unnamed.BaseParseContext
    public final BaseParseContext getParent() {
        return this.parent;
    }

    @Override // unnamed.BaseParseContext
    public final void setCurrentValue(Object obj) {
        this.value = obj;
    }

    /**
     * Returns the child as an object context (type 1) at the given row and column. An existing
     * child is reset in place: index goes to -1, name and value are cleared, and its tracker
     * forgets seen names. Otherwise a new child is made with context.child(), or with no tracker
     * if this level has none.
     */
    public final JsonParseContext pushObject(int i, int i2) {
        JsonParseContext jsonParseContext = this.child;
        if (jsonParseContext != null) {
            jsonParseContext._type = 1;
            jsonParseContext.index = -1;
            jsonParseContext.row = i;
            jsonParseContext.column = i2;
            jsonParseContext.fieldName = null;
            jsonParseContext.value = null;
            DuplicateStringTracker duplicateStringTracker = jsonParseContext.context;
            if (duplicateStringTracker != null) {
                duplicateStringTracker.firstValue = null;
                duplicateStringTracker.secondValue = null;
                duplicateStringTracker.seenValues = null;
            }
            return jsonParseContext;
        }
        DuplicateStringTracker duplicateStringTracker2 = this.context;
        JsonParseContext jsonParseContext2 = new JsonParseContext(this, duplicateStringTracker2 != null ? duplicateStringTracker2.child() : null, 1, i, i2);
        this.child = jsonParseContext2;
        return jsonParseContext2;
    }

    /**
     * Same as pushObject, except the child is marked as an array (type 2).
     */
    public final JsonParseContext pushArray(int i, int i2) {
        JsonParseContext jsonParseContext = this.child;
        if (jsonParseContext != null) {
            jsonParseContext._type = 2;
            jsonParseContext.index = -1;
            jsonParseContext.row = i;
            jsonParseContext.column = i2;
            jsonParseContext.fieldName = null;
            jsonParseContext.value = null;
            DuplicateStringTracker duplicateStringTracker = jsonParseContext.context;
            if (duplicateStringTracker != null) {
                duplicateStringTracker.firstValue = null;
                duplicateStringTracker.secondValue = null;
                duplicateStringTracker.seenValues = null;
            }
            return jsonParseContext;
        }
        DuplicateStringTracker duplicateStringTracker2 = this.context;
        JsonParseContext jsonParseContext2 = new JsonParseContext(this, duplicateStringTracker2 != null ? duplicateStringTracker2.child() : null, 2, i, i2);
        this.child = jsonParseContext2;
        return jsonParseContext2;
    }

    /**
     * Advances index and reports whether an entry came before this one. For an object or array,
     * the first call moves -1 to 0 and returns false, and later calls return true. Type 0 always
     * returns false.
     */
    public final boolean isNextEntry() {
        int i = this.index + 1;
        this.index = i;
        return this._type != 0 && i > 0;
    }

    /**
     * The name is stored before the duplicate check, so fieldName already holds the repeated name
     * when the exception is thrown. The exception carries the tracker's closeable only if it is a
     * JsonReader2.
     */
    public final void setFieldName(String str) throws JsonException {
        this.fieldName = str;
        DuplicateStringTracker duplicateStringTracker = this.context;
        if (duplicateStringTracker != null && duplicateStringTracker.isDuplicate(str)) {
            Closeable closeable = duplicateStringTracker.closeable;
            throw new DuplicateFieldException(closeable instanceof JsonReader2 ? (JsonReader2) closeable : null, "Duplicate field '" + str + "'");
        }
    }
}
