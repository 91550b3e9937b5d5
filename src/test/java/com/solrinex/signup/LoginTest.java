/*
 * Runs the login flow against the server from TestServer.get(). sendOtp() types a number into
 * LoginActivity, taps send and waits for the intent to OtpVerificationActivity, and typeOtp()
 * fills the six single-digit boxes. One test follows a new number through a resend to HomeActivity
 * and checks the stored user_id. The other checks that a short number and a wrong code start
 * nothing. The server's users map and lastOtp field let the test read what the server recorded.
 */
package com.solrinex.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solrinex.R;
import com.solrinex.TestServer;
import com.solrinex.home.HomeActivity;
import com.solrinex.home.PrefConnect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Login by mobile number, OTP (right, wrong, resent) and the invalid-number rule. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;
    private Activity login;

    @Before
    public void setUp() {
        server = TestServer.get();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void mobileOtpThenResentOtpOpensHome() {
        // 74 plus eight digits taken from nanoTime makes a ten-digit number that earlier runs are
        // unlikely to have used.
        String mobile = "74" + String.format("%08d", System.nanoTime() % 100_000_000L);
        Intent toOtp = sendOtp(mobile);
        assertEquals(OtpVerificationActivity.class.getName(), toOtp.getComponent().getClassName());
        assertEquals(mobile, toOtp.getStringExtra("mobile"));
        String userId = toOtp.getStringExtra("user_id");
        // The user_id extra names the server record made for this mobile.
        assertEquals(mobile, server.users.get(userId).mobile);
        assertEquals("OTP Sent!", ShadowToast.getTextOfLatestToast());

        Activity otp = Robolectric.buildActivity(OtpVerificationActivity.class, toOtp).setup().get();
        otp.findViewById(R.id.textResendOtp).performClick();
        TestServer.idleUntil(() -> "OTP Resent!".equals(ShadowToast.getTextOfLatestToast()));
        // lastOtp holds the latest code sent, here the resent one; no login button is clicked,
        // since filling the sixth box is enough to start HomeActivity.
        typeOtp(otp, server.lastOtp);

        Intent home = shadowOf(otp).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Only NEW_TASK and CLEAR_TASK are masked out, so other flags on the intent do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals(userId, PrefConnect.readString(otp, "user_id", ""));
    }

    @Test
    public void invalidMobileAndWrongOtpGoNowhere() {
        ((EditText) login.findViewById(R.id.editTextMobile)).setText("98765");
        login.findViewById(R.id.btnSendOtp).performClick();
        // Five digits fail validation before any request, so the toast is read without waiting.
        assertEquals("Enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        Intent toOtp = sendOtp("9123456780");
        Activity otp = Robolectric.buildActivity(OtpVerificationActivity.class, toOtp).setup().get();
        String right = toOtp.getStringExtra("otp");
        // Whichever of two fixed codes differs from the real one is typed, so the code is wrong in
        // every case.
        typeOtp(otp, right.equals("000000") ? "111111" : "000000");
        // Here the button is clicked, which shows that submitting a wrong code starts nothing.
        otp.findViewById(R.id.btnLogin).performClick();
        assertEquals("Invalid OTP!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(otp.isFinishing());
    }

    private Intent sendOtp(String mobile) {
        ((EditText) login.findViewById(R.id.editTextMobile)).setText(mobile);
        login.findViewById(R.id.btnSendOtp).performClick();
        // peek leaves the intent in place, so the get that follows can return it.
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private static void typeOtp(Activity otp, String code) {
        int[] ids = {R.id.editOtp1, R.id.editOtp2, R.id.editOtp3, R.id.editOtp4, R.id.editOtp5, R.id.editOtp6};
        for (int i = 0; i < 6; i++) {
            ((EditText) otp.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }
}
