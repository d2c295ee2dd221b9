package unnamed

import kotlin.jvm.internal.Lambda
import android.content.Context

class ComponentCallbacksRegistrar(val context: Context,
                                  val callbacks: CacheComponentCallbacks) : Lambda<Any?>(1),
    Function1<ActionContext, ComponentCallbacksDisposable> {

    override fun invoke(p1: ActionContext): ComponentCallbacksDisposable {
        // Registration is on the application context, not on context itself. Every invoke adds one
        // more registration.
        context.applicationContext.registerComponentCallbacks(callbacks)
        return ComponentCallbacksDisposable(context, callbacks)
    }
}
