/*
 * Collects an activation code typed across three fields, joins the parts with dashes, rejects
 * short results with a toast, and otherwise hands the code to the listener and closes. Focus moves
 * forward when the first field reaches 8 characters or the second reaches 4, and a delete key in
 * an empty second or third field moves focus back, so the code can be typed or erased as if it
 * were one string.
 */
package com.zalvenia.security.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalvenia.security.R;
import com.zalvenia.security.databinding.EnterCodeDialogBinding;

public class EnterActivationCodeDialog extends Dialog
{
    private final EnterCodeDialogBinding layout;
    private final IOnLicenseCodeEntered listener;

    public EnterActivationCodeDialog(Context context, IOnLicenseCodeEntered listener)
    {
        super(context);

        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.enter_code_dialog, null, false);
        setContentView(layout.getRoot());

        layout.activateBtn.setOnClickListener(v ->
        {
            String licenceCode = String.format("%s-%s-%s", layout.licenceCode1.getText().toString(),
                    layout.licenceCode2.getText().toString(),
                    layout.licenceCode3.getText().toString());

            // The joined string includes two dashes, so the fields need 18 characters together:
            // 8+4+6 gives length 20 and passes, 8+4+5 gives 19 and is rejected, and three empty
            // fields give "--".
            if(licenceCode.length() < 20)
            {
                Toast.makeText(getContext(), R.string.bad_licence_code, Toast.LENGTH_LONG).show();
                return;
            }

            listener.onLicenseCode(licenceCode);
            dismiss();
        });

        // Fires on each edit and once on subscription with the current text; the jump happens only
        // at exactly 8, so a longer pasted string stays in this field.
        RxTextView.textChanges(layout.licenceCode1).subscribe(s ->
        {
            if(s.length() == 8)
                layout.licenceCode2.requestFocus();
        });

        RxTextView.textChanges(layout.licenceCode2).subscribe(s ->
        {
            if(s.length() == 4)
                layout.licenceCode3.requestFocus();
        });

        RxView.keys(layout.licenceCode2).subscribe(event -> {
            if(event.getKeyCode() == KeyEvent.KEYCODE_DEL && layout.licenceCode2.getText().length() == 0)
                layout.licenceCode1.requestFocus();
        });

        RxView.keys(layout.licenceCode3).subscribe(event -> {
            if(event.getKeyCode() == KeyEvent.KEYCODE_DEL && layout.licenceCode3.getText().length() == 0)
                layout.licenceCode2.requestFocus();
        });
    }

    public interface IOnLicenseCodeEntered
    {
        void onLicenseCode(String licenseCode);
    }
}
