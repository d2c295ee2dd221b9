/*
 * Serialization configuration that adds a bit set of serialization features and a default pretty
 * printer to the shared mapper settings. New settings are made by copying through the constructors
 * rather than by changing an instance. withBase returns the same instance when the base settings
 * are unchanged. configureGenerator applies the relevant feature bits to a generator before
 * writing. It installs a pretty printer when indenting is on, and when plain big-decimal output is
 * on it updates the generator's feature mask and the flags derived from it.
 */
package unnamed;

public final class MapperConfig extends MapperConfigBase<SerializationFeature, MapperConfig> {
    public static final PrettyPrinter DEFAULT_PRETTY_PRINTER = new PrettyPrinter();
    /**
     * The starting feature bits: the mask of every feature that is on by default.
     */
    public static final int SER_FEATURE_DEFAULTS = ConfigFeatures.collectDefaults(SerializationFeature.class);
    /**
     * Each feature owns one bit, which isEnabled tests.
     */
    public final int serFeatures;
    public final EncodingWriter defaultPrettyPrinter;

    public MapperConfig(MapperConfig2 base, SubtypeRegistry subtypes, RootNames rootNames, ConfigOverrides overrides,
            CoercionSettings coercion) {
        super(base, subtypes, rootNames, overrides, coercion);
        serFeatures = SER_FEATURE_DEFAULTS;
        defaultPrettyPrinter = DEFAULT_PRETTY_PRINTER;
    }

    /**
     * The base is compared by identity: passing the current base returns this and makes no copy.
     */
    public final MapperConfigBase withBase(MapperConfig2 base) {
        if (this.config == base) {
            return this;
        }
        return new MapperConfig(this, base);
    }

    public final void configureGenerator(GeneratorBase generator) {
        int indentMask = SerializationFeature.INDENT_OUTPUT.mask;
        int serFeatures = this.serFeatures;
        // A pretty printer already set on the generator is kept; the default is used only when
        // indenting is on and none is set.
        if ((indentMask & serFeatures) != 0 && generator.prettyPrinter == null) {
            EncodingWriter printer = this.defaultPrettyPrinter;
            // A factory-style printer is asked for a new instance rather than being shared.
            if (printer instanceof PrettyPrinterFactory) {
                printer = ((PrettyPrinterFactory) printer).createInstance();
            }
            if (printer != null) {
                generator.prettyPrinter = printer;
            }
        }
        int plain;
        if ((SerializationFeature.WRITE_BIGDECIMAL_AS_PLAIN.mask & serFeatures) != 0) {
            plain = 1;
        } else {
            plain = 0;
        }
        // Only the plain big-decimal bit is applied here; when it is off, the generator's features
        // stay as they are.
        if (plain != 0) {
            int mask;
            if (plain != 0) {
                mask = JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN.mask;
            } else {
                mask = 0;
            }
            int oldFeatures = generator.features;
            // Sets the mask bits and keeps the others: old 0b0100 with mask 0b0001 gives 0b0101,
            // so changed is 0b0001.
            int newFeatures = mask & mask | ~mask & oldFeatures;
            int changed = oldFeatures ^ newFeatures;
            // If the bit was already set, changed is zero and nothing below runs.
            if (changed != 0) {
                generator.features = newFeatures;
                // Derived flags are recomputed only when a changed bit falls inside the
                // derived-features mask.
                if ((GeneratorFeatures.DERIVED_FEATURES_MASK & changed) != 0) {
                    generator.writeNumbersAsStrings = JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS.enabledIn(newFeatures);
                    JsonGenerator.Feature escapeNonAscii = JsonGenerator.Feature.ESCAPE_NON_ASCII;
                    if (escapeNonAscii.enabledIn(changed)) {
                        if (escapeNonAscii.enabledIn(newFeatures)) {
                            // 127 is the highest ASCII code, so with the feature on, characters
                            // above it are escaped.
                            generator.setHighestNonEscapedChar(127);
                        } else {
                            generator.setHighestNonEscapedChar(0);
                        }
                    }
                    JsonGenerator.Feature duplicateDetection = JsonGenerator.Feature.STRICT_DUPLICATE_DETECTION;
                    if (duplicateDetection.enabledIn(changed)) {
                        boolean detect = duplicateDetection.enabledIn(newFeatures);
                        WriteContext context = generator.writeContext;
                        if (detect) {
                            // Turning detection on keeps any existing tracker, and turning it off
                            // drops it.
                            if (context.duplicateTracker == null) {
                                context.duplicateTracker = new DuplicateStringTracker(generator);
                                generator.writeContext = context;
                            }
                        } else {
                            context.duplicateTracker = null;
                            generator.writeContext = context;
                        }
                    }
                }
                // Recomputed on every change, even when no changed bit was in the derived mask.
                generator.unquotedFieldNames = !JsonGenerator.Feature.QUOTE_FIELD_NAMES.enabledIn(newFeatures);
            }
        }
    }

    /**
     * The cast needs the base settings to be a TypeResolver. Simple types are tried first, then
     * collection types, and a new deserializer is built from a mutator only when both return null.
     */
    public final TypeDeserializer findSerializer(JavaType type) {
        ((TypeResolver) this.config.baseSettings).getClass();
        TypeDeserializer result = TypeResolver.findSimpleType(this, type);
        if (result == null) {
            result = TypeResolver.findCollectionType(this, type);
            if (result == null) {
                TypeVariableAccessor accessor = TypeResolver.buildMutator(this, type, this, true);
                return new TypeDeserializer(accessor);
            }
        }
        return result;
    }

    public final boolean isEnabled(SerializationFeature feature) {
        return (serFeatures & feature.mask) != 0;
    }

    /**
     * Copy with new mapper and serialization feature bits; the pretty printer is kept from src.
     */
    public MapperConfig(MapperConfig src, long mapperFeatures, int serFeatures) {
        super(src, mapperFeatures);
        this.serFeatures = serFeatures;
        defaultPrettyPrinter = src.defaultPrettyPrinter;
    }

    public MapperConfig(MapperConfig src, MapperConfig2 base) {
        super(src, base);
        serFeatures = src.serFeatures;
        defaultPrettyPrinter = src.defaultPrettyPrinter;
    }
}
