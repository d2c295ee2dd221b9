/*
 * Checks how a default payment method is picked from the offered list, that offered methods
 * survive a parcel round trip, and that deleting the chosen card makes the handler fall back to
 * another method. Robolectric supplies Parcel, the main looper and the application context.
 */
package ru.ralnotra.android.feature.checkout

import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo

/** The checkout list picks its default payment method and keeps the methods across a parcel. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodDefaultTest {

    /**
     * A saved card with id c1, used as the preferred and then deleted method.
     */
    private val card = PaymentMethod.Card("c1", "**** 1234", PaymentMethod.Card.Brand.VISA)

    @Test
    fun aSavedCardIsPreferredToANewCardUnlessTheCurrentMethodIsStillOffered() {
        // Two methods that are not saved cards, then the saved card last.
        val methods = listOf(PaymentMethod.NewCard, PaymentMethod.YookassaSbp, card)

        // With no current method the saved card wins though listed last, a current method still
        // offered is kept, and a current card no longer offered falls back to the only method
        // left.
        assertEquals(card, methods.findDefault(null))
        assertEquals(PaymentMethod.YookassaSbp, methods.findDefault(PaymentMethod.YookassaSbp))
        assertEquals(PaymentMethod.NewCard, listOf(PaymentMethod.NewCard).findDefault(card))
    }

    @Test
    fun theOfferedMethodsComeBackFromAParcel() {
        val info = PaymentMethodInfo(linkedSetOf(card, PaymentMethod.NewCard), PaymentMethod.NewCard)
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // The parcel is rewound to 0 before reading, or reading would start past the written data.
        parcel.setDataPosition(0)

        val read = PaymentMethodInfo.createFromParcel(parcel)

        assertEquals(info.availableMethods, read.availableMethods)
        // assertSame shows the NewCard object comes back as that same instance, not an equal copy.
        assertSame(PaymentMethod.NewCard, read.defaultMethod)
        parcel.recycle()
    }

    @Test
    fun aPickedCardThatIsDeletedIsNoLongerTheCurrentMethod() {
        val info = PaymentMethodInfo(linkedSetOf(PaymentMethod.NewCard, card), PaymentMethod.NewCard)
        val handler = PaymentMethodsHandler(RuntimeEnvironment.getApplication(), MutableLiveData(info))
        // The empty observer keeps currentPaymentMethod active so its value is computed.
        handler.currentPaymentMethod.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()

        // Card c1 is picked and then deleted before the looper drains.
        handler.selectPaymentMethod(card)
        handler.markCardAsDeleted("c1")
        shadowOf(Looper.getMainLooper()).idle()

        // The current method falls back to NewCard, the default in the info.
        assertEquals(PaymentMethod.NewCard, handler.currentPaymentMethod.value!!.method)
    }
}
