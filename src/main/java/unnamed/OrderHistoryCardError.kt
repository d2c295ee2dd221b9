package unnamed

data class OrderHistoryCardError(
    val errorMessage: ErrorMessage
) : ListItemWithId {
    override fun getHashKey(): Int = errorMessage.hashCode()

    /**
     * Every error card shares this constant id; message changes show through the hash key.
     */
    override fun getId(): String = "OrderHistoryCardError"
}
