/*
 * Backs the avatar-editing screen. It offers every UserColor and UserPic constant as a choice, and
 * exposes the current selections as LiveData from the get use cases. Its click handlers save a new
 * choice through the update use cases and never change that LiveData directly. Screen analytics go
 * to the base class under the name MoreAvatarEdit.
 */
package ru.ralnotra.android.feature.userpic

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.common.model.profile.userpic.UserPic
import ru.ralnotra.android.domain.profile.GetUserColorUseCase
import ru.ralnotra.android.domain.profile.GetUserPicUseCase
import ru.ralnotra.android.domain.profile.UpdateUserColorUseCase
import ru.ralnotra.android.domain.profile.UpdateUserPicUseCase

class UserPicViewModel @Inject constructor(
    analytics: Analytics,
    getUserColorUseCase: GetUserColorUseCase,
    getUserPicUseCase: GetUserPicUseCase,
    private val updateUserColorUseCase: UpdateUserColorUseCase,
    private val updateUserPicUseCase: UpdateUserPicUseCase
) : AnalyticsScreenViewModel(analytics, "MoreAvatarEdit") {

    /**
     * values() returns the constants in declaration order.
     */
    val colors: Array<UserColor> = UserColor.values()
    val userPics: Array<UserPic> = UserPic.values()

    /**
     * These are obtained once, at construction, and every observer shares the same instances.
     */
    val selectedColor: LiveData<UserColor> = getUserColorUseCase.invoke()
    val selectedUserPic: LiveData<UserPic> = getUserPicUseCase.invoke()

    fun onUserColorClick(userColor: UserColor) {
        // NonCancellable detaches the job from viewModelScope. The update then still completes if
        // the screen closes right after a tap.
        viewModelScope.launch(NonCancellable) {
            updateUserColorUseCase(userColor)
        }
    }

    fun onUserPicClick(userPic: UserPic) {
        viewModelScope.launch(NonCancellable) {
            updateUserPicUseCase(userPic)
        }
    }
}
