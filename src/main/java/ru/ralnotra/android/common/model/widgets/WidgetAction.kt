package ru.ralnotra.android.common.model.widgets

/**
 * Кей для хранения индентификатора намерения пользователя.
 */
private const val INTENTION_ARG_KEY = "50a8e30b-c213-4550-9214-991a4ea35b6b"

/**
 * Кей для хранения состояния виджета.
 */
private const val STATE_ARG_KEY = "6e3919a9-dc68-456a-a331-4949095e1e7d"
