/*
 * Builds a dynamic proxy for the given interface type whose member values come from a map, with
 * calls handled by AnnotationProxyHandler.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Proxy

internal object ProxyFactory {

    @JvmStatic
    fun <T : Any> createProxy(
        type: Class<T>,
        values: Map<String, Any>,
        methods: List<Method>
    ): T {
        // Both are computed on first use and reused afterwards. The text is "@", then the type's
        // name, then the map's own toString.
        val lazyHashCode: Lazy<Int> = lazy { values.hashCode() }
        val lazyToString: Lazy<String> = lazy { "@" + type.name + values }

        @Suppress("UNCHECKED_CAST")
        val annotation: T = Proxy.newProxyInstance(
            type.classLoader,
            arrayOf(type),
            AnnotationProxyHandler(type, values, lazyToString, lazyHashCode, methods)
        ) as T
        return annotation
    }
}
