/*
 * Holds a ViewAnimator, which getRoot returns as the root, and a ComposeView that is kept only as
 * a public field. Both views come ready-made from the caller and are never checked or searched
 * for.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class AnimatorComposeDialogBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final ComposeView composeView;

    public AnimatorComposeDialogBinding(ViewAnimator viewAnimator, ComposeView composeView) {
        this.animator = viewAnimator;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.animator;
    }
}
