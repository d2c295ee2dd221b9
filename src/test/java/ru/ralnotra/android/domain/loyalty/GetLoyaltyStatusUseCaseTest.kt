/*
 * Checks that GetLoyaltyStatusUseCase reports the bonus balance and the nearest points loss while
 * the user is signed in, and switches to Unauthorized once the authorization LiveData turns false.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto.BurningTransaction
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository

@RunWith(RobolectricTestRunner::class)
class GetLoyaltyStatusUseCaseTest {

    /**
     * Builds a JDK dynamic proxy implementing T, where every call returns answer(method name) and
     * the arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answer(method.name) } as T

    @Test
    fun pointsAndTheEarliestLossAreShownWhileSignedIn() {
        val dto = LoyaltyStatusDto(
            true, 120, 30, 5,
            listOf(BurningTransaction("t1", 50, 3), BurningTransaction("t2", 20, 3), BurningTransaction("t3", 10, 7))
        )
        val signedIn = MutableLiveData(true)
        val loyalty = fake<LoyaltyRepository> { if (it == "getLoyaltyStatus") MutableLiveData(Result.Success(dto)) else null }
        // The Kotlin getter of a property named isUserAuthorized keeps that name on the JVM, so
        // the proxy can match it directly.
        val users = fake<UserRepository> { if (it == "isUserAuthorized") signedIn else null }
        var status: LoyaltyStatus? = null
        GetLoyaltyStatusUseCase(loyalty, IsUserAuthorizedUseCase(users))().observeForever { status = it }

        val data = (status as LoyaltyStatus.Available).data
        assertEquals(120, data.bonusCount)
        val loss = data.lossInfo as LoyaltyData.LossInfo.LossIsImminent
        // Only t1 and t2 expire in 3 days, the earliest, so the loss is 50 + 20 = 70; t3, at 7
        // days, is left out.
        assertEquals(70, loss.amount)
        assertEquals(3, loss.daysLeft)
        assertEquals(4, loss.byTransaction.size)

        signedIn.value = false
        assertSame(LoyaltyStatus.Unauthorized, status)
    }
}
