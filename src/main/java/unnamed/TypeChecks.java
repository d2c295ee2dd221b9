/*
 * Decides whether a Kotlin type is a value type. The answer is true for a value class other than
 * the excluded name, for an inline type, or for a type parameter whose class upper bound passes
 * the same check recursively.
 */
package unnamed;

public final class TypeChecks {
    public static TypeCheckCache cache;

    public static final boolean isValueType(AbstractKotlinType abstractKotlinType) {
        Classifier c = abstractKotlinType.getBaseName().getDescriptor();
        if ((c == null || !PropertyUtils.isClass(c) || !PropertyUtils.isValueClass(c) || Filters.fqNameOf((KotlinClass) c).equals(KnownNames.EXCLUDED_NAME)) && !PropertyUtils.isInlineType(abstractKotlinType)) {
            // a type parameter counts when its class upper bound does
            Classifier c2 = abstractKotlinType.getBaseName().getDescriptor();
            TypeParam typeParameterDescriptor = c2 instanceof TypeParam ? (TypeParam) c2 : null;
            if (typeParameterDescriptor == null || !isValueType(TypeUtils.findClassUpperBound(typeParameterDescriptor))) {
                return false;
            }
        }
        return true;
    }
}
