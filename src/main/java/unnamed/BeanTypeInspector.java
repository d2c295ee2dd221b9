/*
 * Maps a type descriptor to a bean description. Primitives, their boxed forms, String and Object
 * resolve to shared prebuilt descriptions, while tree-value types and plain collection or map
 * types get a fresh description; anything else yields null. constructType gathers a type's
 * supertypes or interfaces through a TypeCollector and folds the collected bindings, superclass,
 * enum class and annotations into a TypeDescription. findCollectionType and buildMutator both
 * build on it, and buildMutator then picks a record accessor or a setter-based accessor for the
 * PropertySetup.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class BeanTypeInspector extends IntrospectorBase implements Serializable {
    /**
     * Shared descriptions reused by findSimpleType, so int and Integer both resolve to this same
     * instance; long and boolean work the same way.
     */
    public static final BeanTypeDescription intType = BeanTypeDescription.create(
            new TypeDescription(int.class),
            SimpleTypes.of(int.class), null);

    public static final BeanTypeDescription longType = BeanTypeDescription.create(
            new TypeDescription(long.class),
            SimpleTypes.of(long.class), null);

    public static final BeanTypeDescription booleanType = BeanTypeDescription.create(
            new TypeDescription(boolean.class),
            SimpleTypes.of(boolean.class), null);

    public static final BeanTypeDescription objectType = BeanTypeDescription.create(
            new TypeDescription(Object.class),
            SimpleTypes.of(Object.class), null);

    public static final BeanTypeDescription stringType = BeanTypeDescription.create(
            new TypeDescription(String.class),
            SimpleTypes.of(String.class), null);

    public BeanTypeInspector() {
        super(0);
    }

    /**
     * Returns a description only for a container type that is not a ContainerType instance, whose
     * raw class passes the library class check and implements Collection or Map. A ContainerType
     * instance always falls through to null. The one context serves as both settings and mix-in
     * source.
     */
    public static BeanTypeDescription findCollectionType(ReadSettings deserializationContext, TypeInfo javaType) {
        if (javaType.isContainer() && !(javaType instanceof ContainerType)) {
            Class<?> classOf = javaType.rawClass;
            if (com.fasterxml.jackson.databind.util.a.u(classOf) && (Collection.class.isAssignableFrom(classOf) || Map.class.isAssignableFrom(classOf))) {
                return BeanTypeDescription.create(constructType(deserializationContext, javaType, deserializationContext), javaType, deserializationContext);
            }
        }
        return null;
    }

    /**
     * Resolution order is: primitives first, then classes that fail the library class check (only
     * TreeValue subtypes get a description there), then Object, then String and boxed Integer,
     * Long and Boolean. Other primitives such as double, and other accepted classes, return null.
     */
    public static BeanTypeDescription findSimpleType(MapperSettings serializerProvider, TypeInfo javaType) {
        Class<?> classOf = javaType.rawClass;
        if (classOf.isPrimitive()) {
            if (classOf == int.class) {
                return intType;
            }
            if (classOf == long.class) {
                return longType;
            }
            if (classOf == boolean.class) {
                return booleanType;
            }
            return null;
        } else if (!com.fasterxml.jackson.databind.util.a.u(classOf)) {
            if (TreeValue.class.isAssignableFrom(classOf)) {
                return BeanTypeDescription.create(new TypeDescription(classOf), javaType, serializerProvider);
            }
            return null;
        } else if (classOf == Object.class) {
            return objectType;
        } else {
            if (classOf == String.class) {
                return stringType;
            }
            if (classOf == Integer.class) {
                return intType;
            }
            if (classOf == Long.class) {
                return longType;
            }
            if (classOf == Boolean.class) {
                return booleanType;
            }
            return null;
        }
    }

    /**
     * serializerProvider is dereferenced for its config after the supertype walk, so a null
     * provider works only for ContainerType inputs, which return early.
     */
    public static TypeDescription constructType(MapperSettings serializerProvider, TypeInfo javaType, IntrospectorBase.MixInSource classMapper) {
        // Throws NullPointerException right away when javaType is null, before any other work.
        javaType.getClass();
        Class<?> cls = javaType.rawClass;
        // A ContainerType whose raw class the resolver does not know, or any ContainerType when
        // there are no settings, gets a bare TypeDescription with no supertype walk.
        if ((javaType instanceof ContainerType) && (serializerProvider == null || ((ReadSettings) serializerProvider).typeResolver.resolve(cls) == null)) {
            return new TypeDescription(cls);
        }
        TypeCollector typeCollector = new TypeCollector(serializerProvider, javaType, classMapper);
        ArrayList<TypeInfo> collection = new ArrayList<>(8);
        // Object itself contributes no supertypes and leaves the list empty; interfaces are walked
        // with collectInterfaces and all other classes with collectSuperTypes.
        if (!javaType.hasRawClass(Object.class)) {
            if (cls.isInterface()) {
                TypeCollector.collectInterfaces(javaType, collection, false);
            } else {
                TypeCollector.collectSuperTypes(javaType, collection, false);
            }
        }
        Object placeholder = TypeDescription.PLACEHOLDER;
        TypeBindingSet build = typeCollector.buildBindings(collection);
        TypeFactoryHandle factoryHandle = serializerProvider.config.nodeFactory;
        boolean bl = typeCollector.hasDefaults;
        Class<?> cls2 = typeCollector.superClass;
        Class<?> cls3 = typeCollector.enumClass;
        return new TypeDescription(javaType, cls2, collection, cls3, build, typeCollector.typeAnnotations, typeCollector.typeHandlers, classMapper, factoryHandle, bl);
    }

    /**
     * Builds the description through constructType with context2 as the mix-in source, then
     * chooses the accessor. Record types get a RecordAccessor bound to that description, and other
     * types get a MethodAccessor given the "set" prefix.
     */
    public static PropertySetup buildMutator(ReadSettings context, TypeInfo type,
                                       ReadSettings context2, boolean bool) {
        TypeDescription description = BeanTypeInspector.constructType(context, type, context2);
        SharedSettings config = context.config;
        MethodAccessor methodAccessor;
        if (type.isRecordType()) {
            MethodAccessor.Naming naming = config.accessorNaming;
            methodAccessor = new MethodAccessor.RecordAccessor(context, description);
        } else {
            MethodAccessor.Naming naming = config.accessorNaming;
            methodAccessor = new MethodAccessor(context, "set");
        }
        return new PropertySetup(context, bool, type, description, methodAccessor);
    }
}
