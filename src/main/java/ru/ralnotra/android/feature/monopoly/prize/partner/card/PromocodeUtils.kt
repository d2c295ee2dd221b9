/*
 * Checks, ignoring case, whether a promocode's partner URL starts with a fixed prefix; a null URL
 * gives false.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card

import ru.ralnotra.android.domain.monopoly.Promocode

fun Promocode.isVitPromocode(): Boolean = partnerUrl?.startsWith("PROMOCODEVIT", true) == true
