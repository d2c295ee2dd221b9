/*
 * Wraps a CategoryDto as a deletable sync model and maps it to and from CategoryEntity, storing a
 * null id or title as an empty string.
 */
package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.datasource.api.model.response.CategoryDto
import ru.ralnotra.android.datasource.db.model.CategoryEntity
import ru.ralnotra.android.synchronization.DeletableSyncModel

class SyncCategory(
    private val categoryDto: CategoryDto,
    override val isDeleted: Boolean
) : DeletableSyncModel {

    override val updateTime = 0L

    override val id = categoryDto.id ?: ""

    internal val products = categoryDto.products

    /**
     * childCount is the subcategory count when that list is non-empty, otherwise the product
     * count, otherwise 0; no subcategories and 3 products give 3. A blank parent becomes null.
     */
    fun toEntity() = CategoryEntity(
        id = categoryDto.id ?: "",
        parentId = categoryDto.parent.takeIf { !it.isNullOrBlank() },
        title = categoryDto.title ?: "",
        childCount = categoryDto.subcategories?.takeIf { it.isNotEmpty() }?.size ?: categoryDto.products?.size ?: 0,
        type = categoryDto.type,
        sorting = categoryDto.sorting,
        inMain = categoryDto.inMain
    )
}

/**
 * The reverse mapping passes no products or subcategories.
 */
fun CategoryEntity.toDto() = CategoryDto(
    id = id,
    title = title,
    parent = parentId,
    type = type,
    sorting = sorting,
    inMain = inMain
)
