package ru.ralnotra.android.common.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Использование:
 * inflate = simplifyInflate(TabletItemRestaurantListMapBinding::inflate)
 */
fun <VB : ViewBinding> simplifyInflate(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
): (LayoutInflater, ViewGroup) -> VB = { inflater, root -> inflate(inflater, root, false) }
