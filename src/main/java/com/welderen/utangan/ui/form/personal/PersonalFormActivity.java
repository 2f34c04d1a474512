/*
 * Shows the personal-data form. It takes a Profile from the launching intent, or starts from an
 * empty one, then sets the toolbar and fills four drop-down fields with fixed choices. Last, it
 * hands the activity to the validator form built by PersonalFormConfigurator. All views are looked
 * up through findCachedViewById, which keeps found views in viewCache.
 */
package com.welderen.utangan.ui.form.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.vvalidator.VvalidatorKt;
import com.welderen.utangan.R;

import java.util.HashMap;
import java.util.List;

import app.model.Profile;
import app.model.ToolbarTheme;
import app.ui.base.BaseActivity;
import app.personal.form.PersonalFormConfigurator;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class PersonalFormActivity extends BaseActivity {

  public static final int NO_REQUEST = 0;

  /**
   * Holds the intent's profile, or the blank default when the extra is absent; it is assigned in
   * onCreate before the validator form is created.
   */
  public Profile profile;
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_personal_form);

    Profile extraProfile = (Profile) getIntent().getParcelableExtra("profile");
    // A missing "profile" extra is not an error: the form then starts from a blank profile.
    if (extraProfile == null) {
      // Empty profile built through the defaults constructor
      extraProfile = new Profile(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
              null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null,
              null, null, null, -1, 3);
    }
    profile = extraProfile;
    Timber.d(extraProfile.toString());

    Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
    setupToolbar(
      toolbar,
      "Apply",
      new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white)
    );

    AutoCompleteTextView educationView = (AutoCompleteTextView) findCachedViewById(R.id.edt_education);
    // Each null check lets the layout leave out a drop-down field without a crash; only the fields
    // that are found get an adapter.
    if (educationView != null) {
      List educations = CollectionsKt.listOf(new String[]{"SD", "SMP", "SMA", "SMK", "S1", "S2", "S3", "D3", "D4"});
      educationView.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_layout, educations));
    }

    AutoCompleteTextView relationView = (AutoCompleteTextView) findCachedViewById(R.id.edt_relation);
    if (relationView != null) {
      // The same seven relation choices are built again for each of the three relation fields, so
      // each adapter has its own list.
      List relations = CollectionsKt.listOf(new String[]{"Orang Tua", "Saudara Kandung", "Saudara Ipar", "Pasangan Suami Istri",
              "Mertua", "Menantu", "Lainnya"});
      relationView.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_layout, relations));
    }

    AutoCompleteTextView relationView2 = (AutoCompleteTextView) findCachedViewById(R.id.edt_relation_2);
    if (relationView2 != null) {
      List relations = CollectionsKt.listOf(new String[]{"Orang Tua", "Saudara Kandung", "Saudara Ipar", "Pasangan Suami Istri",
              "Mertua", "Menantu", "Lainnya"});
      relationView2.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_layout, relations));
    }

    AutoCompleteTextView relationView3 = (AutoCompleteTextView) findCachedViewById(R.id.edt_relation_3);
    if (relationView3 != null) {
      List relations = CollectionsKt.listOf(new String[]{"Orang Tua", "Saudara Kandung", "Saudara Ipar", "Pasangan Suami Istri",
              "Mertua", "Menantu", "Lainnya"});
      relationView3.setAdapter(new ArrayAdapter<>(this, R.layout.drop_down_item_layout, relations));
    }

    VvalidatorKt.form(this, new PersonalFormConfigurator(this));
  }

  /**
   * Returns a view by id and creates the cache on first use. A lookup that finds nothing stores
   * null, and null counts as a miss, so the next call searches the layout again instead of
   * trusting the cached null.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

}
