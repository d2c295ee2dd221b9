/*
 * Abstract pair map backed by a BackingMap that asMap exposes. The map field is transient, so
 * default serialization skips it; SerializationFields holds field handles for it and for the size
 * field.
 */
package unnamed;

import java.io.Serializable;

public abstract class ImmutableMapBase<K, V> extends AbstractPairMap<K, V> implements Serializable {
    public final transient BackingMap map;

    public ImmutableMapBase(BackingMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final BaseMap asMap() {
        // Returns the stored backing map itself.
        return map;
    }

    // Field handles used to restore the transient state on deserialization.
    public static final class SerializationFields {
        public static final SerializationUtils.FieldSpec<ImmutableMapBase> mapField = SerializationUtils.forField(ImmutableMapBase.class, "map");
        public static final SerializationUtils.FieldSpec<ImmutableMapBase> sizeField = SerializationUtils.forField(ImmutableMapBase.class, "size");
    }
}
