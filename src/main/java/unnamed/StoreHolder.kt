package unnamed

/**
 * Keeps one ReferralDataSource2 instance as store for whoever holds this.
 */
class StoreHolder(val store: ReferralDataSource2)
