package unnamed

internal class DismissDialogAction(
    private val callback: BackPressCallback
) : LambdaBase(0), Function0<Unit> {

    /**
     * Takes no arguments and always passes true to dismiss.
     */
    override fun invoke() {
        callback.dismiss(true)
    }

}
