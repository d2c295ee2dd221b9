/*
 * Implements an action mode on top of an ActionBarContextView. Title, subtitle, custom view and
 * the title-optional state are read from or written to that view. Menu selection, preparation and
 * finishing are routed to the AppCompatDelegateImpl.e callback. The public fields context,
 * contextView, callback and menu are assigned from outside and must be set before any method runs,
 * since none of them is null-checked here.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public final class SupportActionModeWrapper extends PayoutEvent implements MenuBuilder.Callback {
    public Context context;
    public ActionBarContextView contextView;
    public AppCompatDelegateImpl.e callback;
    public WeakReference<View> customViewRef;
    public boolean finished;
    public MenuBuilder menu;

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        // The callback decides whether the item was handled, and its answer is returned unchanged.
        return this.callback.a.a(this, item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Re-prepares the menu through the callback before the context view's presenter, if any,
        // is told to update.
        invalidate();
        ActionMenuPresenter actionMenuPresenter = this.contextView.d;
        if (actionMenuPresenter != null) {
            actionMenuPresenter.n();
        }
    }

    @Override
    public final void finish() {
        // The flag is never reset, so only the first call reaches the callback and later calls do
        // nothing.
        if (!this.finished) {
            this.finished = true;
            callback.b(this);
        }
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        // The result is null when no custom view is set, and also once the weakly held view has
        // been collected.
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, from the context view's context rather than the
        // stored context field.
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        AppCompatDelegateImpl.e callbackWrapper = this.callback;
        MenuBuilder menuBuilder = this.menu;
        callbackWrapper.d(this, menuBuilder);
    }

    @Override
    public final boolean isTitleOptional() {
        // Reads the context view's own state, not the titleOptionalHint field set below.
        return this.contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // The view is held only weakly, and passing null clears the reference.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // The resource id is resolved with the stored context and then goes through the
        // CharSequence overload.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // Both records the hint in the field inherited from PayoutEvent and forwards it to the
        // context view.
        this.titleOptionalHint = titleOptional;
        this.contextView.setTitleOptional(titleOptional);
    }
}
