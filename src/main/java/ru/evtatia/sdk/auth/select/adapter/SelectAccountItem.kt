package ru.evtatia.sdk.auth.select.adapter

/** A row of the account choice list: a header, an account, or the row that makes a new one. */
sealed class SelectAccountItem

/** The row that makes a new account; it carries nothing. */
data object NewAccountItem : SelectAccountItem()
