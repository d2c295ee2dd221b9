/*
 * A result wrapper that carries a single Typeface.
 */
package unnamed

import android.graphics.Typeface

class TypefaceHolderResult(val res: Typeface)
