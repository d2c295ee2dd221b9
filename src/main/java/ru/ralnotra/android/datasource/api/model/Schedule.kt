package ru.ralnotra.android.datasource.api.model

import unnamed.Alias

/**
 * All seven days are required and non-null. Each alias repeats its property name, so renaming a
 * property leaves the alias key unchanged.
 */
class Schedule(
    @Alias("friday")
    val friday: WorkInterval,
    @Alias("monday")
    val monday: WorkInterval,
    @Alias("saturday")
    val saturday: WorkInterval,
    @Alias("sunday")
    val sunday: WorkInterval,
    @Alias("thursday")
    val thursday: WorkInterval,
    @Alias("tuesday")
    val tuesday: WorkInterval,
    @Alias("wednesday")
    val wednesday: WorkInterval
)
