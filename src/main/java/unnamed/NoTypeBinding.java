/*
 * Stands for an unresolved type placeholder known only by its index. It is built over Object with
 * empty annotations. Every derivation method (handlers, static typing, specialization, supertype)
 * throws UnsupportedOperationException through throwUnsupported. Its class name, toString and both
 * signatures render as a dollar sign followed by the one-based index.
 */
package unnamed;

public final class NoTypeBinding extends ClassSerializerBase {
    public final int index;
    public TypeRef resolvedType;

    public NoTypeBinding(int placeholderIndex) {
        super(Object.class, TypeAnnotations.EMPTY, TypeDefaults.instance(), null, 1, null, null, false);
        this.index = placeholderIndex;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException("Operation should not be attempted on " + NoTypeBinding.class.getName());
    }

    @Override
    public final TypeRef withValueHandler(Object h) {
        throwUnsupported();
        // The return after throwUnsupported is never reached, because that method always throws.
        return null;
    }

    @Override
    public final TypeRef withTypeHandler(Deserializer h) {
        throwUnsupported();
        return null;
    }

    @Override
    public final TypeRef withStaticTyping() {
        throwUnsupported();
        return null;
    }

    @Override
    public final TypeRef withContentHandler(Object h) {
        throwUnsupported();
        return null;
    }

    @Override
    public final TypeRef withKeyHandler(Object h) {
        throwUnsupported();
        return null;
    }

    @Override
    public final String getClassName() {
        return toString();
    }

    @Override
    public final TypeRef specialize(Class<?> cls, TypeAnnotations bindings, TypeRef superClass, TypeRef[] superInterfaces) {
        throwUnsupported();
        return null;
    }

    @Override
    public final StringBuilder appendErasedSignature(StringBuilder sb) {
        sb.append('$');
        // The stored index is zero-based but printed one-based, so index 0 appears as $1.
        sb.append(this.index + 1);
        return sb;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by identity only, so two placeholders with the same index are not equal.
        return o == this;
    }

    @Override
    public final StringBuilder appendGenericSignature(StringBuilder sb) {
        appendErasedSignature(sb);
        return sb;
    }

    @Override
    public final boolean isContainer() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendErasedSignature(sb);
        return sb.toString();
    }

    @Override
    public final TypeRef withSuperType(TypeRef superClass) {
        throwUnsupported();
        return null;
    }
}
