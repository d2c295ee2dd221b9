/*
 * Recomputes the confirmed-deletion message whenever the third source emits a Boolean, pairing it
 * with the check data and the first Boolean source. Each run bumps this source's counter and
 * writes only once the other two counters are non-negative, and any non-null message also logs an
 * analytics event.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

internal class DeleteConfirmedMessageCombineThird(
  private val source2Version: IntRef,
  private val version: IntRef,
  private val source1Version: IntRef,
  private val thisApply: MediatorLiveData<ResourceString?>,
  private val thisCombineWith: LiveData<*>,
  private val source1: LiveData<*>,
  private val viewModel: ProfileDeleteViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Yields a ResourceString with the data's phone only when the data is non-null and both
     * Booleans are true; otherwise writes null.
     */
    override fun invoke(p1: Any?) {
        val self = this
        source2Version.element++

        if (version.element >= 0 && source1Version.element >= 0) {
            thisApply.value =
                    (self.thisCombineWith.value as ProfileDeleteCheckUseCase.Data?)
                        ?.takeIf {
                            // Evaluated only for non-null data, where each Boolean must be
                            // non-null or its cast fails; the event below is logged on every
                            // recompute that yields a message.
                            source1.value as Boolean && p1 as Boolean
                        }?.let { data ->
                            viewModel.analytics.logEvent("profile_delete_confirm", mutableMapOf("screen_name" to viewModel.screenName))
                            ResourceString(
                                ru.ralnotra.android.feature.profile.R.string.profile_delete_confirmed_message,
                                data.phone
                            )
                        }
        }
    }
}
