// Adapter: Material's slider change listener (BaseOnChangeListener, minified t.h.a.b.x.a) as
// Slider.OnChangeListener; onValueChange hands on to the minified j the app implements.
package t.h.a.b.x;

import com.google.android.material.slider.Slider;

public interface a extends Slider.OnChangeListener {
    /** onValueChange(slider, value, fromUser) */
    void j(Object slider, float value, boolean fromUser);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) {
        j(slider, value, fromUser);
    }
}
