package unnamed

/**
 * View Object для пустого блока предложений
 */
object EmptyOrderingOffer : ItemViewBase {
    /**
     * There is a single instance, so its hashCode is a stable type key within one process.
     */
    override val typeHash: Int = EmptyOrderingOffer.hashCode()
    override val id: String = "OrderingOfferEmptyVO"
}
