/*
 * Offers a checkout shape with fixed answers: readiness is always false, and checkout always
 * yields an Error with ConflictFailure.Empty, whatever the price or order number. goToUpdate and
 * goToActivate have empty bodies.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class SamsungCheckoutStub @Inject constructor(
    private val context: Context
) {

    fun isReadyToPay(): LiveData<Boolean> {
        return MutableLiveData(false)
    }

    fun checkout(price: String, orderNumber: String): LiveData<Result<String>> {
        return MutableLiveData(Result.Error(ConflictFailure.Empty))
    }

    fun goToUpdate() {

    }

    fun goToActivate() {

    }

}
