/*
 * Converts a Unicode code point to a string, which becomes a surrogate pair for code points above
 * U+FFFF.
 */
package ru.ralnotra.android.common.ui

fun getEmojiByUnicode(unicode: Int): String = String(Character.toChars(unicode))
