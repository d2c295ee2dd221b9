package ru.ralnotra.android.feature.offers.shared.promo
