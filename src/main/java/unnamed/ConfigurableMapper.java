/*
 * Abstract base for mapper configuration objects. It holds a shared MapperConfig2 and a long
 * bitmask of enabled MapperSettings. The shared config is used to construct JavaTypes, pick the
 * annotation introspector and resolve type descriptions. Subclasses supply the mix-in, format
 * override and serializer lookups per class.
 */
package unnamed;

import java.io.Serializable;

public abstract class ConfigurableMapper<T extends ConfigurableMapper<T>> implements AbstractClassMapper.ClassMapper, Serializable {

    public final MapperConfig2 config;

    public final long features;

    static {
        // Forces initialization of the shared default settings
        InclusionRules.Setting defaultInclusion = InclusionRules.Setting.DEFAULT;
        FormatRules.Overrides emptyOverrides = FormatRules.Overrides.EMPTY;
    }

    /**
     * Takes the config from the given base object but replaces its feature mask with the one
     * passed in.
     */
    public ConfigurableMapper(MapperConfigBase mapperConfigBase, long l10) {
        this.config = mapperConfigBase.config;
        this.features = l10;
    }

    /**
     * ORs together the masks of every constant that reports itself enabled by default. For
     * example, constants with masks 1, 2 and 4, where only the first and third default on, give 5.
     */
    public static <F extends Enum<F> & FeatureFlag> int collectDefaults(Class<F> class_) {
        Enum[] enumConstants = class_.getEnumConstants();
        int length = enumConstants.length;
        int mask = 0;
        for (int i10 = 0; i10 < length; i10++) {
            FeatureFlag flag = (FeatureFlag) enumConstants[i10];
            if (flag.isEnabledByDefault()) {
                mask |= flag.getMask();
            }
        }
        return mask;
    }

    public final JavaType typeFor(Class<?> class_) {
        return this.config.nodeFactory.constructType(class_);
    }

    public final TypeHandlers annotationIntrospector() {
        // When USE_ANNOTATIONS is off, SentinelBase.EMPTY is returned instead of the configured
        // introspector.
        if (isEnabled(MapperSetting.USE_ANNOTATIONS)) {
            return config.config;
        }
        return SentinelBase.EMPTY;
    }

    public final void touch() {
        this.config.getClass();
    }

    public final TypeDeserializer findTypeDescription(JavaType javaType) {
        ((TypeResolver) this.config.baseSettings).getClass();
        // A simple type lookup is tried first. Only when it yields null is a full description
        // built from a constructed type.
        TypeDeserializer description = TypeResolver.findSimpleType(this, javaType);
        if (description == null) {
            return TypeDeserializer.forType(TypeResolver.constructType(this, javaType, this), javaType, this);
        }
        return description;
    }

    public final TypeDeserializer describeClass(Class class_) {
        return findTypeDescription(typeFor(class_));
    }

    /**
     * Tests a single bit. For example, with features 0b101, a setting with mask 0b100 is enabled
     * and one with mask 0b010 is not.
     */
    public final boolean isEnabled(MapperSetting setting) {
        long features = this.features;
        return (setting.mask & features) != 0L;
    }

    public ConfigurableMapper(MapperConfig2 mapperConfig2, long l10) {
        this.config = mapperConfig2;
        this.features = l10;
    }

    /**
     * Keeps the feature mask of the given base object but takes a different config.
     */
    public ConfigurableMapper(MapperConfigBase mapperConfigBase, MapperConfig2 mapperConfig2) {
        this.config = mapperConfig2;
        this.features = mapperConfigBase.features;
    }

    public abstract MixInInfo findMixIn(Class<?> class_);

    public abstract FormatRules.Overrides findFormatOverrides(Class<?> class_);

    public abstract SerializerRef<?> findSerializer(Class<?> class_, TypeDescription typeDescription);
}
