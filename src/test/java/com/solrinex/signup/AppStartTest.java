/*
 * Resolves the package's launch intent through the PackageManager and checks it points at
 * LoginActivity. It then starts that activity with the intent and prints every visible TextView in
 * its window to standard output. Finally it asserts that the send-OTP button is shown.
 */
package com.solrinex.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrinex.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher activity, run against the stand-in server; prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensLoginScreen() {
        // Called so the server is prepared before LoginActivity starts.
        TestServer.get();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solrinex");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Activity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        StringBuilder screen = new StringBuilder();
        print(login.getWindow().getDecorView(), screen);
        System.out.println("Screen shown at start (" + login.getClass().getSimpleName() + "):\n" + screen);
        assertTrue(login.findViewById(com.solrinex.R.id.btnSendOtp).isShown());
    }

    private static void print(View view, StringBuilder out) {
        // A view that is not VISIBLE ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // An empty TextView prints its hint in brackets, so input fields still show what they
            // ask for.
            out.append("  ").append(view.getClass().getSimpleName()).append(": ")
                    .append(((TextView) view).getText().length() > 0 ? ((TextView) view).getText()
                            : "[" + ((TextView) view).getHint() + "]").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
