/*
 * Row kinds whose ordinals the adapter uses as RecyclerView view types, so their order fixes those
 * numbers.
 */
package ru.evtatia.sdk.auth.select.adapter

enum class SelectAccountItemType {
    NEW_ACCOUNT_ITEM,
    HEADER_ITEM,
    ACCOUNT_ITEM
}
