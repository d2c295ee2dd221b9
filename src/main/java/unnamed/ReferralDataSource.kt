/*
 * Contract for a referral promocode source: its load state and data, plus lifecycle operations.
 */
package unnamed

interface ReferralDataSource {
    val state: ReferralLoadState
    val promocodeInfo: IndexedValue3?
    val timestamp: Long
    val isLoaded: Boolean

    fun load()
    fun refresh()
    fun retry()
    fun clear()
    fun release()
}
