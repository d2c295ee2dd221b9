/*
 * Defines a Room join table that links categories to products many-to-many, with one row per
 * category and product pair. The composite primary key rejects a duplicate pair, and both foreign
 * keys cascade, so deleting either parent removes its link rows.
 */
package ru.ralnotra.android.datasource.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Each foreign-key column gets its own index, so finding a parent's child rows, as a cascading
 * delete must, avoids scanning the whole table.
 */
@Entity(
    tableName = "category_products",
    primaryKeys = ["category_catalog_id", "catalog_id"],
    foreignKeys = [
        ForeignKey(
            entity = CategoryEntity::class,
            parentColumns = ["catalog_id"],
            childColumns = ["category_catalog_id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = ProductEntity::class,
            parentColumns = ["catalog_id"],
            childColumns = ["catalog_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["category_catalog_id"]),
        Index(value = ["catalog_id"])
    ]
)
/**
 * The column named catalog_id holds the product's catalog_id, not the category's.
 */
data class CategoryProductEntity(
    @ColumnInfo(name = "category_catalog_id")
    val categoryCatalogId: String,

    @ColumnInfo(name = "catalog_id")
    val catalogId: String
)
