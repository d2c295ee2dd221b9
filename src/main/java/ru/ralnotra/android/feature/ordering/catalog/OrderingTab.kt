/*
 * Names the four ordering catalog tabs in their declared order.
 */
package ru.ralnotra.android.feature.ordering.catalog

enum class OrderingTab { MENU, OFFERS, LOYALTY, AWARDS }
