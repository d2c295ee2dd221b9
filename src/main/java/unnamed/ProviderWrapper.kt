package unnamed

class ProviderWrapper<T>(private val source: HttpClientHolder) :
    ValueProvider2<T> {

    /**
     * Each read builds a new AnimationSpecState around source.
     */
    override val value: AnimationSpecState<T>
        get() = AnimationSpecState(source)
}
