/*
 * A title-less dialog that shows a spinning progress wheel and a cancel button that dismisses it;
 * both constructors build the view at once, so the wheel spins from creation.
 */
package com.zalvenia.security.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.zalvenia.security.R;
import com.zalvenia.security.ui.ProgressWheel;

public class DBUpdateProgressDialog extends Dialog
{
    private ProgressWheel pw;
    private CharSequence message;
    private CharSequence title;

    public DBUpdateProgressDialog(Context context)
    {
        super(context);
        setupViewXML();
    }

    public DBUpdateProgressDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        setupViewXML();
    }

    private void setupViewXML()
    {
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.db_update_progress_dialog);

        findViewById(R.id.progress_cancel_button).setOnClickListener(v -> dismiss());

        pw = findViewById(R.id.pw_spinner);
        pw.startSpinning();
    }

    public void setMessage(CharSequence message) { this.message = message; }

    @Override
    public void setTitle(CharSequence title) { this.title = title; }
}
