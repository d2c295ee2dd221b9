/*
 * Builds a delegate adapter from a view inflater, a click binder made from the mapper and Glide
 * request manager, a ProductDetailPredicate created with 3, and ViewBinderFactory.
 */
package unnamed

import com.bumptech.glide.RequestManager

object PagedSourceFactory {
    @JvmStatic
    fun create(mapper: (Any?) -> Any?, delegateFactory: RequestManager): DelegateAdapter<*> {
        val inflater = ViewInflater()
        val clickBinder = ItemClickBinder(mapper, delegateFactory)
        val predicate = ProductDetailPredicate(3)
        val typeDelegationAdapter =
            DelegateAdapter(inflater, predicate, clickBinder, ViewBinderFactory)
        return typeDelegationAdapter
    }
}
