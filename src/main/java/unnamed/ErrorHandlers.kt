/*
 * Offers a shared default error handler whose instance answers every Throwable by throwing a new
 * IllegalStateException and dropping the one passed in.
 */
package unnamed

object ErrorHandlers {
    val errorHandler: Function1<Throwable, Unit> = ThrowingErrorHandler.instance
    class ThrowingErrorHandler() : Function1<Throwable, Nothing> {
        override fun invoke(value: Throwable): Nothing =
            throw IllegalStateException("Error not implemented")

        companion object {
            val instance: ThrowingErrorHandler = ThrowingErrorHandler()
        }
    }
}
