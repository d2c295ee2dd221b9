package ru.ralnotra.android.app.core

import com.bumptech.glide.module.AppGlideModule

/**
 * Declares no members; everything it does comes from AppGlideModule.
 */
class McDonaldsGlideModule : AppGlideModule()
