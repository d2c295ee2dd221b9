package ru.ralnotra.android.common.model.ordering
