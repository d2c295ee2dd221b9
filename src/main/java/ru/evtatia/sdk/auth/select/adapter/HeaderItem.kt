/*
 * List row that carries only a title, bound by HeaderHolder in the adapter.
 */
package ru.evtatia.sdk.auth.select.adapter

data class HeaderItem(val title: CharSequence) : SelectAccountItem()
