/*
 * Wraps a single View of any type as a ViewBinding. OptionItemBinding.bind builds one from the
 * child it finds under its divider ID.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DividerBinding implements ViewBinding {
    public final View root;

    public DividerBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
