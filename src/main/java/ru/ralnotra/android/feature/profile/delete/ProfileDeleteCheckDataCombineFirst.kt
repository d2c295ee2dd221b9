/*
 * Turns each delete-check Result into check data whose phone is formatted through the MaskImpl
 * held by the other source. Each emission bumps this source's counter and writes only when the
 * mask source's counter is non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase
import ru.tinkoff.decoro.MaskImpl

internal class ProfileDeleteCheckDataCombineFirst(
  private val version: IntRef,
  private val sourceVersion: IntRef,
  private val thisApply: MediatorLiveData<ProfileDeleteCheckUseCase.Data?>,
  private val source: LiveData<*>,
  private val viewModel: ProfileDeleteViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val self = this
        version.element++

        if (sourceVersion.element >= 0) {
            // Loading is switched off for both success and error before the result is unwrapped by
            // getOrNull and cast to nullable data.
            thisApply.value =
                    self.source.value
                        .let { maskImpl ->
                            p1
                                .let { r ->
                                    viewModel._loading.value = false
                                    // Error results pass through unchanged; only Success data is
                                    // reformatted, and only then must the mask value be a non-null
                                    // MaskImpl.
                                    when (val result = r as Result<*>) {
                                        is Result.Success -> {
                                            Result.Success(
                                                (result.data as ProfileDeleteCheckUseCase.Data).let { data ->
                                                    maskImpl as MaskImpl
                                                    // The mask instance is shared and mutated in place,
                                                    // so it is cleared first or digits from an earlier
                                                    // phone would stay in its slots.
                                                    maskImpl.clear()
                                                    maskImpl.insertFront(data.phone)
                                                    // The formatted text replaces the raw phone in a
                                                    // copy, so the incoming data object keeps its raw
                                                    // phone.
                                                    data.copy(phone = maskImpl.toString())
                                                }
                                            )
                                        }
                                        is Result.Error -> result
                                    }
                                }.getOrNull() as ProfileDeleteCheckUseCase.Data?
                        }
        }
    }
}
