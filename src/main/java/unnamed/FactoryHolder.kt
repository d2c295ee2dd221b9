/*
 * Empty holder built by its nested factory, which ignores both arguments and returns a new
 * instance on every call.
 */
package unnamed

class FactoryHolder {

    class Factory : TargetFactory {
        override fun create(
            viewTarget: ViewTargetSpec,
            sourceProvider: SourceProvider
        ): FactoryHolder {
            return FactoryHolder()
        }

        /**
         * All Factory instances are equal, and hashCode depends only on the class, so the two stay
         * consistent.
         */
        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
