/*
 * Contract for a loader with a main dispatcher, fire-and-forget submit and suspending execute.
 * Builder assembles an ImageLoader from the application context, the default dispatcher and lazily
 * built memory and storage strategies. A default request handler and a default component registry
 * are used when none are set.
 */
package unnamed

import android.content.Context

interface ImageLoaderFactory {

    val dispatcher: MainDispatcher

    fun submit(request: ImageRequest): Disposable

    suspend fun execute(request: ImageRequest): Any?

    class Builder(context: Context) {

        private val appContext: Context = context.applicationContext
        private val dispatcher: MainDispatcher = DispatcherDefaults.DEFAULT
        private var requestHandler: Lazy<Any>? = null
        private var interceptors: ComponentRegistry? = null
        private val cacheFactory =
            CacheKeyer()

        fun build(): ImageLoader {
            // Both initializers receive the builder; each strategy is created only on first
            // access.
            val memoryStrategy = lazy(MemoryStrategyInitializer(this, 0))
            val storageStrategy = lazy(StorageStrategyInitializer(this, 0))
            return ImageLoader(
                appContext,
                dispatcher,
                memoryStrategy,
                storageStrategy,
                requestHandler ?: lazy(DefaultRequestHandler()),
                interceptors ?: ComponentRegistry(),
                cacheFactory
            )
        }

    }
}
