/*
 * Shows one onboarding page. newInstance stores three resource ids in the argument bundle,
 * onCreate reads them back into fields, and onViewCreated fills the title and message text and
 * loads the image with Glide. Views are found through a per-fragment cache keyed by id.
 * onDestroyView empties that cache, so a recreated view is not given references from the old
 * layout.
 */
package app.onboarding.content;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welderen.utangan.R;

import java.util.HashMap;

public final class OnBoardingPageFragment extends Fragment {
    /**
     * The three resource fields stay null only when the fragment has no arguments bundle at all.
     */
    public Integer imageRes;
    public Integer titleRes;
    public Integer textRes;
    /**
     * Created lazily by findCachedViewById; a raw map from an Integer id to a View.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing key reads as 0, not null, so a bundle without these keys still sets all
            // three fields.
            imageRes = arguments.getInt("image");
            titleRes = arguments.getInt("title");
            textRes = arguments.getInt("text");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks views up in the fragment's root view once and caches them by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before the view exists or after it is gone, nothing is found and nothing is
                // cached.
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored, but it is looked up again on the next call, because get
            // cannot tell a stored null from an absent key.
            viewCache.put(id, view);
        }
        return view;
    }

    public static final OnBoardingPageFragment newInstance(int image, int title, int text) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("image", image);
        bundle.putInt("title", title);
        bundle.putInt("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.onboarding_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = (TextView) findCachedViewById(R.id.tv_title);
        Integer title = titleRes;
        // getString runs only when a resource id is set; a null field sets the text to null
        // instead.
        titleView.setText(title != null ? getString(title.intValue()) : null);
        TextView messageView = (TextView) findCachedViewById(R.id.tv_message);
        Integer text = textRes;
        messageView.setText(text != null ? getString(text.intValue()) : null);
        Activity activity = getActivity();
        // getActivity() is null when the fragment is detached, and then the image is not loaded.
        // Glide receives the application context.
        if (activity != null) {
            Glide.with(activity.getApplicationContext()).load(imageRes)
                    .into((ImageView) findCachedViewById(R.id.image_onboarding));
        }
    }
}
