/*
 * Gives the loyalty rules address as a fixed, already-set LiveData value with no loading.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class GetLoyaltyRulesUseCase @Inject constructor() {

    operator fun invoke(): LiveData<String> {
        return MutableLiveData("https://rules.example")
    }

}
