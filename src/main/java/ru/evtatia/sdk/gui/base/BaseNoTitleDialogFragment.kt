package ru.evtatia.sdk.gui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Written from its subclass ProgressDialog (the first commit lacks it): a dialog fragment whose
 * dialog shows no title.
 */
abstract class BaseNoTitleDialogFragment : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
    }
}
