package ru.ralnotra.android.common.model.restaurants
