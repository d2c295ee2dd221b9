package unnamed

class OrderFeedbackButtonItem : ListItemWithId {

    /**
     * Constant id, shared by every instance.
     */
    override fun getId(): String = "OrderFeedbackButtonItem"
    /**
     * Identity hash: two instances share the id but differ in hash key.
     */
    override fun getHashKey(): Int = hashCode()
}
