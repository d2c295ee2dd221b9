/*
 * Stores the resumed result, sets the sign bit of label, and calls the SMS settings use case again
 * with false and this object.
 */
package unnamed

class SmsSettingsContinuation(
    val useCase: UpdateSmsSettingsUseCase,
    completion: SuspendContinuation4?,
) : SuspendContinuation4(completion) {
    var flag: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        this.label = label or Integer.MIN_VALUE
        return useCase.invoke(false, this)
    }
}
