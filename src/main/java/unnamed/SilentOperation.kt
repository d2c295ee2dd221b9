package unnamed

/**
 * An [AnnotatedType] that is not nullable, but is otherwise the same as [delegate].
 */
class SilentOperation(delegate: AnnotatedType) : DelegatingType2(delegate) {

    /**
     * Always false, whatever the delegate reports.
     */
    override val isMarkedNullable: Boolean
        get() = false

    override fun replaceDelegate(delegate: AnnotatedType): DelegatingType {
        return SilentOperation(delegate)
    }

}
