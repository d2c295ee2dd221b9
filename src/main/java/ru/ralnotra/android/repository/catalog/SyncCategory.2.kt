package ru.ralnotra.android.repository.catalog

import ru.ralnotra.android.datasource.api.model.response.CategoryDto
import ru.ralnotra.android.datasource.db.model.CategoryEntity

/**
 * Children and products always come back empty, since the entity holds only the flat category row;
 * callers that need the tree must rebuild it.
 */
fun CategoryEntity.toDto() = CategoryDto(
    id = id,
    title = title,
    parentId = parentId,
    type = type,
    sorting = sorting,
    children = emptyList(),
    products = emptyList(),
    inMain = inMain
)
