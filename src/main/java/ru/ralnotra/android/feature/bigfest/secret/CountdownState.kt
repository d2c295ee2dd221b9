/*
 * Lists five countdown states: two hidden variants, then THREE, TWO and ONE in declaration order.
 */
package ru.ralnotra.android.feature.bigfest.secret

enum class CountdownState {
    HIDDEN, HIDDEN_WITH_FADE, THREE, TWO, ONE
}
