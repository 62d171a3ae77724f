/*
 * Shows each splash dialog through showAndPress and checks its texts and OK button. The info and
 * permission rationale dialogs are removed on OK and leave their host running, while the exit
 * dialog finishes its host.
 */
package com.raltalor.purple.android.app.purple.splash;

import static com.raltalor.purple.android.app.purple.TestHosts.showAndPress;
import static com.raltalor.purple.android.app.purple.TestHosts.string;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raltalor.purple.android.app.exceptions.PermissionException;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.purple.TestHosts.DialogHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashDialogsTest {

    @Test
    public void splashDialogs() {
        DialogHostActivity info = showAndPress(InfoDialogFragment.newInstance(), null, string(R.string.info_message), "OK");
        // After OK, no fragment remains under the tag showAndPress used.
        assertNull(info.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(info.isFinishing());

        String rationale = "Storage access is needed to keep issues for offline reading.";
        // The dialog's message is the text passed in the PermissionException.
        DialogHostActivity permission = showAndPress(PermissionRationaleDialogFragment.newInstance(new PermissionException(rationale)),
                "Permission required", rationale, "OK");
        assertNull(permission.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(permission.isFinishing());

        // A null title skips the title check; pressing OK here must finish the host.
        assertTrue(showAndPress(ExitAppDialogFragment.newInstance(), null, string(R.string.exit_app_message), "OK").isFinishing());
    }
}
