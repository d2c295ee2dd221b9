/*
 * Resolves the type argument at a given index of the owner's reflected Type into one Type. A Class
 * yields its component type if it is an array and Object otherwise, and a GenericArrayType yields
 * its generic component for index 0. A ParameterizedType yields the indexed entry of the lazily
 * computed argument list, with a wildcard replaced by its first lower bound or, failing that, its
 * first upper bound. Other Type kinds, and non-zero indexes on generic arrays, go to
 * TypeQueryErrors.throwWithMessage.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypeArgumentResolver implements Function0 {
    public final int index;
    public final TypeOwner owner;
    /**
     * The lazy argument list is read only in the ParameterizedType branch, so other kinds never
     * force it.
     */
    public final LazyInstance typeArgs;

    public TypeArgumentResolver(TypeOwner typeOwner, int i, LazyInstance bonusItem2) {
        this.owner = typeOwner;
        this.index = i;
        this.typeArgs = bonusItem2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TypeOwner typeOwner = this.owner;
        Type type = typeOwner.getType();
        boolean z = type instanceof Class;
        Type type2 = Object.class;
        // The index is ignored for plain classes: String[] gives String, and a raw List class
        // gives Object.
        if (z) {
            Class cls = (Class) type;
            if (cls.isArray()) {
                type2 = cls.getComponentType();
            }
            return type2;
        }
        int i = this.index;
        if (type instanceof GenericArrayType) {
            if (i == 0) {
                Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
                return genericComponentType;
            }
            TypeQueryErrors.throwWithMessage(typeOwner, "Array type has been queried for a non-0th argument: ");
            return null;
        }
        if (type instanceof ParameterizedType) {
            // get(i) throws IndexOutOfBoundsException when the index exceeds the number of
            // arguments.
            Type type3 = (Type) ((List) this.typeArgs.getValue()).get(i);
            if (type3 instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) type3;
                // Examples: "? super Integer" gives Integer, "? extends Number" gives Number, and
                // a bare "?" gives Object, its implicit upper bound.
                Type[] lowerBounds = wildcardType.getLowerBounds();
                Type u = ArrayUtils.firstOrNull(lowerBounds);
                if (u == null) {
                    Type[] upperBounds = wildcardType.getUpperBounds();
                    u = ArrayUtils.first(upperBounds);
                }
                type2 = u;
            } else {
                type2 = type3;
            }
            return type2;
        }
        TypeQueryErrors.throwWithMessage(typeOwner, "Non-generic type has been queried for arguments: ");
        return null;
    }
}
