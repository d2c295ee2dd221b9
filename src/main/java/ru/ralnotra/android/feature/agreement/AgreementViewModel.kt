/*
 * Holds the chosen agreement type and reports this screen to analytics as "Terms". agreementType
 * stays empty until the fragment calls start.
 */
package ru.ralnotra.android.feature.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel

class AgreementViewModel @Inject constructor(
        analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "Terms") {

    private val _agreementType = MutableLiveData<AgreementType>()
    internal val agreementType: LiveData<AgreementType> = _agreementType

    internal fun start(type: AgreementType) {
        _agreementType.value = type
    }
}
