/*
 * Adds nothing to BackNavigator; the fragment only calls its goBack.
 */
package ru.ralnotra.android.feature.scanner.manual.info

import ru.ralnotra.android.common.coupling.BackNavigator

interface SurveyInputInfoNavigator : BackNavigator
