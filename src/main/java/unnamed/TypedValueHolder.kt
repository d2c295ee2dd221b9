package unnamed

class TypedValueHolder<T>(
    @JvmField val descriptor: CancellableJob,
    @JvmField val value: T
)
