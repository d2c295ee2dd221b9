/*
 * Declares the callbacks a dispatcher implements over a KotlinClass and a CatalogStore: three
 * collectors returning lists, hooks for the prepare, dispatch and finish steps, and a
 * DispatchValue transform. Defaults holds one shared DefaultEventDispatcher, which is also
 * reachable through the companion's DEFAULTS.
 */
package unnamed

import java.util.ArrayList

interface EventDispatcher {

    object Defaults {
        val DISPATCHER = DefaultEventDispatcher()
    }

    fun collectItems(kotlinClass: KotlinClass, store: CatalogStore): ArrayList<Any>
    fun collectNodes(kotlinClass: KotlinClass, store: CatalogStore): ArrayList<Any>
    fun collectTargets(kotlinClass: KotlinClass, store: CatalogStore): ArrayList<Any>
    fun onDispatch(p0: KotlinClass, p1: Name, p2: ArrayList<Any>, p3: CatalogStore)
    fun onDispatchNext(p0: KotlinClass, p1: Name, p2: ArrayList<Any>, p3: CatalogStore)
    fun onFinish(p0: KotlinClass, p1: Name, p2: ResultCollector, p3: CatalogStore)
    fun onPrepare(kotlinClass: KotlinClass, store: ArrayList<Any>, catalogStore: CatalogStore)
    fun transform(p0: KotlinClass, p1: DispatchValue, p2: CatalogStore): DispatchValue

    companion object {
        val DEFAULTS: Defaults = Defaults
    }
}
