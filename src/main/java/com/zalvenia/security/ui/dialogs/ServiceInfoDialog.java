/*
 * Warning dialog for a module that shows its icon and one of two explanation strings, then reports
 * the user's choice to the two supplied listeners. The string is picked once, while the view is
 * built, by whether a message was given; the message's own text never appears. Both buttons
 * dismiss before calling their listener.
 */
package com.zalvenia.security.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalvenia.security.R;
import com.zalvenia.security.databinding.ServiceDialogBinding;

public class ServiceInfoDialog extends Dialog
{
    private CharSequence message;
    private CharSequence title;

    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;

    public ServiceInfoDialog(Context context, String moduleName, int moduleIconId, View.OnClickListener okClick, View.OnClickListener cancelClick)
    {
        super(context);
        this.okClickListener = okClick;
        this.cancelClickListener = cancelClick;

        setupViewXML(moduleName, moduleIconId);
    }

    public ServiceInfoDialog(Context context, String moduleName, int moduleIconId, String message, View.OnClickListener okClick, View.OnClickListener cancelClick)
    {
        super(context);
        this.okClickListener = okClick;
        this.cancelClickListener = cancelClick;
        // Set before setupViewXML because that call reads it to choose the explanation text.
        this.message = message;

        setupViewXML(moduleName, moduleIconId);
    }


    private void setupViewXML(String moduleName, int moduleIconId)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside are ignored, so only the two buttons or back close the dialog.
        setCanceledOnTouchOutside(false);

        ServiceDialogBinding layout = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.service_dialog, null, false);
        setContentView(layout.getRoot());

        if (message == null)
            layout.warningString.setText(getContext().getString(R.string.service_warning_on_explain));
        else
            layout.warningString.setText(getContext().getString(R.string.usage_access_warning_on_explain));

        layout.warningModule.setImageResource(moduleIconId);

        layout.okBtn.setOnClickListener(v ->
        {
            dismiss();
            okClickListener.onClick(v);
        });

        layout.cancelBtn.setOnClickListener(v ->
        {
            dismiss();
            cancelClickListener.onClick(v);
        });

        // A back-press cancel has no clicked view, so the cancel listener gets null and must
        // accept it; dismiss() from the buttons does not trigger this.
        setOnCancelListener(dialog -> cancelClickListener.onClick(null));


    }

    /**
     * Only stores the value; the text was chosen in setupViewXML and does not change.
     */
    public void setMessage(CharSequence message) { this.message = message; }

    @Override
    public void setTitle(CharSequence title) { this.title = title; }


}
