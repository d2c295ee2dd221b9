/*
 * A two-argument suspend lambda that applies a Boolean to binding.view. invoke makes a fresh copy
 * through create, which stores the value, and then runs invokeSuspend on that copy with no
 * suspension point.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Enables the bound view and dims it while the collected flag is false.
 */
class CharityEnabledHandler(
    private val binding: CharityBinding,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), (Boolean, Continuation<*>) -> Any? {

    var enabled: Boolean = false

    /**
     * A value that is not a Boolean fails the cast here, before any view is touched.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CharityEnabledHandler(
        binding, completion
    ).apply { enabled = value as Boolean }

    override operator fun invoke(value: Boolean, completion: Continuation<*>): Any? {
        return (create(value, completion) as CharityEnabledHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(param: Any?): Any? {
        val enabled = this.enabled
        // If param carries a failure, it is rethrown here, and the view is left unchanged.
        param.throwOnFailure()

        val view = binding.view
        view.isEnabled = enabled
        // Enabled gives full opacity 1, and disabled gives 0.4.
        view.alpha = if (enabled) 1F else .4F

        return Unit
    }
}
