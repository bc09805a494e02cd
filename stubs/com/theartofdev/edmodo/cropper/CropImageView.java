// Stand-in for Android-Image-Cropper 2.x (not served by any reachable registry). The app uses
// CropImageView only for its Guidelines option; the stand-in screen has no crop view to draw them.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        /**
         * The library also has OFF and ON_TOUCH.
         */
        ON
    }
}
