/*
 * Casts its argument to ActionContext, then returns a new DialogDisposable built from the
 * exporter.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContextLambda(val exporter: LogExporter) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val actionContext = p1 as ActionContext
        return DialogDisposable(exporter)
    }
}
