package ru.evtatia.sdk.guiCompose.views.icons

/** The shape an icon's image or background is clipped to. */
enum class IconShapeType { CIRCLE, RECTANGLE }
