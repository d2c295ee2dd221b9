/*
 * Featured means a top-level category with inMain 1 or 2 and at least one child.
 */
@file:JvmName("CategoryEntityKt")

package ru.ralnotra.android.datasource.db.model

fun CategoryEntity.isFeatured() =
    type == CategoryEntity.CATEGORY_TYPE_TOP && inMain in 1..2 && childCount > 0
