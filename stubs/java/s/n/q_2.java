// Adapter for the minified androidx.lifecycle.MutableLiveData (lifecycle 2.2): h = setValue,
// i = postValue, d = observe.
package s.n;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class q_2<T> extends MutableLiveData<T> {
    public void h(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
