/*
 * Describes an array type by pairing a component JavaType with a sample array instance whose
 * runtime class serves as the raw class. Each with-method either returns this when nothing would
 * change or builds a new descriptor from the stored parts, so callers get new descriptors instead
 * of changed ones.
 */
package unnamed;

import java.lang.reflect.Array;

/**
 * Implementation of {@link JavaType} that represents Array types.
 */
public final class ArrayTypeDescriptor extends ClassSerializerBase
{
    public static final int DEFAULT_INDEX = 0;

    /**
     * Type of contained content (component/element type)
     */
    public final JavaType componentType;

    /**
     * Sample instance of the array type. This is held as Object in order to allow
     * primitive arrays to be referenced too.
     */
    public final Object sampleArray;

    /**
     * The raw class comes from sample.getClass() and the hash from the element type, so a null
     * sample throws NullPointerException; the sample may be a primitive array such as int[0].
     */
    public ArrayTypeDescriptor(JavaType elemType, TypeAnnotations typeInfo,
            Object sample, Object valueHandler, Object typeHandler, boolean asStatic)
    {
        super(sample.getClass(), typeInfo, null, null, elemType.typeHash, valueHandler, typeHandler, asStatic);
        componentType = elemType;
        sampleArray = sample;
    }

    @Override
    public JavaType withValueHandler(Object altHandler)
    {
        // This is an identity comparison against the component's typeHandler; on a miss the
        // component is rebuilt through its withContentHandler, and this descriptor's own handlers
        // are kept.
        if (altHandler == componentType.typeHandler) { // same as what it has...
            return this;
        }
        JavaType ct = componentType.withContentHandler(altHandler);
        return new ArrayTypeDescriptor(ct, typeInfo, sampleArray, valueHandler, typeHandler, asStatic);
    }

    @Override
    public JavaType withTypeHandler(final Deserializer h) {
        if (h == componentType.valueHandler) { // same as what it has...
            return this;
        }
        JavaType ct = componentType.withKeyHandler(h);
        return new ArrayTypeDescriptor(ct, typeInfo, sampleArray, valueHandler, typeHandler, asStatic);
    }

    /**
     * Static typing is applied to the component as well as to the new descriptor.
     */
    @Override
    public JavaType withStaticTyping() {
        if (asStatic) {
            return this;
        }
        JavaType ct = componentType.withStaticTyping();
        return new ArrayTypeDescriptor(ct, typeInfo, sampleArray, valueHandler, typeHandler, true);
    }

    /**
     * These two methods replace this descriptor's own handlers, not the component's, and skip the
     * copy when the same instance is passed.
     */
    @Override
    public JavaType withContentHandler(final Object h) {
        if (h == typeHandler) { // same as what it has...
            return this;
        }
        return new ArrayTypeDescriptor(componentType, typeInfo, sampleArray, valueHandler, h, asStatic);
    }

    @Override
    public JavaType withKeyHandler(final Object h) {
        if (h == valueHandler) { // same as what it has...
            return this;
        }
        return new ArrayTypeDescriptor(componentType, typeInfo, sampleArray, h, typeHandler, asStatic);
    }

    @Override
    public JavaType specialize(final Class<?> rawType, final TypeAnnotations bindings, final JavaType superClass, final JavaType[] interfaces) {
        return null;
    }

    @Override
    public JavaType withSuperType(final JavaType type) {
        // A zero-length array of the new type's raw class becomes the sample, so the raw class
        // follows the new component; a String component yields String[] as the raw class.
        Object array = Array.newInstance(type.rawClass, 0);
        return new ArrayTypeDescriptor(type, typeInfo, array, valueHandler, typeHandler, asStatic);
    }

    @Override
    public JavaType getValueType() { return componentType; }

    @Override
    public boolean isConcreteClass() { return true; }
    @Override
    public boolean isAbstract() { return false; }

    @Override
    public boolean isContainer() { return true; }

    @Override
    public boolean hasContainedTypes() { return componentType.hasContainedTypes(); }

    @Override
    public StringBuilder appendErasedSignature(StringBuilder sb) {
        // Each array level adds one '[' before the component's signature, so an int component that
        // writes "I" gives "[I".
        sb.append('[');
        return componentType.appendErasedSignature(sb);
    }

    @Override
    public StringBuilder appendGenericSignature(StringBuilder sb) {
        sb.append('[');
        return componentType.appendGenericSignature(sb);
    }

    @Override public boolean hasHandlers() {
        return super.hasHandlers() || componentType.hasHandlers();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Only an exact class match passes, and only the component types are compared, so
        // descriptors that differ just in handlers or static typing count as equal.
        if (o.getClass() != ArrayTypeDescriptor.class) return false;
        ArrayTypeDescriptor other = (ArrayTypeDescriptor) o;
        return componentType.equals(other.componentType);
    }

    @Override
    public String toString() {
        return "[array type, component type: "+componentType+"]";
    }
}
