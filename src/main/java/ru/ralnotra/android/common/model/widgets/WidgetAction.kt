package ru.ralnotra.android.common.model.widgets

import android.content.Intent

/**
 * Кей для хранения индентификатора намерения пользователя.
 */
private const val INTENTION_ARG_KEY = "50a8e30b-c213-4550-9214-991a4ea35b6b"

/**
 * Кей для хранения состояния виджета.
 */
private const val STATE_ARG_KEY = "6e3919a9-dc68-456a-a331-4949095e1e7d"

/**
 * What a tap on the home-screen widget asks the app to open. Written from its callers (the widget's
 * click targets and the main screen that reads them back).
 */
enum class WidgetAction {
    GOTO_AUTH_SCREEN, GOTO_LOYALTY_QR_CODE, GOTO_LOYALTY_SPEND, GOTO_START_SCREEN
}

fun Intent.setWidgetAction(action: WidgetAction): Intent = putExtra(INTENTION_ARG_KEY, action.name)

fun Intent.setWidgetState(state: WidgetState): Intent = putExtra(STATE_ARG_KEY, state.name)

/** Null when the intent did not come from the widget. */
fun Intent.getWidgetAction(): WidgetAction? =
    getStringExtra(INTENTION_ARG_KEY)?.let { name -> WidgetAction.values().firstOrNull { it.name == name } }

fun Intent.getWidgetState(): WidgetState? =
    getStringExtra(STATE_ARG_KEY)?.let { name -> WidgetState.values().firstOrNull { it.name == name } }
