package unnamed

/** Zero in place of a missing number, as DeliveryMapper, TotalAmountCoroutine and MonopolyProductsFragment read it. */
fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0
