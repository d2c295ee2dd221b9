/*
 * The default filter accepts only MarketingOffersItem elements and ignores the list and index.
 */
package unnamed

private val DEFAULT_VISIBILITY_FILTER: (Any?, List<MarketingMessage>, Int) -> Boolean =
        { it, _, _ -> it is MarketingOffersItem }
