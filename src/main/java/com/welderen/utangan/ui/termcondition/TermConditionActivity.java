/*
 * Shows a terms and conditions screen from the activity_term_condition layout; after inflating it,
 * onCreate finds the toolbar through viewCache and sets the terms title with a theme built from
 * the primary color, white and a white left-arrow icon.
 */
package com.welderen.utangan.ui.termcondition;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.welderen.utangan.R;

import java.util.HashMap;

import app.model.ToolbarTheme;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TermConditionActivity extends BaseActivity {
   /**
    * Created on first use in onCreate and keyed by view id.
    */
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_term_condition);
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
      String title = this.getString(R.string.terms_and_conditions);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.terms_and_conditions)");
      this.setupToolbar(toolbar, title, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));
   }
}
