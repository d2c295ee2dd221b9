/*
 * Chooses serializers for Java types. A static table maps class names either to ready serializer
 * instances or to serializer classes that are built later. executeRequest builds map-key
 * serializers, trying sources in a fixed order: registered Serializers, then an
 * annotation-declared key serializer, then built-in key serializers by raw type, then an as-key or
 * value accessor (resolved recursively), and last the enum or generic fallbacks.
 * constructPropertyWriter and findSerializerFromAnnotation share the annotation lookup. An
 * accessor whose type has no type handler gets one from readRecord. The factory's ResolvedTypes
 * config is fixed at construction and is never null.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public abstract class BaseBeanSerializerFactory
        extends SerializerFactory implements Serializable
{
    /**
     * Serializer instances keyed by Class.getName(). Primitive and wrapper types have separate
     * entries: "int" and "java.lang.Integer" each map to their own IntegerSerializer, built for
     * that exact class.
     */
    public static final HashMap<String, ValueSerializer<?>> serializerByName;
    /**
     * Serializer classes keyed by class name, for types whose serializer is created from its class
     * rather than shared. It is filled from the data-map entries whose value is a Class, plus
     * TokenBuffer.
     */
    public static final HashMap<String, Class<? extends ValueSerializer<?>>> serializerClassByName;

    static {
        HashMap<String, Class<? extends ValueSerializer<?>>> byName = new HashMap<>();
        HashMap<String, ValueSerializer<?>> sstd = new HashMap<>();
        sstd.put(String.class.getName(), new StringSerializer(String.class));
        // One shared to-string instance covers the text-like and character types, both boxed and
        // primitive.
        ToStringSerializer serializable = ToStringSerializer.instance;
        sstd.put(StringBuffer.class.getName(), serializable);
        sstd.put(StringBuilder.class.getName(), serializable);
        sstd.put(Character.class.getName(), serializable);
        sstd.put(Character.TYPE.getName(), serializable);
        sstd.put(Integer.class.getName(), new IntegerSerializer(Integer.class));
        sstd.put(Integer.TYPE.getName(), new IntegerSerializer(Integer.TYPE));
        sstd.put(Long.class.getName(), new LongSerializer(Long.class));
        sstd.put(Long.TYPE.getName(), new LongSerializer(Long.TYPE));
        sstd.put(Byte.class.getName(), IntLikeSerializer.instance);
        sstd.put(Byte.TYPE.getName(), IntLikeSerializer.instance);
        sstd.put(Short.class.getName(), ShortSerializer.instance);
        sstd.put(Short.TYPE.getName(), ShortSerializer.instance);
        sstd.put(Double.class.getName(), new DoubleSerializer(Double.class));
        sstd.put(Double.TYPE.getName(), new DoubleSerializer(Double.TYPE));
        sstd.put(Float.class.getName(), FloatSerializer.instance);
        sstd.put(Float.TYPE.getName(), FloatSerializer.instance);
        // Primitive and boxed boolean get separate instances that differ only in the constructor
        // flag.
        sstd.put(Boolean.TYPE.getName(), new BooleanSerializer(true));
        sstd.put(Boolean.class.getName(), new BooleanSerializer(false));
        sstd.put(BigInteger.class.getName(), new NumberSerializer(BigInteger.class));
        sstd.put(BigDecimal.class.getName(), new NumberSerializer(BigDecimal.class));
        sstd.put(Calendar.class.getName(), CalendarSerializer.instance);
        sstd.put(Date.class.getName(), DateSerializer.instance);
        {
            // Values are mixed on purpose: each is either a serializer instance or a serializer
            // class, and the loop below sorts them. Keying by Class lets both Void and the
            // primitive void be listed.
            HashMap<Class<?>, Object> dataMap = new HashMap<>();
            dataMap.put(URL.class, new ToStringSerializer(0, URL.class));
            dataMap.put(URI.class, new ToStringSerializer(0, URI.class));
            dataMap.put(Currency.class, new ToStringSerializer(0, Currency.class));
            dataMap.put(UUID.class, new UuidSerializer(null));
            dataMap.put(Pattern.class, new ToStringSerializer(0, Pattern.class));
            dataMap.put(Locale.class, new ToStringSerializer(0, Locale.class));
            dataMap.put(AtomicBoolean.class, AtomicBooleanSerializer.class);
            dataMap.put(AtomicInteger.class, AtomicIntegerSerializer.class);
            dataMap.put(AtomicLong.class, AtomicLongSerializer.class);
            dataMap.put(File.class, FileSerializer.class);
            dataMap.put(Class.class, ClassSerializer.class);
            dataMap.put(Void.class, NullSerializer.instance);
            dataMap.put(Void.TYPE, NullSerializer.instance);

            // instances go into the name map, serializer classes into the lazy class map
            for (Map.Entry<Class<?>, Object> entry : dataMap.entrySet()) {
                Object value = entry.getValue();
                // Any value that is not a ValueSerializer is cast to a serializer class. That
                // unchecked cast holds only while every other value added above is such a Class,
                // so new entries must keep to that rule.
                if (value instanceof ValueSerializer<?>) {
                    sstd.put(entry.getKey().getName(), (ValueSerializer<?>) value);
                } else {
                    byName.put(entry.getKey().getName(), (Class<? extends ValueSerializer<?>>) value);
                }
            }
        }
        // TokenBuffer is added to the class map directly, outside the loop.
        byName.put(TokenBuffer.class.getName(), TokenBufferSerializer.class);
        // The static fields are assigned only after both maps are fully built.
        serializerByName = sstd;
        serializerClassByName = byName;
    }

    public final ResolvedTypes config;

    public BaseBeanSerializerFactory(ResolvedTypes config) {
        super(0);
        // A null config is replaced by an empty ResolvedTypes, so this.config itself is never
        // null.
        if (config == null) {
            config = new ResolvedTypes(null, null, null);
        }
        this.config = config;
    }

    /**
     * Starts from the mapper's default format builder. When the description has an introspector,
     * the class-level override from findPropertyInclusion is layered on top through withOverrides.
     * With no introspector or no override, the default builder is returned unchanged.
     */
    public static FormatConfig.Builder findFormatOverrides(SerializerProvider provider, TypeDeserializer description, JavaType javaType, Class<?> rawType) throws SerializationFailure {
        MapperConfig config = provider.config;
        FormatConfig.Builder result = config.acceptableContentTypes.defaultValue;
        TypeHandlers introspector = description.introspector;
        if (introspector != null) {
            FormatConfig.Builder override = introspector.findPropertyInclusion(description.classInfo);
            if (override != null) {
                result = result.withOverrides(override);
            }
        }
        config.typeFor(rawType).getClass();
        config.typeFor(javaType.rawClass).getClass();
        return result;
    }

    /**
     * Returns null when no serializer is declared by annotation on annotated. Otherwise the
     * provider builds it. If a serialization converter is also declared and resolves to a non-null
     * converter, the serializer is wrapped in a ConvertingSerializer that uses the converter's
     * output type as its delegate type.
     */
    public static ValueSerializer findSerializerFromAnnotation(SerializerProvider provider, AbstractCodec annotated) throws SerializationFailure {
        ConfigurableMapper config = provider.config;
        Object serDef = config.annotationIntrospector().findSerializer(annotated);
        if (serDef == null) {
            return null;
        }
        ValueSerializer<Object> ser = provider.serializerInstance(annotated, serDef);
        Object instDef = config.annotationIntrospector().findSerializationConverter(annotated);
        ProviderFactory2 converter = null;
        if (instDef != null) {
            converter = provider.converterInstance(instDef);
        }
        if (converter == null) {
            return ser;
        }
        provider.getTypeFactory();
        JavaType delegateType = converter.getOutputType();
        return new ConvertingSerializer(converter, delegateType, ser);
    }

    /**
     * An explicit typing annotation other than DEFAULT_TYPING decides: STATIC gives true, and any
     * other explicit mode gives false. With no annotation, or DEFAULT_TYPING, the
     * USE_STATIC_TYPING feature flag decides.
     */
    public static boolean isStaticTyping(SerializationConfig config, TypeDeserializer description) {
        TypingMode.Mode mode = config.annotationIntrospector().findSerializationTyping(description.classInfo);
        if (mode != null && mode != TypingMode.Mode.DEFAULT_TYPING) {
            return mode == TypingMode.Mode.STATIC;
        }
        return config.isEnabled(FeatureFlag.USE_STATIC_TYPING);
    }

    /**
     * Returns SerializableSerializer for Annotatable types, a MemberSerializer around the
     * description's value accessor when there is one, and null otherwise.
     */
    public final StdSerializer constructPropertyWriter(SerializerProvider provider, JavaType javaType,
                                                       TypeDeserializer description)
            throws SerializationFailure {
        Class rawType = javaType.rawClass;
        if (Annotatable.class.isAssignableFrom(rawType)) {
            return SerializableSerializer.instance;
        }
        AnnotatedMemberBase accessor = description.findValueAccessor();
        if (accessor != null) {
            SerializationConfig config = provider.config;
            config.getClass();
            if (config.isEnabled(FeatureFlag.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                com.fasterxml.jackson.databind.util.a.e(accessor.getMember(),
                        config.isEnabled(FeatureFlag.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            }
            JavaType fullType = accessor.getType();
            // Serializer priority is the annotation on the accessor first, then the value handler
            // already attached to the accessor's type; the latter may still be null.
            ValueSerializer ser = findSerializerFromAnnotation(provider, accessor);
            if (ser == null) {
                ser = (ValueSerializer) fullType.valueHandler;
            }
            TypeSerializer typeSer = (TypeSerializer) fullType.typeHandler;
            // When the type carries no type handler, readRecord derives one from class
            // annotations; readRecord can itself return null.
            if (typeSer == null) {
                typeSer = readRecord(config, fullType);
            }
            return new MemberSerializer(accessor, typeSer, ser);
        }
        return null;
    }

    @Override
    public final ValueSerializer executeRequest(SerializerProvider provider, JavaType javaType) throws SerializationFailure {
        SerializationConfig config = provider.config;
        TypeDeserializer description = config.introspect(javaType);
        Class rawType = javaType.rawClass;
        ResolvedTypes configuration = this.config;
        Serializers[] serializers = configuration.serializers;
        ValueSerializer ser = null;
        // Registered Serializers are asked in array order. The first non-null result wins, and the
        // rest are not consulted.
        if (serializers.length > 0) {
            int i = 0;
            while (i < serializers.length) {
                if (i >= serializers.length) {
                    Failures.fail();
                    return null;
                }
                ser = serializers[i].createSeventh(config, javaType, description);
                i++;
                if (ser != null) {
                    break;
                }
            }
        }
        // The label lets the enum branches jump straight past the remaining lookups once a
        // serializer is chosen.
        resolve:
        if (ser == null) {
            TypeDescription classInfo = description.classInfo;
            // A key serializer declared by annotation on the class takes precedence over every
            // built-in choice below.
            Object serDef = config.annotationIntrospector().findKeySerializer(classInfo);
            if (serDef != null) {
                ser = provider.serializerInstance(classInfo, serDef);
            }
            if (ser == null) {
                SerializerCatalog.StringKeySerializer stringKeySerializer = SerializerCatalog.STRING_KEY;
                // A null or Object raw type gets an EmptySerializer, and String gets the shared
                // STRING_KEY instance.
                if (rawType != null && rawType != Object.class) {
                    if (rawType == String.class) {
                        ser = SerializerCatalog.STRING_KEY;
                    } else {
                        Class keyType;
                        if (rawType.isPrimitive()) {
                            keyType = com.fasterxml.jackson.databind.util.a.F(rawType);
                        } else {
                            keyType = rawType;
                        }
                        if (keyType == Integer.class) {
                            ser = new SerializerCatalog.TypedSerializer(5, keyType);
                        } else if (keyType == Long.class) {
                            ser = new SerializerCatalog.TypedSerializer(6, keyType);
                        } else if (!keyType.isPrimitive() && !Number.class.isAssignableFrom(keyType)) {
                            if (keyType == Class.class) {
                                ser = new SerializerCatalog.TypedSerializer(3, keyType);
                            } else if (Date.class.isAssignableFrom(keyType)) {
                                ser = new SerializerCatalog.TypedSerializer(1, keyType);
                            } else if (Calendar.class.isAssignableFrom(keyType)) {
                                ser = new SerializerCatalog.TypedSerializer(2, keyType);
                            } else if (keyType == UUID.class) {
                                ser = new SerializerCatalog.TypedSerializer(8, keyType);
                            } else if (keyType == byte[].class) {
                                ser = new SerializerCatalog.TypedSerializer(7, keyType);
                            } else {
                                ser = null;
                            }
                        } else {
                            ser = new SerializerCatalog.TypedSerializer(8, keyType);
                        }
                    }
                } else {
                    ser = new SerializerCatalog.EmptySerializer();
                }
                // Only types without a built-in key serializer reach the accessor lookup.
                if (ser == null) {
                    AnnotatedMemberBase accessor = null;
                    PropertyWriter propertyWriter = description.propertyCollector;
                    if (propertyWriter != null) {
                        // Properties are collected lazily, on first need.
                        if (!propertyWriter.collected) {
                            propertyWriter.collectAll();
                        }
                        LinkedList<AnnotatedMemberBase> linkedList = propertyWriter.keyAccessors;
                        if (linkedList != null) {
                            // Two or more as-key accessors are reported as a problem and end
                            // resolution with an exception, so the first accessor is used only
                            // when exactly one exists.
                            if (linkedList.size() > 1) {
                                propertyWriter.reportProblem("Multiple 'as-key' properties defined (%s vs %s)", propertyWriter.keyAccessors.get(0), propertyWriter.keyAccessors.get(1));
                                throw null;
                            }
                            accessor = propertyWriter.keyAccessors.get(0);
                        }
                    }
                    // With no as-key accessor, the class's value accessor is tried.
                    if (accessor == null) {
                        accessor = description.findValueAccessor();
                    }
                    if (accessor != null) {
                        // The accessor's own type is resolved by this same method. A type whose
                        // value accessor points to another such type is therefore followed until a
                        // built-in or fallback serializer is found.
                        ValueSerializer ser1 = executeRequest(provider, accessor.getType());
                        if (config.isEnabled(FeatureFlag.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                            com.fasterxml.jackson.databind.util.a.e(accessor.getMember(),
                                    config.isEnabled(FeatureFlag.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
                        }
                        ser = new MemberSerializer(accessor, null, ser1);
                    } else {
                        if (rawType != null) {
                            // Enum itself gets an EmptySerializer, while concrete enum types get
                            // an EnumSerializer built from their EnumValues.
                            if (rawType == Enum.class) {
                                ser = new SerializerCatalog.EmptySerializer();
                                break resolve;
                            }
                            Annotation[] noAnnotations = com.fasterxml.jackson.databind.util.a.a_6;
                            if (Enum.class.isAssignableFrom(rawType)) {
                                EnumValues enumValues = EnumValues.construct(config, rawType);
                                ser = new SerializerCatalog.EnumSerializer(rawType, enumValues);
                                break resolve;
                            }
                        }
                        // Any other type without an accessor gets the generic fallback with code
                        // 8.
                        ser = new SerializerCatalog.TypedSerializer(8, rawType);
                    }
                }
            }
        }
        if (configuration.hasModifiers()) {
            ArrayIterator it = configuration.modifiers();
            while (it.hasNext()) {
                ((ResolvedProperty) it.next()).getClass();
            }
        }
        return ser;
    }

    @Override
    public final TypeSerializer readRecord(SerializationConfig config, JavaType javaType) {
        // The type resolver is looked up on the raw class's class-level annotations only. With no
        // resolver the result is null. Otherwise the subtypes gathered for the class are passed to
        // the builder as a list.
        TypeDescription classInfo = config.introspectClassAnnotations(javaType.rawClass).classInfo;
        ValueSerializerBuilder builder = config.annotationIntrospector().findTypeResolver(classInfo, javaType, config);
        ArrayList subtypes;
        if (builder == null) {
            config.features.getClass();
            subtypes = null;
            builder = null;
        } else {
            config.subtypeResolver.getClass();
            TypeHandlers introspector = config.annotationIntrospector();
            HashMap collector = new HashMap<>();
            // Collection starts from the class itself, as a NamedType with no name, and fills the
            // map that becomes the subtype list.
            SubtypeCollector.collectAndResolve(classInfo, new NamedType(classInfo.annotatedType, null), config, introspector, collector);
            subtypes = new ArrayList<>(collector.values());
        }
        if (builder == null) {
            return null;
        }
        return builder.buildTypeSerializer(config, javaType, subtypes);
    }
}
