package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import unnamed.ali;

/**
 * Wraps an included divider view; any View type is accepted as its root.
 */
public final class DividerBinding implements ali {
    public final View root;

    public DividerBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
