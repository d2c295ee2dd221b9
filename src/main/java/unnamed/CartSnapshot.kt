/*
 * Read access to a cart's delivery, items, pricing, optional totals and emptiness.
 */
package unnamed

interface CartSnapshot : hc4 {

    fun getDelivery(): ScopeId

    fun getItems(): List<AppDependencies>?

    fun getPricing(): PriceInfo

    fun getTotals(): qxa?

    fun isEmpty(): Boolean
}
