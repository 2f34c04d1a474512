// Adapter: androidx.fragment's DialogFragment under its minified name s.l.b.c. The app's dialogs
// override the minified lifecycle methods and read the minified fields; this class calls those
// methods from the real callbacks and keeps the fields in step with the real state.
package s.l.b;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class c extends DialogFragment {
    /** mCalled: set by the overrides, as the minified code did */
    public boolean G;
    /** getView() */
    public View I;
    /** getArguments(), read when the fragment is created */
    public Bundle j_2;
    /** getDialog() */
    public Dialog g0;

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

    /** onResume */
    public void P() {
    }

    /** onDestroyView */
    public void L() {
    }

    /** isAdded() */
    public final boolean B() {
        return isAdded();
    }

    /** show(manager, tag) */
    public final void l0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** dismissInternal(false, false), that is dismiss() */
    public final void k0(boolean allowStateLoss, boolean fromOnDismiss) {
        dismiss();
    }

    /** setArguments */
    public final void b0(Bundle arguments) {
        setArguments(arguments);
    }

    /** getActivity() */
    public final FragmentActivity k() {
        return getActivity();
    }

    /** getResources() */
    public final Resources u() {
        return getResources();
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
        g0 = getDialog();
        return J(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        I = view;
        T(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        g0 = getDialog();
        P();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L();
        I = null;
        g0 = getDialog();
    }
}
