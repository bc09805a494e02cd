/*
 * Data-binding adapters that let layouts fill an ImageView either from a resource id or from a
 * URL. URLs are loaded through Glide, with a placeholder, an error image and an optional circle
 * crop.
 */
package com.belraren.school.planner.appBase.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBindingAdapter {
    /**
     * With requireAll false, this runs even when only some attributes are set; missing drawables
     * arrive as null and a missing isCropCircle as false.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "errorPlaceholder", "isCropCircle"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder,
                                   Drawable errorPlaceholder, boolean isCropCircle) {
        // A null, empty or whitespace-only URL skips Glide and shows the placeholder directly, so
        // a null placeholder leaves the view with no image.
        if (url != null && url.trim().length() > 0) {
            if (isCropCircle) {
                Glide.with(imageView.getContext()).load(url).apply(
                        RequestOptions.circleCropTransform()
                                .placeholder(placeholder)
                                .error(errorPlaceholder)
                ).into(imageView);
            } else {
                Glide.with(imageView.getContext()).load(url)
                        .apply(
                                new RequestOptions()
                                        .fitCenter()
                                        .centerCrop()
                                        .placeholder(placeholder)
                                        .error(errorPlaceholder)

                        ).into(imageView);
            }
        } else {
            imageView.setImageDrawable(placeholder);
        }
    }

    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void setImage(ImageView imageView, int resID) {
        imageView.setImageResource(resID);
    }
}
