/*
 * Resumable suspend body that builds a UTC Calendar set to the server time from the ordering
 * config. It turns the config LiveData into a flow, waits for its first Result and unwraps it with
 * getOrNull; label 0 starts that wait, and label 1 receives its value after a suspension.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import androidx.lifecycle.FlowLiveDataConversions

import java.util.Calendar
import java.util.TimeZone

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ResultKt
import ru.ralnotra.android.common.model.ordering.OrderingConfig

@DebugMetadata(c = "ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase\$invoke\$2", f = "GetUtcTimeUseCase.kt", l = [39], m = "invokeSuspend")
class GetUtcCalendarContinuation(val `this$0`: GetUtcTimeUseCase, `$completion`: Continuation2<GetUtcCalendarContinuation>?) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
	var label = 0

	override fun create(`value`: Any?, `$completion`: Continuation2<*>?): Continuation2<Unit> {
		val RESULT = GetUtcCalendarContinuation(`this$0`, `$completion` as Continuation2<GetUtcCalendarContinuation>)
		return RESULT
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as CoroutineScope, p2 as Continuation2<*>) as GetUtcCalendarContinuation).invokeSuspend(Unit)
	}

	override fun invokeSuspend(`$result`: Any?): Any? {
		var suspendResult = `$result`
		val suspended: Any = COROUTINE_SUSPENDED
		when (label) {
			0 -> {
				ResultKt2.throwOnFailure(suspendResult)
				val flow = FlowLiveDataConversions.asFlow(`this$0`.configRepository.getOrderingConfig())
				label = 1
				suspendResult = FlowCollectUtils.first(flow, this)
				if (suspendResult === suspended) {
					return suspended
				}
			}

			1 -> ResultKt2.throwOnFailure(suspendResult)
			else -> {
				CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}

		// A null config or a null server time keeps the calendar at the device time read by
		// getInstance; a server time of 0 moves it to the epoch start in UTC.
		val config = ResultKt.getOrNull(suspendResult as Result<*>) as OrderingConfig?
		val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
		if (config != null) {
			val serverTime = config.getServerTimeMillis()
			if (serverTime != null) {
				calendar.setTimeInMillis(serverTime.toLong())
			}
		}

		return calendar
	}
}
