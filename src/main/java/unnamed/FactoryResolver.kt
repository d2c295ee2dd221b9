/*
 * Resolves one process-wide CacheOwner and caches it in an atomically updated holder. The holder
 * starts as null, may hold a Factory, and ends holding the owner. resolve takes the Factory from
 * the holder, else the application context, else DefaultFactory.instance, then creates one
 * candidate and publishes it by compare-and-set, so concurrent callers return whichever owner won.
 */
package unnamed

import android.content.Context

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object FactoryResolver {
    @JvmField
    val holder = ResolvedHolder()

    @JvmStatic
    fun resolve(context: Context): CacheOwner {
        // Fast path: a published owner is returned without creating anything.
        val resolved = ResolvedHolder.valueUpdater.get(holder)
        if (resolved is CacheOwner)
            return resolved

        // Created at most once per call and reused on every retry after a lost race.
        var candidate: CacheOwner? = null
        while (true) {
            val state = ResolvedHolder.valueUpdater.get(holder)
            val value = when (state) {
                is CacheOwner -> state
                else -> {
                    if (candidate == null) {
                        val factory = when (state) {
                            is Factory -> state
                            else -> {
                                var appContext = context.applicationContext
                                when (appContext) {
                                    is Factory -> appContext
                                    else -> DefaultFactory.instance
                                }
                            }
                        }
                        candidate = factory.create(context)
                    }
                    candidate
                }
            }

            // Retries the swap while the holder still has the state read above; if another thread
            // changed it, the outer loop re-reads it and returns that thread's owner if one was
            // published.
            while (true) {
                if (ResolvedHolder.valueUpdater.compareAndSet(holder, state, value)) {
                    return value
                }
                if (ResolvedHolder.valueUpdater.get(holder) !== state)
                    break
            }
        }
    }

    class ResolvedHolder {
        // Named "a" because the updater below looks the field up by that name.
        @Volatile
        @JvmField
        var a: Any? = null

        companion object {
            @JvmField
            val valueUpdater: AtomicReferenceFieldUpdater<ResolvedHolder, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(
                    ResolvedHolder::class.java,
                    Any::class.java,
                    "a"
                )
        }
    }

    interface Factory {
        fun create(context: Context): RealCacheOwner
    }
}
