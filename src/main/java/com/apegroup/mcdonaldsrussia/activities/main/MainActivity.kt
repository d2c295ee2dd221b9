package com.apegroup.mcdonaldsrussia.activities.main

import android.content.Intent
import com.apegroup.mcdonaldsrussia.BuildConfig
import ru.ralnotra.android.app.core.presentation.main.MainActivityCore
import ru.ralnotra.android.feature.auth.social.data.onVkontakteActivityResult

class MainActivity : MainActivityCore(BuildConfig.VERSION_NAME) {

    /** The VK sign-in started from a screen answers here (VK.login starts it from the activity). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!onVkontakteActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }
}
