package unnamed

/**
 * Plain holder pairing the Analytics config with the LoyaltyRepository session.
 */
class CheckoutParams2(
    val config : Analytics,
    val session : LoyaltyRepository,
)
