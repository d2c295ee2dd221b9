package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup

/**
 * Stateless singleton; arity 1 matches the single container argument.
 */
internal object ViewBinderFactory : Lambda<Any?>(1), Function1<@ParameterName(name = "container") ViewGroup, Any?> {
    override fun invoke(container: ViewGroup): Any? = ViewInflaterUtils.inflaterFor(container)
}
