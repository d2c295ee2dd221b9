package unnamed

object Preconditions4 {
    /**
     *  Бросает [IllegalArgumentException] с данным сообщением.
     */
    @JvmStatic
    fun failIllegalArgument(message: String) {
        // Never returns normally, though the declared return type is Unit rather than Nothing.
        throw IllegalArgumentException(message)
    }

    /**
     *  Бросает [IllegalStateException] с данным сообщением.
     */
    @JvmStatic
    fun failIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}
