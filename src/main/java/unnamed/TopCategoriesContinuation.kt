/*
 * Stores the incoming result and sets the sign bit of label. It then returns whatever the use case
 * yields when invoked with null.
 */
package unnamed

class TopCategoriesContinuation(
    private val useCase: GetTopCategoriesForUseCase
) {
    private var label = 0
    private var topCategories: Map<*, *>? = null
    private var categoriesByMenu: LinkedHashMap<*, *>? = null
    private var resultMap: LinkedHashMap<*, *>? = null
    private var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return useCase.invoke(null)
    }
}
