/*
 * Type descriptor for a raw class, holding its type bindings, superclass type and interface types.
 * findSupertype walks these links to find the entry for a given class. When serialized it writes
 * the class name as a JSON string, with a type-id prefix and suffix in the typed form.
 * appendClassDescriptor builds JVM descriptor text for a class.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ClassSerializerBase extends JavaType implements JsonSerializableType
{
    /**
     * May be null. getInterfaces and findSupertype both allow for that.
     */
    public final JavaType[] interfaces;

    /**
     * Null when there is no superclass type; findSupertype stops going up there.
     */
    public final JavaType parentType;

    public final TypeAnnotations typeInfo;

    /**
     * Used in place of null bindings, so typeInfo is never null.
     */
    public static final TypeAnnotations defaultTypeInfo = TypeAnnotations.EMPTY;

    public ClassSerializerBase(Class<?> cls, TypeAnnotations bindings,
            JavaType superClass, JavaType[] superInts, int h,
            Object valueHandler, Object typeHandler, boolean asStatic)
    {
        super(cls, h, valueHandler, typeHandler, asStatic);
        typeInfo = (bindings == null) ? defaultTypeInfo : bindings;
        parentType = superClass;
        interfaces = superInts;
    }

    /**
     * Appends the JVM descriptor for cls. For example, int gives I, and String gives
     * Ljava/lang/String when trailingSemicolon is false, or Ljava/lang/String; when it is true.
     */
    public static void appendClassDescriptor(Class cls, StringBuilder sb, boolean trailingSemicolon)
    {
        if (cls.isPrimitive()) {
            if (cls == Boolean.TYPE) {
                sb.append('Z');
            } else if (cls == Byte.TYPE) {
                sb.append('B');
            } else if (cls == Short.TYPE) {
                sb.append('S');
            } else if (cls == Character.TYPE) {
                sb.append('C');
            } else if (cls == Integer.TYPE) {
                sb.append('I');
            } else if (cls == Long.TYPE) {
                sb.append('J');
            } else if (cls == Float.TYPE) {
                sb.append('F');
            } else if (cls == Double.TYPE) {
                sb.append('D');
            } else if (cls == Void.TYPE) {
                sb.append('V');
            } else {
                // A primitive class not listed above is handed to CoroutineErrors.fail.
                CoroutineErrors.fail("Unrecognized primitive type: " + cls.getName());
            }
            // Primitives return here, so they never get the L prefix or the semicolon.
            return;
        }
        sb.append('L');
        // getName gives the binary name, so a nested class keeps its dollar sign, as in
        // java/util/Map$Entry.
        String name = cls.getName();
        for (int i = 0, len = name.length(); i < len; ++i) {
            char c = name.charAt(i);
            if (c == '.') c = '/';
            sb.append(c);
        }
        if (trailingSemicolon) {
            sb.append(';');
        }
    }

    /**
     * Binary name of the raw class. It is also the schema name and the serialized string.
     */
    public String getClassName() { return rawClass.getName(); }

    @Override
    public final String getSchemaName() {
        return getClassName();
    }

    @Override
    public TypeAnnotations getBindings() {
        return typeInfo;
    }

    @Override
    public final JavaType containedType(int index) {
        // Index lookup is delegated to the bindings. Out-of-range handling is whatever typeAt
        // does.
        return typeInfo.typeAt(index);
    }

    @Override
    public final int containedTypeCount() {
        // Counts the bound type parameters, which can differ from the number of interfaces.
        return typeInfo.types.length;
    }

    @Override
    public final List<JavaType> getInterfaces()
    {
        final JavaType[] types = interfaces;
        // Null and empty arrays both give an empty list. One element gives a singleton list, and
        // more give Arrays.asList, which is backed by the array.
        if (types == null) {
            return Collections.emptyList();
        }
        switch (types.length) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(types[0]);
        default:
            return Arrays.asList(types);
        }
    }

    @Override
    public JavaType getSuperClass() {
        return parentType;
    }

    @Override
    public final JavaType findSupertype(Class<?> subclass)
    {
        // Matching is by exact Class identity.
        if (subclass == rawClass) {
            return this;
        }
        // Interfaces are searched only when the target is an interface, depth first and in
        // declared order. The first match wins over the superclass chain.
        if (subclass.isInterface() && interfaces!=null) {
            for (final JavaType jt : interfaces) {
                final JavaType type = jt.findSupertype(subclass);
                if (type != null) {
                    return type;
                }
            }
        }
        if (parentType != null) {
            final JavaType type = parentType.findSupertype(subclass);
            if (type != null) {
                return type;
            }
        }
        // Null means subclass is neither this class nor reached through any interface or
        // superclass.
        return null;
    }

    @Override
    public final void serializeAsString(JsonGenerator g, SerializerProvider provider) throws IOException
    {
        g.writeString(getClassName());
    }

    @Override
    public final void serializeWithType(JsonGenerator g, SerializerProvider serializers,
            TypeIdSerializer typeSer)
        throws IOException
    {
        // VALUE_STRING marks the value as a JSON string, matching what serializeAsString writes.
        final TypeIdDefinition typeIdDef = new TypeIdDefinition(ReadStatus.VALUE_STRING, this);
        // Prefix, value, suffix must stay in this order so the type id wraps the class-name
        // string.
        typeSer.writeTypePrefix(g, typeIdDef);
        serializeAsString(g, serializers);
        typeSer.writeTypeSuffix(g, typeIdDef);
    }
}
