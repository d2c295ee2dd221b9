/*
 * Maps widget taps to app navigation. An action and a widget state are stored in an Intent as
 * their enum names under fixed extra keys. They are read back by matching that name against the
 * enum entries. An action then becomes an in-app screen Transition or a lowercase analytics label.
 */
package ru.ralnotra.android.common.model.widgets

import android.content.Intent
import ru.ralnotra.android.common.model.banners.Transition

/**
 * Кей для хранения индентификатора намерения пользователя.
 */
private const val INTENTION_ARG_KEY = "50a8e30b-c213-4550-9214-991a4ea35b6b"

/**
 * Кей для хранения состояния виджета.
 */
private const val STATE_ARG_KEY = "6e3919a9-dc68-456a-a331-4949095e1e7d"

/**
 * What a tap on the widget asks the app to open.
 */
enum class WidgetAction {
    /**
     * The constant names are what the Intent carries, so renaming one makes intents that were
     * already built decode to null.
     */
    GOTO_AUTH_SCREEN, GOTO_START_SCREEN, GOTO_LOYALTY_QR_CODE, GOTO_LOYALTY_SPEND
}

fun Intent.setWidgetAction(action: WidgetAction): Intent = putExtra(INTENTION_ARG_KEY, action.name)

/**
 * Returns null both when the extra is absent and when its text matches no current entry.
 */
fun Intent.getWidgetAction(): WidgetAction? =
    getStringExtra(INTENTION_ARG_KEY)?.let { name -> WidgetAction.entries.find { it.name == name } }

fun Intent.setWidgetState(state: WidgetState): Intent = putExtra(STATE_ARG_KEY, state.name)

fun Intent.getWidgetState(): WidgetState? =
    getStringExtra(STATE_ARG_KEY)?.let { name -> WidgetState.entries.find { it.name == name } }

/**
 * The app's own screen types ([Transition.ScreenType]) that the transition helper opens.
 */
fun WidgetAction.toScreenTransition(): Transition? {
    // The when is exhaustive, so adding an entry forces a screen mapping here; only the screen
    // field of the Transition is set.
    val type = when (this) {
        WidgetAction.GOTO_AUTH_SCREEN -> Transition.ScreenType.AuthScreen
        WidgetAction.GOTO_START_SCREEN -> Transition.ScreenType.StartScreen
        WidgetAction.GOTO_LOYALTY_QR_CODE -> Transition.ScreenType.LoyaltyQrCode
        WidgetAction.GOTO_LOYALTY_SPEND -> Transition.ScreenType.LoyaltySpend
    }
    return Transition(
        direction = Transition.Direction.APP_SCREEN,
        link = null,
        openInBrowser = null,
        header = null,
        description = null,
        button = null,
        linkToConditions = null,
        imagesAndroid = null,
        screen = Transition.Screen(type, null)
    )
}

/**
 * Kotlin's lowercase() uses the invariant locale, so GOTO_LOYALTY_QR_CODE becomes
 * "goto_loyalty_qr_code" on any device.
 */
fun WidgetAction.toAnalyticsParam(): String? = name.lowercase()
