// Stand-in for the AndroidX data binding adapters (androidx.databinding:databinding-adapters), which
// no reachable registry serves: the colour conversions applied when a colour is bound to a drawable
// or colour-state-list attribute.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
