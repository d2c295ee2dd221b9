package com.apegroup.mcdonaldsrussia.activities.main

import com.apegroup.mcdonaldsrussia.BuildConfig
import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

class MainActivity : MainActivityCore(BuildConfig.VERSION_NAME)
