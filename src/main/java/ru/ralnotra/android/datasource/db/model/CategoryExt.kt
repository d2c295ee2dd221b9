/*
 * Room relation pairing a category with its products through CategoryProductEntity rows. Each row
 * links category_catalog_id to the category's catalog_id and catalog_id to the product's
 * catalog_id.
 */
package ru.ralnotra.android.datasource.db.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class CategoryExt(
    @Embedded val categoryEntity: CategoryEntity,
    @Relation(
        parentColumn = "catalog_id",
        entityColumn = "catalog_id",
        associateBy = Junction(
            CategoryProductEntity::class,
            parentColumn = "category_catalog_id",
            entityColumn = "catalog_id"
        )
    )
    var products: List<ProductEntity>
)
