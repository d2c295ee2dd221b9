package ru.evtatia.sdk.auth.select

/** What the account choice screen shows next: a step to open or a failure. */
abstract class SelectAction

/** What the account choice screen is told: the account picked, a new account asked for, and the API's answers. */
abstract class AccountSelector
