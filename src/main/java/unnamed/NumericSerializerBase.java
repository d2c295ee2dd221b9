/*
 * Base for number serializers. At construction it records whether the number type is integral. For
 * each property it may replace itself with a string-writing serializer when the property's format
 * override picks that shape. A BigDecimal gets its own string serializer, and any other type gets
 * the generic toString one.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class NumericSerializerBase<T>
    extends ScalarSerializerBase<T>
    implements ContextualValueSerializer
{
    public final boolean isIntegral;

    public NumericSerializerBase(Class cls, JsonParser2.NumberType numberType)
    {
        super(cls);
        // Any other number type, such as a floating-point one, leaves isIntegral false.
        isIntegral = (numberType == JsonParser2.NumberType.INT)
                     || (numberType == JsonParser2.NumberType.LONG)
                     || (numberType == JsonParser2.NumberType.BIG_INTEGER);
    }

    @Override
    public final ValueSerializer<?> createContextual(SerializerProvider provider, BeanPropertyInfo property) throws MappingException
    {
        SerializerBase ser = this;
        final Class<T> type = this.handledType;
        final FormatSettings.Value format = SerializerBase.findFormatOverrides(provider, property, type);
        // this shape writes numbers as strings
        if (format != null && format.shape.ordinal() == 8) {
            // BigDecimal is given a dedicated string serializer; every other handled type falls
            // back to ToStringValueSerializer.
            if (type == BigDecimal.class) {
                return NumberValueSerializer.BigDecimalAsString.INSTANCE;
            }
            ser = ToStringValueSerializer.INSTANCE;
        }
        // Without a matching override, this same serializer is returned unchanged.
        return ser;
    }

    @Override
    public final void acceptJsonFormatVisitor(FormatVisitorWrapper visitor, JavaType typeHint)
            throws MappingException
    {
        if (isIntegral)
            visitor.getClass();
        else
            visitor.getClass();
    }
}
