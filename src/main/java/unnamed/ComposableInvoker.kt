package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ComposableInvoker(
    val className: String,
    val methodName: String,
    val args: Array<Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The two low bits of changed decide whether the call may be skipped.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Arguments are copied so the callee cannot change the stored array.
            ComposableReflection.invokeComposable(className, methodName, composer, args.copyOf())
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
