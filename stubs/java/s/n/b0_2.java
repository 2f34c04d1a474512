// Adapter for the minified androidx.lifecycle.ViewModelStoreOwner (lifecycle 2.2); the activity and
// fragment adapters s.b.c.h and s.l.b.Fragment implement it.
package s.n;

import androidx.lifecycle.ViewModelStoreOwner;

public interface b0_2 extends ViewModelStoreOwner {
}
