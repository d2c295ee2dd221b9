package unnamed

object DefaultIds {

    @JvmField
    val DEFAULT_ID: Int = 0

    init {
        // Reads the value so that its holder gets initialized.
        ResourceConstants.baseValue
    }

}
