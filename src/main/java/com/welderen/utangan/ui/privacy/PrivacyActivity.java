/*
 * Shows the privacy policy screen: onCreate inflates its layout, finds the toolbar and gives it
 * the privacy policy title with a theme built from the primary color, white and a white left-arrow
 * icon.
 */
package com.welderen.utangan.ui.privacy;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.welderen.utangan.R;

import java.util.HashMap;

import app.model.ToolbarTheme;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyActivity extends BaseActivity {
   /**
    * Created on first use and keyed by view id, so each id reaches findViewById only once per
    * activity instance.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_privacy);
      if (this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }
      View view = (View)this.viewCache.get(R.id.toolbar);
      if (view == null) {
         view = this.findViewById(R.id.toolbar);
         this.viewCache.put(R.id.toolbar, view);
      }
      Toolbar toolbar = (Toolbar)view;
      Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
      String title = this.getString(R.string.privacy_policy);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.privacy_policy)");
      this.setupToolbar(toolbar, title, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));
   }
}
