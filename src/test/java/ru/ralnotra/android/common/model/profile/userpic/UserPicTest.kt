/*
 * Loads the drawable of each UserPic value through Robolectric's application context. The test
 * fails and names the value if any drawable comes back null.
 */
package ru.ralnotra.android.common.model.profile.userpic

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserPicTest {

    @Test
    fun everyUserPicturesDrawableLoads() {
        val context = RuntimeEnvironment.getApplication()
        UserPic.values().forEach { assertNotNull(it.name, context.getDrawable(it.userPic)) }
    }
}
