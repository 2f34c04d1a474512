/*
 * Shows the onboarding pages. The pager gets an adapter built in the constructor from the support
 * fragment manager, and a dots indicator follows the same pager. The login button runs
 * OnBoardingLoginAction for this activity. Views are cached by id.
 */
package com.welderen.utangan.ui.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.HashMap;

import app.ui.adapter.OnBoardingPagerAdapter;
import app.ui.base.BaseActivity;
import app.onboarding.LambdaClickListener;
import app.onboarding.OnBoardingLoginAction;

public final class OnBoardingActivity extends BaseActivity {
    public final OnBoardingPagerAdapter pagerAdapter;
    public HashMap viewCache;

    /**
     * Caches each view by id after the first findViewById; a null result is looked up again next
     * time.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            this.viewCache.put(i, findViewById);
        }
        return findViewById;
    }
    

    public static final int ZERO = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ((ViewPager) findView(R.id.view_pager_on_boarding)).setAdapter(this.pagerAdapter);
        DotsIndicator dotsIndicator = (DotsIndicator) findView(R.id.dots_indicator);
        ViewPager viewPager = (ViewPager) findView(R.id.view_pager_on_boarding);
        // The adapter is set first, so the pager already has its pages when the indicator is bound
        // to it.
        dotsIndicator.setViewPager(viewPager);
        ((MaterialButton) findView(R.id.btn_login)).setOnClickListener(new LambdaClickListener(
                new OnBoardingLoginAction(this)
        ));
    }

    public OnBoardingActivity() {
        // The adapter is made at construction, before onCreate runs, and kept in a final field.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.pagerAdapter = new OnBoardingPagerAdapter(supportFragmentManager);
    }
}
