package ru.evtatia.sdk.auth.select

/** What the account choice screen is told: the account picked and the API's answers. */
abstract class SelectAction
