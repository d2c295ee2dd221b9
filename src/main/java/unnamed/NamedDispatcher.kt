/*
 * Wraps another dispatcher: dispatch, dispatchYield and isDispatchNeeded are forwarded to it
 * unchanged, and toString reports the given name.
 */
package unnamed

import java.lang.Runnable

/**
 * Delay2 calls go to the wrapped dispatcher when it implements Delay2, otherwise to
 * DefaultDelayScheduler.instance.
 */
private class NamedDispatcher(
    private val dispatcher: Context2,
    private val name: String
) : Context2(),
    Delay2 by ((dispatcher as? Delay2) ?: DefaultDelayScheduler.instance)
{
    override fun dispatch(context: a04, block: Runnable) {
        dispatcher.dispatch(context, block)
    }

    override fun dispatchYield(context: a04, block: Runnable) {
        dispatcher.dispatchYield(context, block)
    }

    override fun isDispatchNeeded(context: a04): Boolean {
        return dispatcher.isDispatchNeeded(context)
    }

    override fun toString(): String = name
}
