/*
 * For an enum class, builds a table of serialized names indexed by constant ordinal. Names come
 * from the annotation introspector, and a constant without one falls back to its own name().
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class EnumValues
implements Serializable {
    public final Class<Enum<?>> _enumClass;
    public final SerializableString[] _textual;

    public EnumValues(Class<Enum<?>> enumClass, SerializableString[] textual) {
        this._enumClass = enumClass;
        enumClass.getEnumConstants();
        this._textual = textual;
    }

    public static EnumValues construct(SerializerProvider<?> config, Class<Enum<?>> enumClass) {
        Annotation[] annotations = com.fasterxml.jackson.databind.util.a.a_6;
        Class superclass;
        // A constant declared with a body has an anonymous subclass as its class, whose superclass
        // is the enum type. In that case the parent is used to reach the constant list.
        if (enumClass.getSuperclass() != Enum.class) {
            superclass = enumClass.getSuperclass();
        } else {
            superclass = enumClass;
        }
        Enum[] enumConstants = (Enum[])superclass.getEnumConstants();
        if (enumConstants != null) {
            // The introspector fills a name array of the same length; a null entry means no
            // override was found.
            String[] names = config.annotationIntrospector().findEnumValues(superclass, enumConstants, new String[enumConstants.length]);
            SerializableString[] textual = new SerializableString[enumConstants.length];
            int length = enumConstants.length;
            for (int i = 0; i < length; i++) {
                Enum enumConstant = enumConstants[i];
                String name = names[i];
                if (name == null) {
                    name = enumConstant.name();
                }
                // Stored by ordinal rather than by loop index, so lookups by ordinal() line up.
                textual[enumConstant.ordinal()] = new SerializedString(name);
            }
            return new EnumValues(enumClass, textual);
        }
        // Reached only when the class gives no enum constants.
        CoroutineErrors.fail("Cannot determine enum constants for Class ".concat(enumClass.getName()));
        return null;
    }
}
