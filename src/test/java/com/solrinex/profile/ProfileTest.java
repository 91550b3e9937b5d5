/*
 * Exercises ProfileActivity as opened from HomeActivity's profile button, for a user signed in
 * during setUp with a balance of 750. setUp waits until the username is shown. The tests read the
 * balance fields and the welcome toast, go through the more-menu to EditProfileActivity, close a
 * second profile screen while holding the server's lock, and confirm logout. The edit test feeds
 * back a gallery pick as a PNG registered with the shadow content resolver, then saves. The saved
 * name and photo are checked on the User object that setUp got back.
 */
package com.solrinex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.solrinex.R;
import com.solrinex.TestServer;
import com.solrinex.home.HomeActivity;
import com.solrinex.home.PrefConnect;
import com.solrinex.signup.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import server.StandInServer;

/** Profile details, edit profile (name and a picked image), logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StandInServer.User user;
    private Activity profile;

    @Before
    public void setUp() {
        // Later asserts read name and photo from this returned User, so the test expects it to be
        // the record the save request updates.
        user = TestServer.signIn("Arun Pillai", 750);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.linearProfile).performClick();
        profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Profile details arrive asynchronously, so each test starts only after the username is
        // filled in.
        TestServer.idleUntil(() -> text(profile, R.id.tvUsername).length() > 0);
    }

    @Test
    public void showsDetails() {
        assertEquals("Arun Pillai", text(profile, R.id.tvUsername));
        // The 750 from setUp shows as both the withdrawal balance and the balance, and total
        // withdrawals are zero for this user.
        assertEquals("\u20b9750", text(profile, R.id.tvWithdrawalBalance));
        assertEquals("\u20b9750", text(profile, R.id.tvBalance));
        assertEquals("\u20b90", text(profile, R.id.tvTotalWithdrawal));
        assertEquals("Welcome, Arun Pillai", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editedNameAndPickedImageAreSaved() {
        profile.findViewById(R.id.btnMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMyInfo).performClick();
        Intent toEdit = shadowOf(profile).getNextStartedActivity();
        // The edit screen gets the current name through the user_name extra and fills etName with
        // it.
        assertEquals("Arun Pillai", toEdit.getStringExtra("user_name"));
        Activity edit = Robolectric.buildActivity(EditProfileActivity.class, toEdit).setup().get();
        assertEquals("Arun Pillai", text(edit, R.id.etName));

        edit.findViewById(R.id.imgProfile).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.optionGallery).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The shadow resolver serves the bytes registered for this Uri, and an 8x8 PNG gives the
        // screen an image it can decode.
        Uri image = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(edit.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        // receiveResult delivers the pick as if the gallery had returned RESULT_OK with that Uri.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));

        ((EditText) edit.findViewById(R.id.etName)).setText("Arun P");
        edit.findViewById(R.id.btnSave).performClick();
        // Saving is asynchronous; the screen finishes once the update answers.
        TestServer.idleUntil(edit::isFinishing);
        assertEquals("Profile Updated!", ShadowToast.getTextOfLatestToast());
        assertEquals("Arun P", user.name);
        assertNotNull(user.photo);
    }

    @Test
    public void backBeforeTheProfileAnswersLeavesNoLoadOnTheClosedScreen() {
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class).setup();
        TestServer.idleUntil(() -> text(c.get(), R.id.tvUsername).length() > 0);
        // Clearing toasts makes sure the welcome toast awaited below comes from this second
        // screen's load.
        ShadowToast.reset();
        synchronized (TestServer.get()) { // the stand-in answers only once the screen is gone
            c.get().findViewById(R.id.ivBack).performClick();
            c.pause().stop().destroy();
        }
        // The welcome toast still appears after destroy, so the late answer is handled without
        // failing the test.
        TestServer.idleUntil(() -> "Welcome, Arun Pillai".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutReturnsToLoginAndClearsUser() {
        profile.findViewById(R.id.llLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmLogout).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK makes the login screen replace the whole back stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(profile.isFinishing());
        // The check expects an empty string back, not the 'x' passed as default.
        assertEquals("", PrefConnect.readString(profile, "user_id", "x"));
        // A new HomeActivity finishes at once after logout, so home does not stay open without a
        // stored user.
        assertTrue(Robolectric.buildActivity(HomeActivity.class).setup().get().isFinishing());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
