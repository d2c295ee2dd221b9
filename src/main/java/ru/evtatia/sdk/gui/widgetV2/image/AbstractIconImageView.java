package ru.evtatia.sdk.gui.widgetV2.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

/**
 * Written from its callers (the first commit lacks it): the base of the gui's icon views, an image
 * view with its icon, an optional tint and two badges drawn over the icon's end corners. Its Kotlin
 * callers use both the properties ({@code image}, {@code imageTintColor}) and the setters by name
 * ({@code setImage}, {@code setImageTintColor}), which only a Java class gives them.
 */
public abstract class AbstractIconImageView extends AppCompatImageView {

    @Nullable
    private Drawable badge;

    @Nullable
    private Drawable notifyBadge;

    public AbstractIconImageView(@NonNull Context context) {
        this(context, null);
    }

    public AbstractIconImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractIconImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public Drawable getImage() {
        return getDrawable();
    }

    public void setImage(@Nullable Drawable image) {
        setImageDrawable(image);
    }

    /** The icon's tint; null shows the icon's own colours. */
    @Nullable
    public ColorStateList getImageTintColor() {
        return ImageViewCompat.getImageTintList(this);
    }

    public void setImageTintColor(@Nullable ColorStateList color) {
        ImageViewCompat.setImageTintList(this, color);
    }

    /** Drawn over the icon's bottom end corner. */
    @Nullable
    public Drawable getBadge() {
        return badge;
    }

    public void setBadge(@Nullable Drawable badge) {
        this.badge = badge;
        invalidate();
    }

    /** Drawn over the icon's top end corner. */
    @Nullable
    public Drawable getNotifyBadge() {
        return notifyBadge;
    }

    public void setNotifyBadge(@Nullable Drawable notifyBadge) {
        this.notifyBadge = notifyBadge;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (badge != null) {
            drawAtEnd(canvas, badge, false);
        }
        if (notifyBadge != null) {
            drawAtEnd(canvas, notifyBadge, true);
        }
    }

    private void drawAtEnd(@NonNull Canvas canvas, @NonNull Drawable drawable, boolean atTop) {
        int width = Math.max(0, Math.min(drawable.getIntrinsicWidth(), getWidth()));
        int height = Math.max(0, Math.min(drawable.getIntrinsicHeight(), getHeight()));
        int top = atTop ? 0 : getHeight() - height;
        drawable.setBounds(getWidth() - width, top, getWidth(), top + height);
        drawable.draw(canvas);
    }
}
