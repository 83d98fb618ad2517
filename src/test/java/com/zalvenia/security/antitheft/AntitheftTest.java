package com.zalvenia.security.antitheft;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zalvenia.security.AppTest;
import com.zalvenia.security.R;
import com.zalvenia.security.activity.MainActivity;
import com.zalvenia.security.utils.SP;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the antitheft tests share: the way in, a signed-in device, the page shown and its
 * messages.
 */
public abstract class AntitheftTest extends AppTest {
    protected static final String EMAIL = "owner@example.com";
    protected static final String PASSWORD = "secret1";

    /** MainActivity started with the antitheft action, as ZDeviceAdminReceiver starts it. */
    protected MainActivity openAntitheft() {
        return startApp(new Intent(app, MainActivity.class).setAction(MainActivity.NotificationActions.ANTITHEFT));
    }

    /** An account on the stand-in whose token this device holds, as after a login. */
    protected void signIn() {
        SP.saveAuthToken(server.addUser(EMAIL, PASSWORD));
    }

    protected Fragment page() {
        idle();
        return page(controller.get());
    }

    /** The binding of the page shown, which must be of the given class. */
    protected <T extends ViewDataBinding> T page(Class<? extends Fragment> type) {
        Fragment page = page();
        assertTrue(page + " is not a " + type.getSimpleName(), type.isInstance(page));
        return DataBindingUtil.getBinding(page.getView());
    }

    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    protected String snackbar() {
        idle();
        TextView text = controller.get().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
