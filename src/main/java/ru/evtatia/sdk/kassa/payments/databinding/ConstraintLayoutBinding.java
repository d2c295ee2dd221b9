package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ali;

/**
 * Binding whose root is the layout itself; it exposes no child views.
 */
public final class ConstraintLayoutBinding implements ali {
    public final ConstraintLayout root;

    public ConstraintLayoutBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
