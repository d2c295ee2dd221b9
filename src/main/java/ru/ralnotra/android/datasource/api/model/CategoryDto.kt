/*
 * CategoryDto describes one catalog category. It refers to its subcategories and products by
 * string IDs and carries integer type, inMain and sorting fields that default to 0.
 */
package ru.ralnotra.android.datasource.api.model

class CategoryDto {

    private var id: String? = null
        private set
    private var subcategories: List<String>? = null
        private set
    /**
     * Of all these fields, only parent can be set from outside the class.
     */
    var parent: String? = null
    private var products: List<String>? = null
        private set
    private var title: String? = null
        private set
    private var type: Int = 0
        private set
    private var inMain: Int = 0
        private set
    private var sorting: Int = 0
        private set

    fun getId() = id

    fun getSubcategories() = subcategories

    fun getProducts() = products

    fun getTitle() = title

    fun getType() = type

    fun getInMain() = inMain

    fun getSorting() = sorting
}
