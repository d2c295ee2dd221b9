/*
 * Configures Glide's generated app module and turns off scanning the manifest for older Glide
 * modules.
 */
package ru.ralnotra.android

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class McDonaldsGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
