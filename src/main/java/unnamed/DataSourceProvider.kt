/*
 * Exposes a dataSource of type EdgeEffectState to users of this contract.
 */
package unnamed

interface DataSourceProvider {
    val dataSource: EdgeEffectState
}
