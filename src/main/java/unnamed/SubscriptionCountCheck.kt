/*
 * Returns true when the count, truncated by toInt, is above zero.
 */
package unnamed

class SubscriptionCountCheck : Function1<Number, Boolean> {
    override fun invoke(count: Number): Boolean = count.toInt() > 0
}
