/*
 * Supplies a value from one of two sources, fixed by the constructor used: a Function0 whose
 * result get returns, or a reflective Type from which get builds an empty EnumMap for the enum key
 * class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

import kotlin.jvm.functions.Function0;

public final class EnumMapConstructor implements ValueSupplier3, TypedHolder {
    public final Object source;

    public EnumMapConstructor(SaveableConverter saveableConverter, final Function0 source) {
        this.source = source;
    }

    @Override
    public Object get() {
        if (this.source instanceof Function0) {
            return ((Function0) this.source).invoke();
        }
        // Any source that is not a Function0 must be a Type, or this cast throws
        // ClassCastException.
        Type source = (Type) this.source;
        if (source instanceof ParameterizedType) {
            // The first type argument is the map's key type; for EnumMap<Color, String> it is
            // Color.class. A key type that is not a plain Class, such as a wildcard or a
            // parameterized type, goes to ConstructorErrors instead, as does a raw Type.
            Type type = ((ParameterizedType) source).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return new EnumMap((Class) type);
            }
            else {
                ConstructorErrors.throwWithMessage(source, "Invalid EnumMap type: ");
                return null;
            }
        }
        else {
            ConstructorErrors.throwWithMessage(source, "Invalid EnumMap type: ");
            return null;
        }
    }

    public EnumMapConstructor(Type source) {
        this.source = source;
    }
}
