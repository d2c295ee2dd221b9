/*
 * Describes a catalog subcategory; all() builds a synthetic entry whose id prefix
 * isSubcategoryAll() later detects.
 */
package ru.ralnotra.android.feature.catalog.shared

data class Subcategory(
    val id: String,
    val parentId: String? = null,
    val name: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isActivated = false

    fun isSubcategoryAll() = id.startsWith("SUBCATEGORY_ID_ALL")

    companion object {
        fun all(parentId: String?, isActivated: Boolean) =
            Subcategory(id = "SUBCATEGORY_ID_ALL_$parentId", parentId = parentId)
                .apply {
                    this.isActivated = isActivated
                }
    }
}
