/*
 * Lists selector names and optional groups; either list may be null.
 */
package ru.ralnotra.android.datasource.api.haproxy.model.request

data class SelectorBlock(
    val names: List<String>?,
    val groups: List<String>?=null
)
