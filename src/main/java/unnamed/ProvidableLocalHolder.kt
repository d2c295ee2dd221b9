/*
 * Holds one ProvidableLocal, created once from a new InitialStateProvider.
 */
package unnamed

object ProvidableLocalHolder {
    val local: ProvidableLocal<*> = ProvidableLocal(InitialStateProvider())
}
