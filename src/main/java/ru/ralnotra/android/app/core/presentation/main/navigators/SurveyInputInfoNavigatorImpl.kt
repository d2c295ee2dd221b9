/*
 * Satisfies the survey input info navigator with back navigation alone, which is delegated to
 * navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.scanner.manual.info.SurveyInputInfoNavigator

class SurveyInputInfoNavigatorImpl(
        private val navDelegate: NavigationDelegate
) : SurveyInputInfoNavigator, BackNavigator by navDelegate
