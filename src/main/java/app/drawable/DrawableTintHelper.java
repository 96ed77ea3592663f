/*
 * Prepares a drawable for tinting with one static method, which either wraps it, mutates it in
 * place or returns it untouched.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTintHelper {
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        boolean needsMutate = true;
        // From API 23 on, a call with no color list returns the drawable unmutated; below API 23
        // it is mutated in place first.
        if (Build.VERSION.SDK_INT >= 23) {
            needsMutate = false;
        }
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            // A null mode leaves the wrapped drawable's tint mode as it was.
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
            return drawable;
        } else if (!needsMutate) {
            return drawable;
        } else {
            drawable.mutate();
            return drawable;
        }
    }
}
