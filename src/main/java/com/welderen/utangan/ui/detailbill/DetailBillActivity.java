/*
 * Shows the bill-detail layout and nothing else. It extends AppCompatActivity directly, so it gets
 * no toolbar or other base-activity setup.
 */
package com.welderen.utangan.ui.detailbill;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welderen.utangan.R;

public final class DetailBillActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_bill);
    }
}
