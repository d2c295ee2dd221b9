/*
 * Holds the suspended state of SetSelectedCityIdUseCase.invoke: the city id, the last result and
 * the resume label. Resuming stores the result and re-enters invoke with this continuation.
 */
package unnamed

@DebugMetadata(c = "ru.ralnotra.android.domain.cities.SetSelectedCityIdUseCase", f = "SetSelectedCityIdUseCase.kt", l = [23, 16, 18], m = "invoke")
class SetSelectedCityIdContinuation(
    val useCase: SetSelectedCityIdUseCase, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var cityId: String? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marks the continuation as resumed
        this.label = this.label or 0x80000000.toInt()

        return useCase.invoke(null, this)
    }
}
