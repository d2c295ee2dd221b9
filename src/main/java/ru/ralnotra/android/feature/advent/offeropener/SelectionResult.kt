package ru.ralnotra.android.feature.advent.offeropener
