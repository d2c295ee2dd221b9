/*
 * Groups bounded LRU maps, each sized by the constructor argument, that cache reflection lookups.
 * They cover type descriptors, constructor and method function info, invokers, constructor-key
 * flags and per-member results. A cached result is a TriState wrapping a nullable Boolean, so a
 * stored "unknown" stays separate from an absent entry.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class ConverterCache(size: Int) {

    val classAdapters = BoundedLruMap<Class<Any?>, TypeDescriptor<Any?>?>(size, size)
    val constructorAdapters = BoundedLruMap<Constructor<Any>, FunctionInfo<Any?>?>(size, size)
    val methodAdapters = BoundedLruMap<Method, FunctionInfo<*>?>(size, size)
    val constructorInvokers = BoundedLruMap<Constructor<Any>, CachedValueState<*>>(size, size)
    val methodInvokers = BoundedLruMap<Method, DataSourceWrapper<*>>(size, size)
    val keyCache = BoundedLruMap<AnnotatedConstructorKey, Boolean>(size, size)
    val resultCache = BoundedLruMap<AnnotatedMemberBase, TriState>(size, size)

    init {
        ConcurrentHashMap<Any, Any>(size, 0.8f, 4)
    }

    abstract class TriState(val value: Boolean?) {
        class TrueState(value: Boolean?) : TriState(value)
        class FalseState(value: Boolean?) : TriState(value)
        class UnknownState(value: Boolean?) : TriState(value)

        /**
         * These are the shared states. The subclasses do not override equals, so two states match
         * only if they are the same instance; reuse these rather than constructing new ones.
         */
        companion object {
            val TRUE: TriState = TrueState(true)
            val FALSE: TriState = FalseState(false)
            val UNKNOWN: TriState = UnknownState(null)
        }
    }
}
