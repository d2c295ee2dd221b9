/*
 * Adapts NodeProperties to the descriptor base, taking the type from the properties and ignoring
 * the module context.
 */
package unnamed

class NodeDescriptorAdapter(value: NodeProperties) : DescriptorAdapterBase<NodeProperties>(value) {
    override fun resolveType(moduleContext: ModuleContext) = properties.type
}
