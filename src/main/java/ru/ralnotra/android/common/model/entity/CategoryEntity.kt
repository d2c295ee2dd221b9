/*
 * One category record: an id, an optional parent id, a title, and integer type, sorting, child
 * count and inMain fields.
 */
package ru.ralnotra.android.common.model.entity

data class CategoryEntity(val id: String,
                          val parentId: String?,
                          val title: String,
                          val type: Int,
                          val sorting: Int,
                          val childCount: Int,
                          val inMain: Int)
