package ru.ralnotra.android.app.core

import unnamed.GlideModuleBase

/**
 * Declares no members; everything it does comes from GlideModuleBase.
 */
class McDonaldsGlideModule : GlideModuleBase()
