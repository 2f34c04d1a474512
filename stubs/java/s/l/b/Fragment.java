// Adapter: androidx.fragment's Fragment as the app's fragments call it, by the minified members of
// its R8 build. This class calls the minified lifecycle methods from the real callbacks and keeps
// the minified fields in step with the real state (the dialogs' base s.l.b.c does the same).
package s.l.b;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public class Fragment extends androidx.fragment.app.Fragment implements s.n.b0_2 {
    /** mCalled: set by the overrides, as the minified code did */
    public boolean G;
    /** getView() */
    public View I;
    /** getArguments(), read when the fragment is created */
    public Bundle j_2;

    /** onCreate */
    public void I(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void T(View view, Bundle savedInstanceState) {
    }

    /** onDestroyView */
    public void L() {
    }

    /** onDestroy */
    public void M() {
    }

    /** setArguments */
    public final void b0(Bundle arguments) {
        setArguments(arguments);
    }

    /** getActivity() */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** getString(id) */
    public final String z(int id) {
        return getString(id);
    }

    /** startActivity(intent) */
    public final void i0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j_2 = getArguments();
        I(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I = view;
        T(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L();
        I = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        M();
    }
}
