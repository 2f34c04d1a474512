// Adapter for the minified androidx.lifecycle.ViewModel (lifecycle 2.2): a() is onCleared().
package s.n;

import androidx.lifecycle.ViewModel;

public abstract class y_2 extends ViewModel {
    public void a() {
    }

    @Override
    protected void onCleared() {
        a();
    }
}
