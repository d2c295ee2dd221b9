/*
 * Assembles a DelegateAdapter whose inflater factory receives both functions and the Glide
 * RequestManager; each call builds new matcher, predicate and inflater instances.
 */
package unnamed

import com.bumptech.glide.RequestManager

object ProducerFactory {
    fun createFlow(initializer: Function1<*, *>, factory: Function1<*, *>, itemFactory: RequestManager): DelegateAdapter<Any, Any> {
        return DelegateAdapter(
                ViewTypeMatcher(),
                TypeCheckPredicate14(3, 0),
                InflaterFactory(factory, initializer, itemFactory, 0),
                ViewGroupFactory7.variantA
        )
    }
}
