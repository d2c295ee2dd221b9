package unnamed

internal class EngineExecuteCoroutine(
    private val interceptor: EngineInterceptor,
    private val fetchResultRef: MutableResultRef<FetchOutcome>,
    private val componentsRef: MutableResultRef<ComponentSet>,
    private val request: ImageRequest,
    private val mappedData: Any,
    private val optionsRef: MutableResultRef<RequestOptions>,
    private val listener: ObserverListener
) {
    /**
     * The refs are read when run starts, not at construction; the fetch result must be a
     * SourceOutcome or the cast throws.
     */
    internal suspend fun run(): Any? {
        return interceptor.execute(
            fetchResultRef.value as SourceOutcome,
            componentsRef.value,
            request,
            mappedData,
            optionsRef.value,
            listener
        )
    }
}
