/*
 * Holds the settings objects that mapper configurations share: a mix-in resolver, naming strategy,
 * type name lookup, polymorphic settings and override settings. The static block derives two
 * feature masks once. findSerializer uses them to start from default visibility rules, demote each
 * disabled auto-detect category to NONE, and then let the annotation introspector adjust the
 * result. Both copy constructors share the source's settings objects and change only the config
 * base or the feature bits.
 */
package unnamed;

public abstract class BaseMapperSettings<CFG extends ConfigFlag, T extends BaseMapperSettings<CFG, T>> extends MapperSettings<T> {
    public static final TypeOverride.Empty DEFAULT_OVERRIDE = TypeOverride.Empty.INSTANCE;
    public static final long DEFAULT_FEATURE_MASK;
    public static final long AUTO_DETECT_MASK;
    public final MixInResolver typeResolver;
    public final NamingStrategy namingStrategy;
    public final TypeNameLookup typeFactory;
    public final PolymorphicTypeSettings polymorphicTypes;
    public final OverrideSettings configOverrides;

    static {
        // Folds in the mask of every option flagged enabledByDefault; for example, enabled options
        // with masks 1 and 4 give 5.
        long j = 0;
        for (MapperOption option : MapperOption.values()) {
            if (option.enabledByDefault) {
                j |= option.mask;
            }
        }
        DEFAULT_FEATURE_MASK = j;
        // Union of the five auto-detect bits, so that findSerializer can test with one comparison
        // whether all of them are on.
        AUTO_DETECT_MASK = MapperOption.AUTO_DETECT_FIELDS.mask | MapperOption.AUTO_DETECT_GETTERS.mask | MapperOption.AUTO_DETECT_IS_GETTERS.mask | MapperOption.AUTO_DETECT_SETTERS.mask | MapperOption.AUTO_DETECT_CREATORS.mask;
    }

    /**
     * Copy with a new ConfigBase; all five settings references come from the source.
     */
    public BaseMapperSettings(BaseMapperSettings<CFG, T> baseMapperSettings, ConfigBase configBase) {
        super(baseMapperSettings, configBase);
        this.typeResolver = baseMapperSettings.typeResolver;
        this.namingStrategy = baseMapperSettings.namingStrategy;
        this.typeFactory = baseMapperSettings.typeFactory;
        this.polymorphicTypes = baseMapperSettings.polymorphicTypes;
        this.configOverrides = baseMapperSettings.configOverrides;
    }

    /**
     * Root constructor: features start at DEFAULT_FEATURE_MASK and polymorphic settings start
     * empty.
     */
    public BaseMapperSettings(ConfigBase configBase, NamingStrategy namingStrategy, MixInResolver mixInResolver, TypeNameLookup typeNameLookup, OverrideSettings overrideSettings) {
        super(configBase, DEFAULT_FEATURE_MASK);
        this.typeResolver = mixInResolver;
        this.namingStrategy = namingStrategy;
        this.typeFactory = typeNameLookup;
        this.polymorphicTypes = PolymorphicTypeSettings.Defaults.EMPTY;
        this.configOverrides = overrideSettings;
    }

    /**
     * Copy with a new feature mask j, which is how option toggles produce a new settings object
     * while sharing the rest.
     */
    public BaseMapperSettings(BaseMapperSettings<CFG, T> baseMapperSettings, long j) {
        super(baseMapperSettings, j);
        this.typeResolver = baseMapperSettings.typeResolver;
        this.namingStrategy = baseMapperSettings.namingStrategy;
        this.typeFactory = baseMapperSettings.typeFactory;
        this.polymorphicTypes = baseMapperSettings.polymorphicTypes;
        this.configOverrides = baseMapperSettings.configOverrides;
    }

    @Override
    public final Class<?> resolveMixInClass(Class<?> cls) {
        // Delegates entirely to the mix-in resolver's map for the given class.
        return this.typeResolver.map(cls);
    }

    @Override
    public final TypeOverride findMixIn(Class<?> cls) {
        // getClass() throws NullPointerException if configOverrides is null; the result is
        // DEFAULT_OVERRIDE for every class.
        this.configOverrides.getClass();
        return DEFAULT_OVERRIDE;
    }

    @Override
    public final FormatSpec.Value findFormatOverrides(Class<?> cls) {
        this.configOverrides.getClass();
        // Returns the EMPTY format value for every class.
        return FormatSpec.Value.EMPTY;
    }

    @Override
    public final VisibilityRules<?> findSerializer(Class<?> cls, TypeDescription typeDescription) {
        VisibilityRules<?> visibilityRules;
        OverrideSettings overrideSettings = this.configOverrides;
        // When u(cls) returns true, the ALTERNATE rules are used and the feature-based adjustments
        // below are skipped.
        if (com.fasterxml.jackson.databind.util.a.u(cls)) {
            visibilityRules = VisibilityRules.Std.ALTERNATE;
        } else {
            overrideSettings.getClass();
            long features = this.features;
            long mask = AUTO_DETECT_MASK;
            VisibilityRules.Std std = VisibilityRules.Std.DEFAULT;
            // The rules are rebuilt only if at least one auto-detect bit is off. With all five on,
            // DEFAULT is used as is. If only AUTO_DETECT_SETTERS is off, just the setter slot
            // becomes NONE, provided it is not already NONE.
            if ((features & mask) != mask) {
                AutoDetect.Visibility none = AutoDetect.Visibility.NONE;
                if (!isEnabled(MapperOption.AUTO_DETECT_FIELDS)) {
                    AutoDetect.Visibility any = AutoDetect.Visibility.ANY;
                    AutoDetect.Visibility publicOnly = AutoDetect.Visibility.PUBLIC_ONLY;
                    // Arguments follow the order getter, is-getter, setter, creator, field, so
                    // disabling field detection gives PUBLIC_ONLY getters and is-getters, ANY
                    // setters and creators, and NONE for fields.
                    std = new VisibilityRules.Std(publicOnly, publicOnly, any, any, none);
                }
                // Each later step copies the current rules with one slot set to NONE, and skips
                // the copy when that slot is already NONE.
                if (!isEnabled(MapperOption.AUTO_DETECT_GETTERS) && std.getterVisibility != none) {
                    AutoDetect.Visibility isGetter = std.isGetterVisibility;
                    AutoDetect.Visibility setter = std.setterVisibility;
                    AutoDetect.Visibility creator = std.creatorVisibility;
                    AutoDetect.Visibility field = std.fieldVisibility;
                    std = new VisibilityRules.Std(none, isGetter, setter, creator, field);
                }
                if (!isEnabled(MapperOption.AUTO_DETECT_IS_GETTERS) && std.isGetterVisibility != none) {
                    AutoDetect.Visibility getter = std.getterVisibility;
                    AutoDetect.Visibility setter = std.setterVisibility;
                    AutoDetect.Visibility creator = std.creatorVisibility;
                    AutoDetect.Visibility field = std.fieldVisibility;
                    std = new VisibilityRules.Std(getter, none, setter, creator, field);
                }
                if (!isEnabled(MapperOption.AUTO_DETECT_SETTERS) && std.setterVisibility != none) {
                    AutoDetect.Visibility getter = std.getterVisibility;
                    AutoDetect.Visibility isGetter = std.isGetterVisibility;
                    AutoDetect.Visibility creator = std.creatorVisibility;
                    AutoDetect.Visibility field = std.fieldVisibility;
                    std = new VisibilityRules.Std(getter, isGetter, none, creator, field);
                }
                if (!isEnabled(MapperOption.AUTO_DETECT_CREATORS) && std.creatorVisibility != none) {
                    AutoDetect.Visibility getter = std.getterVisibility;
                    AutoDetect.Visibility isGetter = std.isGetterVisibility;
                    AutoDetect.Visibility setter = std.setterVisibility;
                    AutoDetect.Visibility field = std.fieldVisibility;
                    std = new VisibilityRules.Std(getter, isGetter, setter, none, field);
                }
            }
            visibilityRules = std;
        }
        // When an introspector is present, it gets the last word on the rules built above, working
        // from the type description rather than cls.
        TypeHandlers annotationIntrospector = annotationIntrospector();
        if (annotationIntrospector != null) {
            visibilityRules = annotationIntrospector.adjustVisibility(typeDescription, visibilityRules);
        }
        overrideSettings.getClass();
        return visibilityRules;
    }

    /**
     * Returns the introspector's ignorals; the result is null when there is no introspector or
     * when it finds none.
     */
    public final IgnoreSpec.Value findIgnoredProperties(Class<?> cls, TypeDescription typeDescription) {
        TypeHandlers annotationIntrospector = annotationIntrospector();
        IgnoreSpec.Value value = annotationIntrospector == null ? null : annotationIntrospector.findIgnorals(this, typeDescription);
        this.configOverrides.getClass();
        IgnoreSpec.Value empty = IgnoreSpec.Value.EMPTY;
        if (value == null) {
            return null;
        }
        return value;
    }
}
