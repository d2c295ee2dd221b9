package ru.ralnotra.android.common.model.ordering

/**
 * The checkout's cart totals as the cart-total overlay shows them. Written from its one caller,
 * CheckoutViewModel.onCartTotalInfoClick: the SberPay method gets the SberPay button, any other
 * the standard one, and the overlay carries the proceed button (it places the order); the
 * delivery row is shown when the totals hold a delivery price. The model has no tips row, so
 * isTipForCourierDisabled changes nothing in it.
 */
@Suppress("UNUSED_PARAMETER")
fun CartTotals.toCheckoutCartTotal(
    paymentMethod: PaymentMethod?,
    isTipForCourierDisabled: Boolean
): CheckoutCartTotal =
    CheckoutCartTotal(
        subTotal = subTotal,
        totalSum = totalSum,
        totalDiscount = totalDiscount,
        type = if (paymentMethod == PaymentMethod.SberPay) PaymentTypeBtn.SBER else PaymentTypeBtn.STANDARD,
        isShowOfferBtn = true,
        serviceFee = serviceFee,
        info = PlaceOrderCartDeliveryInfo(
            totalSum = totalSum.toString(),
            subTotalSum = subTotal.toString(),
            deliveryPrice = (deliveryPrice ?: 0.0).toString(),
            serviceFee = serviceFee,
            bonusCount = bonusCount?.base
        ),
        maxBonusRedeem = null,
        showDelivery = deliveryPrice != null,
        toRedeemBonus = false,
        charitySum = charitySum
    )
