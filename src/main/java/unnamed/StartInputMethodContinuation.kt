/*
 * Resumes a suspended startInputMethod call on an AndroidPlatformTextInputSession. It stores the
 * result, flags the sign bit of label and calls startInputMethod again with itself as the
 * continuation. It always reports COROUTINE_SUSPENDED to its caller.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(f = "AndroidPlatformTextInputSession.android.kt", l = [71], m = "startInputMethod", c = "androidx.compose.ui.platform.AndroidPlatformTextInputSession")
internal class StartInputMethodContinuation(
  val owner: AndroidPlatformTextInputSession,
  `$completion`: Continuation<Any?>?
) : ContinuationImpl(`$completion`) {
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    this.owner.startInputMethod(null, this)
    return COROUTINE_SUSPENDED
  }
}
