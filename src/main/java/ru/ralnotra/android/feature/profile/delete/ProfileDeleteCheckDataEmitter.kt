/*
 * Runs the profile delete check once and emits its result into a liveData builder scope,
 * suspending until the value is delivered.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

internal suspend fun LiveDataScope<Result<ProfileDeleteCheckUseCase.Data>>.emitProfileDeleteCheckData(profileDeleteCheckUseCase: ProfileDeleteCheckUseCase) {
	emit(profileDeleteCheckUseCase.invoke())
}
