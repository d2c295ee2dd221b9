/*
 * Stores the single ConstraintLayout passed to the constructor as root and returns it unchanged
 * from getRoot, with no children bound, in the same shape as ConstraintLayoutBinding.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintLayoutScreenBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
