/*
 * Generic wrapper that holds a list of items of type T.
 */
package ru.ralnotra.android.datasource.api.model.response

class ItemsResponse<T>(val items: List<T>)
