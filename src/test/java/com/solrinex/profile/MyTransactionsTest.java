/*
 * Drives MyTransactionsActivity against the shared StandInServer, whose txns list each test fills
 * with txn() for a newly signed-in user. The screen is reached both through the ProfileActivity
 * click and through open() with a user_id extra. TestServer.idleUntil waits for rows to bind, then
 * the test checks row texts, status colours and the tvTotalAmount text. The totals come in two
 * formats: a Winnings total with two decimals, and a completed-withdrawals total with one.
 */
package com.solrinex.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** My transactions: rows and the total, for users whose transactions are put in the stand-in by test code. */
@RunWith(RobolectricTestRunner.class)
public class MyTransactionsTest {
    private StandInServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @Test
    public void rowsShowTypeAmountDateTimeStatusColourAndTheWinningsTotal() {
        String uid = user();
        txn(uid, "Winnings", 50, "Completed");
        txn(uid, "Withdrawal", 300, "Completed");
        txn(uid, "Withdrawal", 100, "Pending");
        txn(uid, "Winnings", 1950, "Completed");
        // ProfileActivity is used only to capture the intent its My transactions row starts, so
        // the screen opens with the extras the profile puts there.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.llMyTransactions).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();

        Activity screen = Robolectric.buildActivity(MyTransactionsActivity.class, open).setup().get();
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // Rows arrive asynchronously, and two bound children are enough to read the first two
        // rows.
        TestServer.idleUntil(() -> rv.getChildCount() >= 2);
        // newest first; the total sums every Winnings row once one of them is bound
        assertEquals("|Completed|08/02/2025|" + uid + "-3|02:07 PM|Winnings|₹1950", TicketHistoryTest.text(rv.getChildAt(0)));
        // Txn ids are the user id plus the count of that user's earlier txns, so -3 is the fourth
        // added (the 1950 Winnings) and -2 the third (the pending 100 Withdrawal).
        assertEquals("|Pending|08/02/2025|" + uid + "-2|02:07 PM|Withdrawal|₹100", TicketHistoryTest.text(rv.getChildAt(1)));
        assertEquals(ContextCompat.getColor(ctx, R.color.green), status(rv, 0));
        assertEquals(ContextCompat.getColor(ctx, R.color.orange), status(rv, 1));
        // 50 + 1950 = 2000 from the two Winnings rows; the withdrawals are not part of this total.
        assertEquals("₹2000.00", total(screen));
    }

    @Test
    public void withoutWinningsTheTotalIsTheCompletedWithdrawals() {
        String uid = user();
        txn(uid, "Withdrawal", 300, "Completed");
        txn(uid, "Withdrawal", 100, "Pending");
        txn(uid, "Ticket Purchase", 40, "Completed");
        Activity screen = open(uid);
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() > 0);
        // With no Winnings row only the completed 300 Withdrawal counts; the pending 100 and the
        // 40 Ticket Purchase are excluded.
        assertEquals("₹300.0", total(screen));

        // A user with no txns gets the empty-list toast only after the request answers, hence the
        // wait; an empty user_id is rejected at once, with no wait.
        open(user());
        TestServer.idleUntil(() -> "No transactions found".equals(ShadowToast.getTextOfLatestToast()));
        open("");
        assertEquals("User ID is missing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void amountsWrittenWithThousandsSeparatorsAreSummed() {
        String uid = user();
        // amountText gives this txn the text '1,500', and the expected 1800 shows it is read as
        // 1500 and added to 300.
        txn(uid, "Withdrawal", 1500, "Completed").amountText = "1,500";
        txn(uid, "Withdrawal", 300, "Completed");
        Activity screen = open(uid);
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> rv.getChildCount() == 2);
        assertEquals("₹1800.0", total(screen));

        String winner = user();
        txn(winner, "Winnings", 1200, "Completed").amountText = "1,200";
        txn(winner, "Winnings", 50, "Completed");
        Activity won = open(winner);
        RecyclerView wonRows = won.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> wonRows.getChildCount() == 2);
        // Separators are handled the same way for Winnings: 1200 + 50 = 1250, shown with two
        // decimals.
        assertEquals("₹1250.00", total(won));
    }

    private Activity open(String uid) {
        return Robolectric.buildActivity(MyTransactionsActivity.class, new Intent(ctx, MyTransactionsActivity.class).putExtra("user_id", uid))
                .setup().get();
    }

    private String user() {
        // Tests rely on each call giving a new user id, so no earlier txns are listed under it.
        return TestServer.signIn("Txn user", 0).id;
    }

    private StandInServer.Txn txn(String uid, String type, long amount, String status) {
        StandInServer.Txn t = new StandInServer.Txn();
        // The suffix counts this user's txns already in the list, so ids run -0, -1, -2 in the
        // order they are added.
        t.id = uid + "-" + server.txns.stream().filter(x -> x.userId.equals(uid)).count();
        t.userId = uid;
        t.type = type;
        t.amount = amount;
        t.status = status;
        t.date = "2025-02-08 14:07:00";
        server.txns.add(t);
        return t;
    }

    private static int status(RecyclerView rv, int row) {
        // The colour is read from tvStatus of a bound child, so that row must be laid out.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.tvStatus)).getCurrentTextColor();
    }

    private static String total(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tvTotalAmount)).getText().toString();
    }
}
