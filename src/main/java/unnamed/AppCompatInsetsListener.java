/*
 * Handles window insets for an AppCompat delegate. When the action-mode view is shown, it fits the
 * system-window insets to the sub-decor and copies the fitted top, left and right into that view's
 * margins. It also creates or resizes a status guard view whose height is that top margin. The
 * guard's visibility and colour follow the light-status-bar flag. Without overlay action mode, the
 * top inset passed on is set to 0, since the guard fills that strip. The possibly rebuilt insets
 * then go through the view's default insets handling, and the result is returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.apegroup.mcdonaldsrussia.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

/** Обрабатывает инсеты */
public final class AppCompatInsetsListener implements InsetsListener {
  /**
   * Held as Object and cast to AppCompatDelegateImpl on every dispatch, so an InsetsOwner passed
   * in must actually be such a delegate or a ClassCastException follows.
   */
  public final Object delegate;

  public AppCompatInsetsListener(InsetsOwner insetsOwner) {
    // Null check by dereference: a null owner throws NullPointerException here.
    insetsOwner.getClass();
    this.delegate = insetsOwner;
  }

  @Override
  public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
    boolean layoutChanged;
    // Stays false unless the action-mode branch finds a guard; a false value later hides any
    // existing guard.
    boolean showStatusGuard = false;
    // Original top inset, compared with newInsetTop at the end; only a difference triggers
    // rebuilding the insets.
    int insetTop = insets.getTop();
    AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) delegate;
    Context context = appCompatDelegateImpl.mContext;
    int newInsetTop = insets.getTop();
    View view = appCompatDelegateImpl.mActionModeView;
    if (view != null && (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) appCompatDelegateImpl.mActionModeView.getLayoutParams();
      if (appCompatDelegateImpl.mActionModeView.isShown()) {
        // Scratch rects are created once and then reused by the delegate across dispatches.
        if (appCompatDelegateImpl.mTempRect1 == null) {
          appCompatDelegateImpl.mTempRect1 = new Rect();
          appCompatDelegateImpl.mTempRect2 = new Rect();
        }
        Rect rect = appCompatDelegateImpl.mTempRect1;
        Rect rect2 = appCompatDelegateImpl.mTempRect2;
        // rect starts as the raw system-window insets; computeFitSystemWindows may adjust it in
        // place, and only rect is read afterwards.
        rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
        ViewGroup viewGroup = appCompatDelegateImpl.mSubDecor;
        // From API 29 the method is called directly; older levels reach it by reflection on View,
        // cached in static fields.
        if (Build.VERSION.SDK_INT >= 29) {
          ((FitSystemWindowsHelper.Api29) null).computeFitSystemWindows(viewGroup, rect, rect2);
        } else {
          // The flag is set before the lookup, so the search runs once; if it fails, the cached
          // Method stays null and the call is skipped on every later dispatch.
          if (!FitSystemWindowsHelper.methodLookedUp) {
            FitSystemWindowsHelper.methodLookedUp = true;
            try {
              Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
              FitSystemWindowsHelper.computeFitSystemWindowsMethod = declaredMethod;
              if (!declaredMethod.isAccessible()) {
                FitSystemWindowsHelper.computeFitSystemWindowsMethod.setAccessible(true);
              }
            } catch (NoSuchMethodException e) {
              Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
            }
          }
          Method method = FitSystemWindowsHelper.computeFitSystemWindowsMethod;
          if (method != null) {
            try {
              // A failed invocation is only logged, and rect is used as it stands.
              method.invoke(viewGroup, rect, rect2);
            } catch (Exception e) {
              Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
            }
          }
        }
        int top = rect.top;
        int left = rect.left;
        int right = rect.right;
        ViewGroup viewGroup2 = appCompatDelegateImpl.mSubDecor;
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        // Root insets supply the guard's side margins; when none are available, both sides fall
        // back to 0.
        WindowInsetsWrapper rootInsets = ((ViewCompat.Api23Impl) null).getRootWindowInsets(viewGroup2);
        int rootInsetLeft = rootInsets == null ? 0 : rootInsets.getLeft();
        int rootInsetRight = rootInsets == null ? 0 : rootInsets.getRight();
        // Margins are written, and layoutChanged set, only when a value differs, which avoids a
        // needless relayout.
        if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
          marginLayoutParams.topMargin = top;
          marginLayoutParams.leftMargin = left;
          marginLayoutParams.rightMargin = right;
          layoutChanged = true;
        } else {
          layoutChanged = false;
        }
        // The guard is created once, the first time the fitted top is positive. It starts GONE,
        // spans the full width (-1), takes the top margin as its height, uses top-left gravity
        // (51) and is appended as the last child of the sub-decor.
        if (top > 0 && appCompatDelegateImpl.mStatusGuard == null) {
          View statusGuard = new View(context);
          appCompatDelegateImpl.mStatusGuard = statusGuard;
          statusGuard.setVisibility(8);
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
          layoutParams.leftMargin = rootInsetLeft;
          layoutParams.rightMargin = rootInsetRight;
          appCompatDelegateImpl.mSubDecor.addView(appCompatDelegateImpl.mStatusGuard, -1, layoutParams);
        } else {
          // Otherwise an existing guard is resized to the current values; for example, a top
          // falling from 63 to 0 leaves a guard of height 0.
          View existingGuard = appCompatDelegateImpl.mStatusGuard;
          if (existingGuard != null) {
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
            if (layoutParams2.height != marginLayoutParams.topMargin || layoutParams2.leftMargin != rootInsetLeft || layoutParams2.rightMargin != rootInsetRight) {
              layoutParams2.height = marginLayoutParams.topMargin;
              layoutParams2.leftMargin = rootInsetLeft;
              layoutParams2.rightMargin = rootInsetRight;
              appCompatDelegateImpl.mStatusGuard.setLayoutParams(layoutParams2);
            }
          }
        }
        // showStatusGuard is true whenever a guard exists, whatever its height.
        View guard = appCompatDelegateImpl.mStatusGuard;
        if (guard != null) {
          showStatusGuard = true;
        }
        // The colour is picked only while the guard is not yet visible; flag 8192 is the
        // light-status-bar system UI flag and selects the light guard colour.
        if (showStatusGuard && guard.getVisibility() != 0) {
          View guardView = appCompatDelegateImpl.mStatusGuard;
          guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 8192) != 0 ? ColorContexts.getColor(context, R.color.abc_decor_view_status_guard_light) : ColorContexts.getColor(context, R.color.abc_decor_view_status_guard));
        }
        // With overlay action mode the top inset is passed on unchanged even though the guard is
        // shown.
        if (!appCompatDelegateImpl.mOverlayActionMode && showStatusGuard) {
          newInsetTop = 0;
        }
      } else {
        // Hidden action-mode view: only its top margin is reset to 0; the left and right margins
        // keep their values.
        if (marginLayoutParams.topMargin != 0) {
          marginLayoutParams.topMargin = 0;
          layoutChanged = true;
        } else {
          layoutChanged = false;
        }
      }
      // setLayoutParams is called only on a change, so an unchanged view is not asked to lay out
      // again.
      if (layoutChanged) {
        appCompatDelegateImpl.mActionModeView.setLayoutParams(marginLayoutParams);
      }
    }
    // Also runs when there is no action-mode view, so an existing guard is then set to GONE.
    View statusGuardView = appCompatDelegateImpl.mStatusGuard;
    if (statusGuardView != null) {
      statusGuardView.setVisibility(showStatusGuard ? 0 : 8);
    }
    // Rebuilds the insets with only the top replaced, using the builder for API 30, API 29 or
    // older.
    if (insetTop != newInsetTop) {
      int insetLeft = insets.getLeft();
      int insetRight = insets.getRight();
      int insetBottom = insets.getBottom();
      int sdkInt = Build.VERSION.SDK_INT;
      WindowInsetsWrapper.Builder builder = sdkInt >= 30 ? new WindowInsetsWrapper.Api30Builder(insets) : sdkInt >= 29 ? new WindowInsetsWrapper.Api29Builder(insets) : new WindowInsetsWrapper.Api20Builder(insets);
      builder.setSystemWindowInsets(InsetValues.of(insetLeft, newInsetTop, insetRight, insetBottom));
      insets = builder.build();
    }
    WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap2 = ViewCompat.sViewPropertyAnimatorMap;
    // A new wrapper is made only when the default handling returns different insets; otherwise the
    // current wrapper is returned.
    WindowInsets windowInsets = insets.toWindowInsets();
    if (windowInsets != null) {
      WindowInsets applied = ViewCompat.Api20Impl.onApplyWindowInsets(v, windowInsets);
      if (!applied.equals(windowInsets)) {
        insets = WindowInsetsWrapper.wrap(v, applied);
      }
    }
    return insets;
  }

  /**
   * Takes the delegate directly, without the null check done by the other constructor.
   */
  public AppCompatInsetsListener(AppCompatDelegateImpl appCompatDelegateImpl) {
    this.delegate = appCompatDelegateImpl;
  }
}
