/*
 * Read-only view of a node's modifier info, layout node, named constant properties and type.
 */
package unnamed

interface NodeProperties {
    val modifierInfo: Labelled
    val layoutNode: ScopeId
    val properties: Map<Name, ConstantValue<*>>
    val type: AbstractKotlinType
}
