/*
 * Supplies the supertypes of an abstract type lazily. Subclasses provide fetchedItems, and
 * supertypes reads them through a lazily built ItemsHolder whose value starts as a single
 * loop-in-hierarchy error type.
 */
package unnamed

abstract class BaseItemProvider(projectContext: ProjectContext) : AbstractType() {

    protected abstract val header: HeaderItem
    protected abstract val defaultItem: AbstractKotlinType
    protected abstract val fetchedItems: Collection<AbstractKotlinType>

    /**
     * The first lambda overwrites the holder's value with a list copy of fetchedItems. The holder
     * built by the second lambda never has its value set, so reading supertypes through it yields
     * only the error type.
     */
    private val items = projectContext.createRecursionTolerantLazyValue(
        { ItemsHolder(fetchedItems).also { it.value = it.allSupertypes.toList() } },
        { ItemsHolder(emptyList()) }
    )

    open fun fetchItems(includeDefaults: Boolean): Collection<AbstractKotlinType> = emptyList()

    final override val supertypes: List<AbstractKotlinType>
        get() = items().value

    protected open fun transformItems(items: List<AbstractKotlinType>): List<AbstractKotlinType> = items

    protected open fun onItemBound(item: AbstractKotlinType) {}

    private class ItemsHolder(supertypes: Collection<AbstractKotlinType>) {
        val allSupertypes: Collection<AbstractKotlinType> = supertypes

        var value: List<AbstractKotlinType> =
            listOf(ErrorTypes.errorTypeForLoopInHierarchy)
    }

}
