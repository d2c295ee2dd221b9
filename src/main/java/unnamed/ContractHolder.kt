/*
 * Wraps one ViewModelContract and exposes it read-only as source.
 */
package unnamed

class ContractHolder(
    val source: ViewModelContract
)
