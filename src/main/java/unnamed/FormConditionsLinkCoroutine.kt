/*
 * Emits the terms link from a monopoly content DTO into a LiveData scope, wrapped as a Result.
 * Calling invoke with a scope and a continuation first builds a fresh instance that holds the same
 * DTO and that scope. It then runs invokeSuspend on that instance, which emits once and finishes.
 */
package unnamed

import kotlin.Function2
import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(f = "GetMonopolyFormConditionsLinkUseCase.kt", l = [22], m = "invokeSuspend", c = "ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase\$invoke\$1\$1")
internal class FormConditionsLinkCoroutine(val dto: MonopolyContentDto, `$completion`: Continuation<in FormConditionsLinkCoroutine>?) : SuspendLambda(2,
    `$completion` as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * Holds the LiveDataScope passed to create. invokeSuspend casts it back, so it must be set
   * before the coroutine runs.
   */
  var scope: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val coroutine = FormConditionsLinkCoroutine(this.dto, completion as Continuation<FormConditionsLinkCoroutine>)
    coroutine.scope = value
    return coroutine as Continuation<Unit>
  }

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (this.create(p1 as LiveDataScope<*>, p2 as Continuation<*>) as FormConditionsLinkCoroutine).invokeSuspend(Unit)

  override fun invokeSuspend(`$result`: Any?): Any? {
    val scope = this.scope as LiveDataScope<Result<String>>
    val config = this.dto.config
    val termsUrl = config?.termsUrl
    // A null config and a null termsUrl both yield Result.Error(ConflictFailure.Empty); only a
    // present URL becomes Success.
    val result: Result<String> = if (termsUrl != null) {
      Result.Success(termsUrl)
    } else {
      Result.Error(ConflictFailure.Empty)
    }

    scope.emit(result)
    return Unit
  }
}
