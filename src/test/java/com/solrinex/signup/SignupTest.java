/*
 * Drives signup through Robolectric against the shared test server. setUp reaches SignupActivity
 * the way a user does, by clicking sign-up on the login screen. One test signs up a new number,
 * then follows the OTP intent and both legal links. The other uses a taken number and checks that
 * the screen stays open.
 */
package com.solrinex.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.solrinex.R;
import com.solrinex.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Sign up from the login screen; terms and privacy policy show the server's text. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    private StandInServer server;
    private Activity signup;

    @Before
    public void setUp() {
        server = TestServer.get();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textSignUp).performClick();
        // Building SignupActivity from the intent the login click started keeps any extras the
        // login screen put on it.
        signup = Robolectric.buildActivity(SignupActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void signupOpensOtpScreenAndLinksShowServerText() {
        // Gives a ten-digit number that passes the server's signup check and varies between runs;
        // for example, nanoTime ending in 1234567 gives 7501234567.
        String mobile = "75" + String.format("%08d", System.nanoTime() % 100_000_000L);
        fill("Meera Das", mobile);
        TestServer.idleUntil(signup::isFinishing);
        Intent toOtp = shadowOf(signup).getNextStartedActivity();
        assertEquals(OtpVerificationActivity.class.getName(), toOtp.getComponent().getClassName());
        assertEquals(mobile, toOtp.getStringExtra("mobile"));
        // The server sets lastOtp while building the signup answer, so this proves the screen
        // forwards the OTP it received.
        assertEquals(server.lastOtp, toOtp.getStringExtra("otp"));
        assertEquals("Meera Das", server.users.get(toOtp.getStringExtra("user_id")).name);

        signup.findViewById(R.id.tvTerms).performClick();
        assertTrue(pageOf(TermsAndConditionsActivity.class, R.id.webViewTerms).contains("Terms and Conditions"));
        signup.findViewById(R.id.tvPrivacy).performClick();
        assertTrue(pageOf(LegalPolicyActivity.class, R.id.webViewPrivacy).contains("Privacy Policy"));
    }

    @Test
    public void statusOtherThanOneStaysWithServerMessage() {
        // Relies on this number already being registered. For such a number the server's signup
        // answers status 0 with the message checked below.
        fill("Someone Else", "9876543210");
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This mobile number is already registered. Please log in.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signup).getNextStartedActivity());
        assertFalse(signup.isFinishing());
    }

    private void fill(String name, String mobile) {
        ((EditText) signup.findViewById(R.id.etUsername)).setText(name);
        ((EditText) signup.findViewById(R.id.etMobileNumber)).setText(mobile);
        signup.findViewById(R.id.btnSignUp).performClick();
    }

    private String pageOf(Class<? extends Activity> screen, int webViewId) {
        Intent intent = shadowOf(signup).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(screen, intent).setup().get().findViewById(webViewId);
        TestServer.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
