/*
 * Keeps one UpdatableCache per requested class under a key made of a fixed prefix plus the class's
 * toString. A cached entry is reused only while its provided class is the requested type or a
 * subtype of it. Otherwise the factory creates a new one and it replaces the cached entry.
 */
package unnamed

class DefaultRelatedProvider(
    factory: RelatedProvider.Factory
) : MapBackedTransformer<SizeProvider, UpdatableCache<*>>(factory),
    RelatedProvider<UpdatableCache<*>> {

    override fun provide(type: Class<*>): UpdatableCache<*> {
        val key = DEFAULT_KEY + type.toString()

        fun newHandler() = factory.create(type).also { cache[key] = it }

        fun handlerType(handle: ProvidedInstance?) = handle?.providedClass()

        return ((cache[key] as ProvidedInstance?)
            ?.takeIf { type.isAssignableFrom(handlerType(it)!!) }
            ?: newHandler()) as UpdatableCache<*>
    }

    private companion object {
        const val DEFAULT_KEY = "ru.ralnotra.android.RelatedProvider.DefaultKey:"
    }
}
