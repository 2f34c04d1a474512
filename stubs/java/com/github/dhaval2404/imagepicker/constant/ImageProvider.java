// Stand-in for constant.ImageProvider of com.github.dhaval2404:imagepicker (not served).
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
