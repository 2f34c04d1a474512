package com.welderen.utangan.ui.detailbill;

import android.os.Bundle;

import com.welderen.utangan.R;

import s.b.c.h;

/**
 * Only inflates the layout; no views or listeners are wired here.
 */
public final class DetailBillActivity extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_bill);
    }
}
