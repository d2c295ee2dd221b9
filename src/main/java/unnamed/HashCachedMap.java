/*
 * Map that caches its hash code and clears the cache before each overridden mutation.
 */
package unnamed;

public final class HashCachedMap<K, V> extends MapCollections<K, V> {
    /**
     * Zero means not yet computed. A map whose real hash is 0 is therefore recomputed on every
     * hashCode call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        // The hash is computed lazily on first use and reused until one of the overridden mutators
        // resets it to 0.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void putAll2(IndexedMap<? extends K, ? extends V> source) {
        this.cachedHash = 0;
        super.putAll2(source);
    }

    @Override
    public final V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final V replaceAt(int i, V obj) {
        this.cachedHash = 0;
        return super.replaceAt(i, obj);
    }

    @Override
    public final V put(K obj, V obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }
}
