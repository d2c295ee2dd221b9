/*
 * Matches only LoyaltyLoadingItem entries, ignoring list and index; a null item never matches.
 */
package unnamed

internal class LoadingItemFilter :
    Function3<LoyaltyDashboardItem?, List<LoyaltyDashboardItem?>, Int, Boolean> {
    override fun invoke(
        current: LoyaltyDashboardItem?,
        items: List<LoyaltyDashboardItem?>,
        index: Int
    ) = current is LoyaltyLoadingItem
}
