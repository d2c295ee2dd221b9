/*
 * Gives AbstractCodec, built with 14, the fallback tag and name for the performance
 * collection-enabled flag.
 */
package unnamed;

public final class CollectionEnabledFlag extends AbstractCodec {
    public static CollectionEnabledFlag sInstance;

    public CollectionEnabledFlag() {
        super(14);
    }

    @Override
    public final String getFallbackTag() {
        return "firebase_performance_collection_enabled";
    }

    @Override
    public final String getFallbackName() {
        return "isEnabled";
    }
}
