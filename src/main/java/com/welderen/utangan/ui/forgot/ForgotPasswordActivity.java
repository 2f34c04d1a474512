/*
 * Shows the forgot-password layout and nothing else. It extends AppCompatActivity directly,
 * without the base activity's toolbar setup.
 */
package com.welderen.utangan.ui.forgot;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welderen.utangan.R;

public final class ForgotPasswordActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
    }
}
