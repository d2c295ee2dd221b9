/*
 * Returns a TypeParam for an environment; NullServiceProvider always returns null.
 */
package unnamed

interface ServiceProvider {

    fun provide(environment: UpperBoundsProvider): TypeParam?

    object NullServiceProvider : ServiceProvider {

        override fun provide(environment: UpperBoundsProvider): TypeParam? = null
    }
}
