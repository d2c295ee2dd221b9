package unnamed

class ToggleEnabledLambda(
    val function: Function0<Boolean>,
    val isLocked: Boolean
) : LambdaBase(1), Function1 {

    override fun invoke(target: Any?): Any? {
        (target as ScreenState3).setEnabled(when (isLocked) {
            true -> false
            false -> function.invoke()
        })
        return UnitValue.INSTANCE
    }
}
