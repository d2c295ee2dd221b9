/*
 * Room entity for cart rows that form a tree inside one table. root_cart_id and parent_cart_id
 * both reference cart_id, so deleting an item cascades to every row whose root or parent it is.
 * Deferred keys are checked only at commit, so a row may point at a parent inserted later in the
 * same transaction. rootCartId cannot be null, so a top-level row must name an existing cart_id,
 * possibly its own.
 */
package ru.ralnotra.android.datasource.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "cart_items",
    foreignKeys = [
        ForeignKey(
            entity = CartItem::class,
            parentColumns = ["cart_id"],
            childColumns = ["root_cart_id"],
            deferred = true,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = CartItem::class,
            parentColumns = ["cart_id"],
            childColumns = ["parent_cart_id"],
            deferred = true,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("root_cart_id"),
        Index("parent_cart_id"),
        Index("product_id"),
        Index("special_id")
    ]
)
data class CartItem(
    @PrimaryKey @ColumnInfo(name = "cart_id") val cartId: String,
    @ColumnInfo(name = "root_cart_id") val rootCartId: String,
    @ColumnInfo(name = "parent_cart_id") val parentCartId: String?,
    @ColumnInfo(name = "product_id") val productId: Long,
    @ColumnInfo(name = "special_id") val specialId: String?,
    @ColumnInfo(name = "group_id") val groupId: String?,
    val quantity: Int,
    val type: Int,
    val tag: String?,
    val title: String?
)
