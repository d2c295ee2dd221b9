package unnamed

/**
 * A wrapper around a [SourceElement].
 */
abstract class AbstractSourceWrapper(
    /** The wrapped source. */
    @JvmField val source: SourceElement
) : SourceWrapper() {
    override fun getSource(): SourceElement = source

    override fun getLabel(): String = source.getStringValue()

    /**
     * The parent is re-derived from source.getSelf() on every call; nothing is cached.
     */
    override fun getParentWrapper(): SourceWrapper = SourceWrappers.wrap(
        source.getSelf()
    )
}
