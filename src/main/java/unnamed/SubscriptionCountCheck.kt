package unnamed

class SubscriptionCountCheck : OneArgFunction<Number, Boolean> {
    /**
     * Returns true once the count is at least 1.
     */
    override fun invoke(count: Number): Boolean = count.toInt() > 0
}
