package unnamed

object OrderCourierHelpItem : ListItemWithId {
    /**
     * A single instance exists, so the object's own hash code is its key.
     */
    override fun getHashKey() = hashCode()
    override fun getId() = "OrderCourierHelpListItem"
}
