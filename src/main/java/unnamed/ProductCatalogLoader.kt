/*
 * Holds a Void? constant whose resolved type is the module's base type made nullable.
 */
package unnamed

class ProductCatalogLoader(value: Void?) : ConstantHolder<Void?>(value) {

    override fun resolveType(module: TypeModule): TypeValue {
        return module.types().baseType().withNullability(true)
    }
}
