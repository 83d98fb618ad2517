/*
 * Reads a raw text resource, chosen by an int extra, into one string and shows it under the shared
 * toolbar. The toolbar's logo closes the screen, and a missing resource id closes it before
 * anything is read.
 */
package com.zalvenia.security.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ActivityInfoBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Shows the text of the raw resource whose id comes in the int extra "INNFO_KEY".
 */
public class InfoTextActivity extends BaseActivity<ActivityInfoBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layout = DataBindingUtil.setContentView(this, R.layout.activity_info);

        setSupportActionBar(layout.toolbar.toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        // There is no menu here; the logo leads back as on the home screen.
        layout.toolbar.burger.setVisibility(View.GONE);
        layout.toolbar.logo.setOnClickListener(v -> finish());

        // Without the extra, getIntExtra returns the default 0. That case finishes the screen at
        // once instead of opening a resource.
        int rawId = getIntent().getIntExtra("INNFO_KEY", 0);
        if (rawId == 0) {
            finish();
            return;
        }
        layout.text.setText(readRaw(rawId));
    }

    private String readRaw(int rawId) {
        // The stream is closed on every path. Bytes are collected in 4096-byte chunks until read
        // returns -1, then decoded once as UTF-8, so a multibyte character split across two chunks
        // stays whole.
        try (InputStream in = getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Timber.e(e, "readRaw");
            return "";
        }
    }
}
