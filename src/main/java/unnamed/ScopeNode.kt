/*
 * Node in a chain of scopes that holds bindings, both listed and keyed by type parameter.
 */
package unnamed

class ScopeNode(
    val parent: ScopeNode?,
    val key: ScopeKey,
    val bindings: List<ConfigurableRequest>,
    val typeBindings: Map<TypeParam, ConfigurableRequest>,
) {
    fun matches(key: ScopeKey): Boolean {
        // Walks up through parents. Example: for the chain child, then app, with no parent above,
        // matches(app key) is true and an unknown key gives false.
        return this.key == key || parent?.matches(key) ?: false
    }
}
