/*
 * Robolectric tests check the notification badge, the notification list and the support chat
 * against the server, after signing in a user with a balance of 0. Screens are reached as a user
 * reaches them, through HomeActivity's drawer. open performs a drawer item and builds whichever
 * activity the started intent names, handing that intent on. Results are read after
 * TestServer.idleUntil waits, from the badge's menu action view, from list rows laid out by row,
 * and from toasts. Logs tagged markNotificationsAsRead and the server's supportMessages list are
 * checked too.
 */
package com.solrinex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solrinex.R;
import com.solrinex.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The notification badge and list, marked read; a support message and its reply. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSupportTest {
    /**
     * Kept so the support test can count and read the messages the server received.
     */
    private StandInServer server;
    private String userId;

    @Before
    public void setUp() {
        server = TestServer.get();
        userId = TestServer.signIn("Lata Iyer", 0).id;
    }

    @Test
    public void badgeCountsUnreadThenListIsShownAndMarkedRead() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The badge is the action view of the My Numbers drawer item, not a view in the layout.
        TextView badge = badge(home);
        TestServer.idleUntil(() -> badge.getText().length() > 0);
        assertEquals(View.VISIBLE, badge.getVisibility());
        int unread = Integer.parseInt(badge.getText().toString());
        // The exact number depends on what the server holds, so later checks reuse this count
        // instead of a constant.
        assertTrue(unread >= 2);

        Activity notes = open(home, R.id.nav_my_numbers);
        RecyclerView list = notes.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> list.getAdapter() != null);
        // The list holds exactly as many items as the badge counted, and the last one, at index
        // unread - 1, is titled Welcome.
        assertEquals(unread, list.getAdapter().getItemCount());
        assertEquals("Welcome", row(list, unread - 1, R.id.tvTitle));
        // Marking as read is confirmed by the log line the screen writes under this tag when the
        // server answers with status 1.
        TestServer.idleUntil(() -> ShadowLog.getLogsForTag("markNotificationsAsRead").stream()
                .anyMatch(l -> l.msg.equals("Response Status: 1")));

        // A fresh HomeActivity fetches the count again; with everything read, the badge is hidden.
        TextView badgeAfter = badge(Robolectric.buildActivity(HomeActivity.class).setup().get());
        TestServer.idleUntil(() -> badgeAfter.getVisibility() == View.GONE);
    }

    @Test
    public void supportMessageIsSentAndReplyShown() {
        Activity support = open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.nav_support);
        EditText message = support.findViewById(R.id.etMessage);
        RecyclerView chat = support.findViewById(R.id.recyclerViewFAQ);
        // Counted first because the server's list may already hold messages, so the checks below
        // look only at what this test adds.
        int sent = server.supportMessages.size();

        // A message of spaces only adds nothing to the chat.
        message.setText("   ");
        support.findViewById(R.id.btnSend).performClick();
        assertEquals(0, chat.getAdapter().getItemCount());

        message.setText("My ticket is missing");
        support.findViewById(R.id.btnSend).performClick();
        // Sending adds two rows, the user's message and then the reply; the server stores each
        // message as an array whose index 1 is the text.
        TestServer.idleUntil(() -> chat.getAdapter().getItemCount() == 2);
        assertEquals(sent + 1, server.supportMessages.size());
        assertEquals("My ticket is missing", server.supportMessages.get(sent)[1]);
        assertEquals("You: My ticket is missing", row(chat, 0, R.id.textView));
        assertTrue(row(chat, 1, R.id.textView).startsWith("Support: Thanks Lata Iyer, we received your message"));
        // A dialog is shown as well after the reply.
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
    }

    @Test
    public void statusOtherThanOneShowsServerMessage() {
        // With an unknown user_id in the app's preferences the server answers "User not found";
        // the notification screen shows that message as is and never sets an adapter.
        PrefConnect.writeString(RuntimeEnvironment.getApplication(), "user_id", "no-such-user");
        Activity notes = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) notes.findViewById(R.id.recyclerView)).getAdapter());

        ShadowToast.reset();
        Activity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        ((EditText) support.findViewById(R.id.etMessage)).setText("Hello");
        support.findViewById(R.id.btnSend).performClick();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The support screen shows the same server message with the prefix "API Error: ".
        assertEquals("API Error: User not found", ShadowToast.getTextOfLatestToast());
    }

    private static TextView badge(HomeActivity home) {
        NavigationView nav = home.findViewById(R.id.navigation_view);
        return (TextView) nav.getMenu().findItem(R.id.nav_my_numbers).getActionView();
    }

    /**
     * The class named in the intent is built with that intent, so its extras reach the screen as
     * on a real start; a class that can't be loaded becomes a test failure.
     */
    private static Activity open(HomeActivity home, int drawerItem) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(drawerItem, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String row(RecyclerView list, int position, int textId) {
        // A height spec of 0 is UNSPECIFIED with size 0, the same spec HomeTest's card builds
        // explicitly; laying out then binds rows so a holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }
}
