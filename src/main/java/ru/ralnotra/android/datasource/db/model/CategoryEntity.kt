/*
 * Room entity for catalog categories, linked into a hierarchy through parent_catalog_id.
 * toCategory turns a row into the domain Category and maps the integer type column to
 * Category.Type along the way. Sorting is widened to Long in that conversion.
 */
package ru.ralnotra.android.datasource.db.model

import androidx.annotation.VisibleForTesting
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.ralnotra.android.common.model.catalog.Category

@Entity(
    tableName = "categories", indices = [
        Index("parent_catalog_id")
    ]
)
data class CategoryEntity(
    @PrimaryKey @ColumnInfo(name = "catalog_id") val id: String,
    @ColumnInfo(name = "parent_catalog_id") val parentId: String?,
    val title: String,
    val type: Int,
    val sorting: Int,
    @ColumnInfo(name = "child_count") val childCount: Int,
    val inMain: Int
) {
    fun toCategory() =
        Category(
            id, parentId, title, toCategoryType(), sorting.toLong(), inMain
        )

    /**
     * Unknown codes give null instead of failing. For example, type 1 gives SUBCATEGORY and type 5
     * gives null.
     */
    fun toCategoryType(): Category.Type? =
        when (type) {
            CATEGORY_TYPE_TOP -> Category.Type.TOP_CATEGORY
            CATEGORY_TYPE_SUB -> Category.Type.SUBCATEGORY
            CATEGORY_TYPE_NESTED -> Category.Type.COMBINED_PRODUCT
            else -> null
        }

    companion object {

        @VisibleForTesting
        const val CATEGORY_TYPE_TOP = 0
        @VisibleForTesting
        const val CATEGORY_TYPE_SUB = 1
        @VisibleForTesting
        const val CATEGORY_TYPE_NESTED = 2
    }
}
