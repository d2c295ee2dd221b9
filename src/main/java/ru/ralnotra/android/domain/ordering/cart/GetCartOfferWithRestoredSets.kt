package ru.ralnotra.android.domain.ordering.cart

import ru.ralnotra.android.common.model.offers.AnonymousProductSetState

/**
 * Keys a state by object identity rather than by equality.
 */
internal fun AnonymousProductSetState.getIdentityHash(): Int = System.identityHashCode(this)
