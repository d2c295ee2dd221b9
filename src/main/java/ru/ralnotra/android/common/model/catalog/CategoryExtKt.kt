/*
 * Fixed integer codes 0, 1 and 2, named for top, sub and nested category types.
 */
package ru.ralnotra.android.common.model.catalog

const val CATEGORY_TYPE_TOP = 0
const val CATEGORY_TYPE_SUB = 1
const val CATEGORY_TYPE_NESTED = 2
