// Stand-in for the minified constant.ImageProvider of com.github.dhaval2404:imagepicker (not served).
package t.g.a.a.d;

public enum a {
    GALLERY,
    CAMERA,
    BOTH
}
