// Stand-in for the AndroidX data binding adapters (androidx.databinding:databinding-adapters), which
// no reachable registry serves: the android:src adapter for drawables.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
