// Stand-in for the payments SDK's amount (see ../Checkout.kt): a value in a currency.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

data class Amount(val value: BigDecimal, val currency: Currency) : java.io.Serializable
