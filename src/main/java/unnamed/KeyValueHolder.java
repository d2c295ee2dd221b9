/*
 * Pairs key and value field types with a default value. hashEntry sums the computed sizes of the
 * key as field 1 and the value as field 2.
 */
package unnamed;

public final class KeyValueHolder<K, V> {
    public final KeyValueEntry<K, V> entry;
    public final V value;

    public KeyValueHolder(WireFieldType keyType, WireFieldType valueType, Object defaultValue) {
        this.entry = new KeyValueEntry<>(keyType, valueType, defaultValue);
        this.value = (V) defaultValue;
    }

    /**
     * For example, if the key computes to 3 and the value to 5, the result is 8.
     */
    public static <K, V> int hashEntry(KeyValueEntry<K, V> keyValueEntry, K k, V v) {
        return ExtensionFieldSet.computeFieldSize(keyValueEntry.keyHash, 1, k)
                + ExtensionFieldSet.computeFieldSize(keyValueEntry.valueHash, 2, v);
    }

    public static final class KeyValueEntry<K, V> {
        public final WireFieldType keyHash;
        public final V value;

        public final WireFieldType valueHash;

        public KeyValueEntry(WireFieldType keyType, WireFieldType valueType, Object defaultValue) {
            this.keyHash = keyType;
            this.valueHash = valueType;
            this.value = (V) defaultValue;
        }
    }
}
