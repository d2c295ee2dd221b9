package unnamed;

/**
 * Configuration for the event store: the maximum storage size for events, the number of events
 * to load from the storage in one batch, the timeout to enter a critical section of the storage,
 * the age after which events are cleaned up and the maximum blob size per row.
 */
public final class EventStoreConfig {

  /** The default {@code EventStoreConfig}. */
  public static final EventStoreConfig DEFAULT =
      new EventStoreConfig(
          200,
          10000,
          10485760L, // 10 MB
          604800000L, // 1 week
          81920); // 80 KB

  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  /**
   * In milliseconds, as the one week of 604800000 in DEFAULT shows.
   */
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  /**
   * Argument order differs from field order. DEFAULT passes a batch of 200 and a 10000 ms (10 s)
   * timeout first.
   */
  public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs,
      long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  /** Gets the maximum event storage size in the specified event persistence storage. */
  public final long getMaxStorageSizeInBytes() {
    return maxStorageSizeInBytes;
  }

  /** Gets the number of events to load from event persistence storage in one batch. */
  public final int getLoadBatchSize() {
    return loadBatchSize;
  }

  /** Gets the timeout threshold for entering the critical section of event persistence storage. */
  public final int getCriticalSectionEnterTimeoutMs() {
    return criticalSectionEnterTimeoutMs;
  }

  /**
   * Gets the maximum duration that an event can exist on-device before it is considered too old and
   * should be deleted.
   */
  public final long getEventCleanUpAge() {
    return eventCleanUpAge;
  }

  /**
   * Gets the maximum size in bytes for a blob a row in the Events table can have in the SQL
   * database.
   */
  public final int getMaxBlobByteSizePerRow() {
    return maxBlobByteSizePerRow;
  }

  @Override
  public final boolean equals(Object o) {
    if (o != this) {
      if (o instanceof EventStoreConfig) {
        EventStoreConfig that = (EventStoreConfig) o;
        // All five fields take part. Any field added later must be added both here and in
        // hashCode.
        if (maxStorageSizeInBytes == that.getMaxStorageSizeInBytes()
            && loadBatchSize == that.getLoadBatchSize()
            && criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs()
            && eventCleanUpAge == that.getEventCleanUpAge()
            && maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow()) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    long size = this.maxStorageSizeInBytes;
    // 0xf4243 equals 1000003, the multiplier used at every step. Each long is folded as its high
    // half XOR its low half.
    int h = ((((int) (size ^ size >>> 32) ^ 0xf4243) * 1000003 ^ loadBatchSize) * 1000003
        ^ criticalSectionEnterTimeoutMs) * 1000003;
    long age = this.eventCleanUpAge;
    return maxBlobByteSizePerRow ^ (h ^ (int) (age >>> 32 ^ age)) * 1000003;
  }

  @Override
  public final String toString() {
    return StringBuilderHelper.finish(new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=")
        .append(maxStorageSizeInBytes).append(", loadBatchSize=")
        .append(loadBatchSize).append(", criticalSectionEnterTimeoutMs=")
        .append(criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(eventCleanUpAge)
        .append(", maxBlobByteSizePerRow="), maxBlobByteSizePerRow, "}");
  }
}
