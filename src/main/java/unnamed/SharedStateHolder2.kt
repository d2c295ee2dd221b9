/*
 * Holds one process-wide FactoryHolder built around a DefaultValueFactory given 0.
 */
package unnamed

object SharedStateHolder2 {
    val sharedState = FactoryHolder(DefaultValueFactory(0))
}
