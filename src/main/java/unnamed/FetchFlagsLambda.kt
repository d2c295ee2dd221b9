/*
 * Suspend body with no suspension points that returns the result of this$0.api.resolve() for a
 * feature-flag refresh. create copies this$0 onto a fresh instance with the new completion, and
 * invoke runs that copy at once; with nothing to resume, it keeps no label.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.Function2
@DebugMetadata(c = "ru.ralnotra.android.repository.featureflags.impl.FeatureFlagsRepositoryImpl\$refresh\$result\$1", f = "FeatureFlagsRepositoryImpl.kt", l = [], m = "invokeSuspend")
class FetchFlagsLambda(val `this$0`: FeatureFlagsRepository, `$completion`: Continuation2<FetchFlagsLambda>?) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
	override fun create(`value`: Any?, `$completion`: Continuation2<*>?): Continuation2<Unit> {
		val RESULT = FetchFlagsLambda(`this$0`, `$completion` as Continuation2<FetchFlagsLambda>)
		return RESULT
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as CoroutineScope, p2 as Continuation2<*>) as FetchFlagsLambda).invokeSuspend(Unit)
	}

	override fun invokeSuspend(`$result`: Any?): Any? {
		ResultKt2.throwOnFailure(`$result`)
		return `this$0`.api.resolve()
	}
}
