/*
 * Captures a key, a timestamp and an entry, so that when the deferred provider is handled, the
 * entry is written to the key-value store it supplies.
 */
package unnamed;

public final class CacheEntryWriter implements Deferred.DeferredHandler {
    public final String key;
    public final long timestamp;
    public final EntryData data;

    public CacheEntryWriter(String str, long j, EntryData entryData) {
        this.key = str;
        this.timestamp = j;
        this.data = entryData;
    }

    @Override
    public final void handle(ValueProvider provider) {
        ((KeyValueStore) provider.get()).write(this.key, this.timestamp, this.data);
    }
}
