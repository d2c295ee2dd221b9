/*
 * Immutable description of one bound field: its value type, optional name token, type adapter,
 * serializer and nullable flag.
 */
package unnamed;

public final class FieldBinding {
    public final SerializerHandle<Object> serializer;
    public final ValueType type;
    public final NameToken name;
    public final boolean nullable;

    public final IdGenerator<?> typeAdapter;

    public FieldBinding(ValueType type, NameToken name, IdGenerator<?> typeAdapter, SerializerHandle<?> serializer, boolean nullable) {
        this.type = type;
        this.name = name;
        this.typeAdapter = typeAdapter;
        this.serializer = (SerializerHandle<Object>) serializer;
        this.nullable = nullable;
    }

    /**
     * Leaves the serializer null and wraps the field's name in a PlainNameToken; a null field or a
     * null name gives a null name token.
     */
    public static FieldBinding create(ValueType type, PropertyNameInfo field, IdGenerator<?> typeAdapter, boolean nullable) {
        String override = field == null ? null : field.name;
        NameToken name = override != null ? new PlainNameToken(override) : null;
        return new FieldBinding(type, name, typeAdapter, null, nullable);
    }
}
