/*
 * List row pairing an Account with a showServices flag for the account picker.
 */
package ru.evtatia.sdk.auth.select.adapter

import ru.evtatia.sdk.auth.api.model.Account

data class AccountItem(val account: Account, val showServices: Boolean) : SelectAccountItem()
