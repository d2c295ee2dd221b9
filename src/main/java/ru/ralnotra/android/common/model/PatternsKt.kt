/*
 * Compiled patterns for checking e-mail addresses and names, with Cyrillic letters allowed.
 */
package ru.ralnotra.android.common.model

import android.util.Patterns

import java.util.regex.Pattern

/**
 * A local part of 1 to 64 characters, then @, then at least two dot-separated labels.
 */
val EMAIL_ADDRESS_CYRILLIC: Pattern = Pattern.compile(
    "[А-яЁёa-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,64}" +
            "\\@" +
            "[А-яЁёa-zA-Z0-9][А-яЁёa-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[А-яЁёa-zA-Z0-9][А-яЁёa-zA-Z0-9\\-]{0,64}" +
            ")+"
)
val EMAIL_ADDRESS_NOT_CYRILLIC: Pattern = Patterns.EMAIL_ADDRESS
val EMAIL_SYMBOLS: Pattern = Pattern.compile("[А-яЁёa-zA-Z0-9._%\\-+@]*")
/**
 * A letter, then up to 19 more characters; the lookaheads reject any doubled space, hyphen, dot or
 * apostrophe, so "Anna--Maria" fails.
 */
val NAME: Pattern =
    Pattern.compile("[А-яёЁa-zA-Z](?!.*?[ ]{2})(?!.*?[-]{2})(?!.*?[.]{2})(?!.*?[']{2})[А-яёЁA-Za-z '.-]{0,19}")
val MULTIPLE_SPACE: Pattern = Pattern.compile("[\\s]{2,}")
val MULTIPLE_HYPHEN: Pattern = Pattern.compile("[-]{2,}")
