/*
 * Coroutine body that saves charity settings. It maps the action to a request verb, sends the
 * request through the repository api and merges a successful response into the repository's
 * current charity info. It then runs SaveCharityInfoWork on the io dispatcher before returning.
 * Label 0 is the first run; label 1 is the resume after that work and returns the stored success.
 * An error result is returned as received and skips the work.
 */
package unnamed

import ru.ralnotra.android.repository.checkout.impl.CheckoutRepositoryImpl

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.request.CharitySettingsRequest
import ru.ralnotra.android.datasource.api.model.response.CharitySettingsResponse
import ru.ralnotra.android.domain.checkout.CharityInfo

internal class SaveCharityInfoSuspendLambda(
	private val repository: CheckoutRepositoryImpl,
	private val action: CharityChange.Action,
	private val charityId: Int?,
	private val amount: Double?,
	completion: Continuation2<in SaveCharityInfoSuspendLambda>?
) : SuspendLambda(2, completion) {
	
	/**
	 * Keeps the merged success across the suspension, so the resume at label 1 can return it.
	 */
	private var success: Result.Success<*>? = null
	
	private var label = 0
	
	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<Unit>? {
		return SaveCharityInfoSuspendLambda(
			repository, action, charityId, amount,
			completion as Continuation2<in SaveCharityInfoSuspendLambda>?
		) as Continuation2<Unit>
	}
	
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as CoroutineScope?, p2 as Continuation2<*>?) as SaveCharityInfoSuspendLambda).invokeSuspend(Unit)
	}
	
	override fun invokeSuspend(value: Any?): Any? {
		val state = label
		if (state != 0) {
			if (state == 1) {
				val result = success
				ResultKt2.throwOnFailure(value)
				return result
			} else {
				CoroutineErrors.call("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		} else {
			ResultKt2.throwOnFailure(value)
			val it = repository.api
			val `fun`: String
			// Ordinals 0, 1 and 2 map to turn_on, turn_off and edit; any other ordinal ends in
			// Failures.fail and returns null.
			when (action.ordinal) {
				0 -> {
					`fun` = "turn_on"
				}
				1 -> {
					`fun` = "turn_off"
				}
				2 -> {
					`fun` = "edit"
				}
				else -> {
					Failures.fail()
					return null
				}
			}
			val amount = amount
			// whole amounts are sent as integers, others as they are
			val number: Number? = if (amount != null && amount % 1.0 == 0.0) amount.toLong() else amount
			val response = it.saveCharitySettings(CharitySettingsRequest(`fun`, charityId, number))
			val result = if (response is Result.Success<*>) {
				Result.Success(
					CharityInfoMapper.mergeCharitySettings(
						response.data as CharitySettingsResponse,
						repository.charityInfo.value
					)
				)
			} else if (response is Result.Error) {
				response
			} else {
				Failures.fail()
				return null
			}
			// Only a success triggers the local save. label is set to 1 before the call, so a
			// suspended call later resumes by returning the stored success.
			if (result is Result.Success<*>) {
				val info = result.value as CharityInfo
				success = result
				label = 1
				val outcome = CoroutineUtils2.runBlockingWithContext(
					CoroutineDispatcherHolder.io,
					SaveCharityInfoWork(repository, info, null),
					this
				)
				if (outcome === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			return result
		}
	}
	
}
