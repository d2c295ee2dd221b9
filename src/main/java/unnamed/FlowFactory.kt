/*
 * Builds a delegate adapter from fixed inflater, type-check and view-group parts, plus an
 * initializer that gets both functions and the Glide RequestManager.
 */
package unnamed

import com.bumptech.glide.RequestManager

object FlowFactory {

    fun combineFlows(fx: Function1<Any?, Any?>, fx1: Function1<Any?, Any?>, t1f: RequestManager): DelegateAdapter<Any?> {
        return DelegateAdapter<Any?>(
            BindingInflater(0),
            TypeCheckPredicate3(3),
            DelegateInitializer(fx1, fx, t1f),
            ViewGroupFunction3
        )
    }
}
