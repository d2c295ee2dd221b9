package unnamed

/** An interface for user actions with Prize. */
public interface PrizeActions {

    /**
     * Each prize callback receives the id of the prize it concerns.
     */
    public fun onPrizeSelected(prizeId: String)

    public fun onPrizeUsed(prizeId: String)

    public fun onPrizeExpired(prizeId: String)

    public fun dismiss()

    public fun retry()
}
