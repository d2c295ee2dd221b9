/*
 * Builds a DelegateAdapter from fixed arguments; @JvmStatic lets Java call CacheFactory.create()
 * directly.
 */
package unnamed

object CacheFactory {

    @JvmStatic
    fun create() = DelegateAdapter(
            SelectorCallback(1),
            AdapterCondition(3),
            AdapterSetup(),
            AdapterDefaults.DEFAULT
    )
}
