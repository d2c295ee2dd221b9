/*
 * Coroutine body that logs a dff_award_click event with four parameters: screen_name, city,
 * element_id and view_clicked. Fetching the city can suspend, so the partly filled array, tracker,
 * event name and city key are saved into fields before the call. They are restored when the
 * coroutine resumes at stage 1. The city then fills slot 1 and the event is sent as a map.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.Pair

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OnDeliveryAwardClickAction(
    completion: Continuation2<*>?,
    private val viewModel: OrderingAwardsViewModel,
    private val elementId: String
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation2<Unit>, Any?> {
    /**
     * These fields carry state across the suspension in getCity; params and pendingParams hold the
     * same four-slot array.
     */
    lateinit var params: Array<Pair<String, Any?>?>
    lateinit var analytics: Analytics
    lateinit var eventName: String
    lateinit var pendingParams: Array<Pair<String, Any?>?>
    lateinit var cityKey: String
    /**
     * cityIndex is the city's slot (1). stage is the resume point: 0 on first run, 1 after
     * getCity, and any other value is an error.
     */
    var cityIndex = 0
    var stage = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> =
        OnDeliveryAwardClickAction(completion, viewModel, elementId) as Continuation2<Unit>

    /**
     * Each invocation builds a new instance, so saved fields are not shared between runs.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation2<Unit>): Any? =
        (create(p1, p2) as OnDeliveryAwardClickAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        var index = 1
        val key: String
        val slots: Array<Pair<String, Any?>?>
        val name: String
        val tracker: Analytics
        val eventParams: Array<Pair<String, Any?>?>
        when (stage) {
            0 -> {
                ResultKt2.throwOnFailure(value)
                val model = viewModel
                tracker = model.log
                slots = arrayOfNulls(4)
                slots[0] = Pair("screen_name", model.prefs.screenName)
                params = slots
                analytics = tracker
                name = "dff_award_click"
                eventName = "dff_award_click"
                pendingParams = slots
                key = "city"
                cityKey = "city"
                cityIndex = 1
                stage = 1
                // stage is set before the call, so a suspended getCity resumes in branch 1 with
                // the city as the result.
                value = OrderingAwardsViewModel.getCity(model, this)
                if (value === COROUTINE_SUSPENDED) {
                    return value
                }
                eventParams = slots
            }
            1 -> {
                index = cityIndex
                key = cityKey
                slots = pendingParams
                name = eventName
                tracker = analytics
                eventParams = params
                ResultKt2.throwOnFailure(value)
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The city arrives as the resumed value and fills its slot in the event parameters
        slots[index] = Pair(key, value)
        // Slots 0 to 3 end up in order: screen_name, city, element_id, view_clicked.
        eventParams[2] = Pair("element_id", elementId)
        eventParams[3] = Pair("view_clicked", true)
        tracker.trackEvent(name, MapUtils.mapOf(eventParams))
        return Unit
    }
}
