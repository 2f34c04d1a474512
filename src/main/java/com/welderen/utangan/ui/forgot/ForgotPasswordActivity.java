package com.welderen.utangan.ui.forgot;

import android.os.Bundle;

import com.welderen.utangan.R;

import s.b.c.h;

/**
 * Inflates the layout only; nothing else is bound in this screen.
 */
public final class ForgotPasswordActivity extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
    }
}
