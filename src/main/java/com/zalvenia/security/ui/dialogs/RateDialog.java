/*
 * Builds its whole layout in code from the constructor, so a new dialog can be shown at once
 * without an XML layout. The content is a vertical stack of title, message and a trailing row of
 * two buttons. Both buttons close the dialog; "rate now" first launches the store page through
 * openStorePage.
 */
package com.zalvenia.security.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvenia.security.R;

/**
 * Asks the user to rate the app; "rate now" opens the app's store page, in the store app when
 * there is one, else in the browser.
 */
public class RateDialog extends Dialog
{
    public RateDialog(Context context)
    {
        super(context);
        setupView();
    }

    private void setupView()
    {
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this step has to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // 16 dp in pixels, truncated by the cast: at a density of 2.0 this is 32 px, at 1.5 it is
        // 24 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        TextView title = new TextView(context);
        title.setText(R.string.rate_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        TextView message = new TextView(context);
        message.setText(R.string.rate_message);
        // Only top and bottom padding here, because the root's padding already gives the sides.
        message.setPadding(0, padding, 0, padding);

        Button later = new Button(context);
        later.setText(R.string.rate_later);
        later.setOnClickListener(v -> dismiss());

        Button rate = new Button(context);
        rate.setText(R.string.rate_now);
        rate.setOnClickListener(v -> {
            openStorePage();
            dismiss();
        });

        LinearLayout buttons = new LinearLayout(context);
        // Gravity.END pushes the row to the trailing edge, and since "later" is added first, "rate
        // now" ends up outermost.
        buttons.setGravity(Gravity.END);
        buttons.addView(later);
        buttons.addView(rate);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.addView(title);
        root.addView(message);
        root.addView(buttons);
        setContentView(root);
    }

    private void openStorePage()
    {
        String packageName = getContext().getPackageName();
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the dialog's context is not an
            // activity.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Reached only when no installed app handles the market: scheme. The https page is
            // opened with the same package name.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
