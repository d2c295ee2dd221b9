/*
 * Describes a bean property: its name, declared type, metadata and annotated member, plus how
 * format and inclusion settings are resolved for it. BeanPropertyImpl stores these as final
 * fields. Each find method starts from defaults taken from the given mapper configuration. It then
 * merges any override that the configuration's annotation introspector finds on the stored member.
 * Without an introspector or member, the defaults are returned unchanged.
 */
package unnamed;

import java.io.Serializable;

public interface BeanPropertyInfo extends Named2 {
    /**
     * Shared format value built with the no-argument constructor, exposed to every implementation
     * as a constant.
     */
    public static final PropertyFormat.Value EMPTY = new PropertyFormat.Value();
    /**
     * Set once when the interface is initialised, by calling initBeginFlag.
     */
    public static final boolean beginFlag = initBeginFlag();

    // Reads the empty inclusion value; always returns true.
    static boolean initBeginFlag() {
        // Reading this static field forces PropertyInclusion.Value to be initialised, if it has
        // not been already.
        PropertyInclusion.Value empty = PropertyInclusion.Value.EMPTY;
        return true;
    }

    AnnotatedMemberBase getAnnotations();

    PropertyFullName getFullName();

    PropertyMetadataInfo getMetadata();

    JavaTypeInfo getType();

    PropertyFormat.Value findPropertyFormat(ConfigurableMapper<?> config, Class<?> cls);

    PropertyInclusion.Value findPropertyInclusion(ConfigurableMapper<?> config, Class<?> cls);

    /**
     * Serializable value holder; getName delegates to the full name, so fullName must not be null.
     */
    class BeanPropertyImpl implements BeanPropertyInfo, Serializable {
        public final AnnotatedMemberBase annotations;
        public final PropertyFullName fullName;
        public final PropertyMetadataInfo metadata;
        public final JavaTypeInfo type;

        public BeanPropertyImpl(PropertyFullName fullName, JavaTypeInfo type, PropertyFullName wrapperName,
                AnnotatedMemberBase annotations, PropertyMetadataInfo metadata) {
            this.fullName = fullName;
            this.type = type;
            this.metadata = metadata;
            this.annotations = annotations;
        }

        @Override // unnamed.BeanPropertyInfo
        public final AnnotatedMemberBase getAnnotations() {
            return this.annotations;
        }

        @Override // unnamed.BeanPropertyInfo
        public final PropertyFormat.Value findPropertyFormat(ConfigurableMapper<?> config, Class<?> valueClass) {
            // Defaults come from the configuration for the value class. For example, an
            // introspector format found on the member is layered over them with withOverrides, and
            // a null finding keeps the defaults.
            PropertyFormat.Value defaults = config.getDefaultPropertyFormat(valueClass);
            TypeHandlers introspector = config.getAnnotationIntrospector();
            if (introspector != null) {
                AnnotatedMemberBase member = this.annotations;
                if (member != null) {
                    PropertyFormat.Value overrides = introspector.findFormat(member);
                    if (overrides != null) {
                        return defaults.withOverrides(overrides);
                    }
                    return defaults;
                }
            }
            return defaults;
        }

        @Override // unnamed.BeanPropertyInfo
        public final PropertyInclusion.Value findPropertyInclusion(ConfigurableMapper<?> config, Class<?> accessor) {
            // The configuration must be a MapperSettings, or the cast fails. Config overrides for
            // the property's raw type and for the accessor class are fetched only to be
            // null-checked.
            Class rawClass = this.type.rawClass;
            MapperSettings settings = (MapperSettings) config;
            settings.getConfigOverride(rawClass).getClass();
            settings.getConfigOverride(accessor).getClass();
            // The base value is always the configuration-wide default inclusion, whatever the
            // per-class overrides hold.
            PropertyInclusion.Value defaults = settings.configOverrides.defaultInclusion;
            TypeHandlers introspector = config.getAnnotationIntrospector();
            if (introspector != null) {
                AnnotatedMemberBase member = this.annotations;
                if (member != null) {
                    PropertyInclusion.Value overrides = introspector.findPropertyInclusion(member);
                    return overrides != null ? defaults.withOverrides(overrides) : defaults;
                }
                return defaults;
            }
            return defaults;
        }

        @Override // unnamed.BeanPropertyInfo
        public final PropertyFullName getFullName() {
            return this.fullName;
        }

        @Override // unnamed.BeanPropertyInfo
        public final PropertyMetadataInfo getMetadata() {
            return this.metadata;
        }

        @Override // unnamed.Named2
        public final String getName() {
            // The property's name is the simple name from its full name.
            return this.fullName.simpleName;
        }

        @Override // unnamed.BeanPropertyInfo
        public final JavaTypeInfo getType() {
            return this.type;
        }
    }
}
