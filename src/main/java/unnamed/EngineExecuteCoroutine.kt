/*
 * Suspend block that runs the interceptor's execute step with a request's fetch result,
 * components, mapped data, options and listener.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class EngineExecuteCoroutine(
    private val interceptor: EngineInterceptor,
    private val fetchResultRef: Ref.ObjectRef<FetchOutcome>,
    private val componentsRef: Ref.ObjectRef<ComponentSet>,
    private val request: ImageRequest,
    private val mappedData: Any,
    private val optionsRef: Ref.ObjectRef<RequestOptions>,
    private val listener: ObserverListener
) {
    /**
     * The refs are read when run is called, so later assignments are seen; a fetch result that is
     * not a SourceOutcome throws ClassCastException.
     */
    internal suspend fun run(): Any? {
        return interceptor.execute(
            fetchResultRef.element as SourceOutcome,
            componentsRef.element,
            request,
            mappedData,
            optionsRef.element,
            listener
        )
    }
}
