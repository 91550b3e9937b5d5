/*
 * Covers My lotteries and the ticket detail screens for digits and state tickets. setUp signs in a
 * user with 1000 and registers two Draw records in the server's draws map, keyed by unique ticket
 * ids. It then buys one ticket of each kind by POSTing JSON to the purchase endpoints over
 * HttpURLConnection, and tearDown removes those tickets and draws from the shared server. Each
 * test opens a screen, waits with TestServer.idleUntil for rows, and compares the text flattened
 * by text(). Setting a draw's result to DRAWN between two launches gives the before-draw and
 * after-draw views of the same ticket.
 */
package com.solrinex.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solrinex.R;
import com.solrinex.TestServer;
import com.solrinex.home.HomeActivity;
import com.solrinex.profile.model.DisplayItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** My lotteries and the ticket detail screens, with tickets bought through the stand-in's purchase endpoints. */
@RunWith(RobolectricTestRunner.class)
public class TicketHistoryTest {
    private static final String DRAWN = "981234"; // ABC = 234, ABCD = 1234
    private StandInServer server;
    /**
     * Draws registered in setUp; a draw's result stays unset until a test assigns DRAWN.
     */
    private StandInServer.Draw digits, state;
    private String uid;

    @Before
    public void setUp() throws Exception {
        server = TestServer.get();
        uid = TestServer.signIn("History user", 1000).id;
        digits = draw("digits");
        state = draw("state");
        // The digits purchase holds two 1D picks, two 2D picks, one 3D and one 4D, six rows in
        // all, which the detail screens list in this order.
        post("submitdigitsPrizeSelection_new", "{\"userId\":\"" + uid + "\",\"ticket_id\":\"" + digits.ticketId + "\",\"prizeSelections\":{\"Numbers\":{"
                + "\"1D\":{\"A\":[{\"number\":\"2\",\"count\":2}],\"B\":[{\"number\":\"7\",\"count\":1}]},"
                + "\"2D\":{\"AB\":[{\"number\":\"23\",\"count\":1}],\"BC\":[{\"number\":\"11\",\"count\":1}]},"
                + "\"3D\":{\"ABC\":[{\"number\":\"934\",\"count\":1,\"3d_id\":\"31\"}]},"
                + "\"4D\":{\"ABCD\":[{\"number\":\"5234\",\"count\":1,\"4d_id\":\"41\"}]}}}}");
        // The state ticket maps each number to its bet (4 to 10, 34 to 20, 999 to 30), totalling
        // the ₹60 shown in My lotteries.
        post("submitstatePrizeSelection", "{\"userId\":\"" + uid + "\",\"ticket_id\":\"" + state.ticketId + "\",\"prizeSelections\":{\"State Lottery\":{"
                + "\"1D\":{\"4\":\"10\"},\"2D\":{\"34\":\"20\"},\"3D\":{\"999\":\"30\"}}}}");
    }

    @After
    public void tearDown() {
        // Removal is keyed by this test's uid, so other users' tickets on the shared server
        // remain.
        server.tickets.removeIf(t -> t.userId.equals(uid));
        server.draws.remove(digits.ticketId);
        server.draws.remove(state.ticketId);
    }

    @Test
    public void myLotteriesFromProfileAndDrawerListTicketsAndOpenTheirDetail() {
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.llMyLotteries).performClick();
        assertEquals(MyLotteriesActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Intent fromDrawer = shadowOf(home).getNextStartedActivity();
        assertEquals(MyLotteriesActivity.class.getName(), fromDrawer.getComponent().getClassName());

        RecyclerView rv = Robolectric.buildActivity(MyLotteriesActivity.class, fromDrawer).setup().get().findViewById(R.id.recyclerView);
        // Only this user's two tickets are listed, the state ticket first and then the digits
        // ticket.
        TestServer.idleUntil(() -> rv.getChildCount() == 2);
        assertEquals("|" + state.ticketId + "|Kerala State|₹60|State Lottery", text(rv.getChildAt(0)));
        assertEquals("|" + digits.ticketId + "|Kerala 3D|₹147|Digits", text(rv.getChildAt(1)));
        // detail() taps each ticket's row, and its type decides the screen: Digits opens
        // DigitsMyLotteriesActivity, State Lottery opens StateLotteryHistoryActivity.
        Intent d = detail(digits.ticketId), s = detail(state.ticketId);
        assertEquals(DigitsMyLotteriesActivity.class.getName(), d.getComponent().getClassName());
        assertEquals(StateLotteryHistoryActivity.class.getName(), s.getComponent().getClassName());
        assertEquals("Digits", d.getStringExtra("subcategoryName"));
    }

    @Test
    public void digitsTicketDetailBeforeAndAfterTheDraw() {
        // The same intent opens the screen twice, so the only difference between the two views is
        // the result set on the draw in between.
        Intent open = detail(digits.ticketId);
        Activity before = Robolectric.buildActivity(DigitsMyLotteriesActivity.class, open).setup().get();
        TextView status = before.findViewById(R.id.tvResultStatus);
        TestServer.idleUntil(() -> status.getText().length() > 0);
        // With no result yet, the status line says so and the grand total is hidden.
        assertEquals("🎉 Result will be announced soon!", status.getText().toString());
        assertEquals(View.GONE, before.findViewById(R.id.textGrandTotal).getVisibility());

        digits.result = DRAWN;
        Activity after = Robolectric.buildActivity(DigitsMyLotteriesActivity.class, open).setup().get();
        TextView total = after.findViewById(R.id.textGrandTotal);
        TestServer.idleUntil(() -> total.getText().length() > 0);
        // 7200 is the sum of the Won amounts in the rows below: 200 + 1000 + 1000 + 5000.
        assertEquals("Total Winning: ₹7200", total.getText().toString());
        assertEquals("Lottery Winning No: " + DRAWN, ((TextView) after.findViewById(R.id.textDrawnNo)).getText().toString());
        assertEquals("Ticket ID: " + digits.ticketId, ((TextView) after.findViewById(R.id.tvTicketId)).getText().toString());
        ListView list = after.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A matched row is told apart by the drawable its textContainer background was created
            // from, read through the shadow; getView with a null convertView builds each row
            // fresh.
            int bg = shadowOf(row.findViewById(R.id.textContainer).getBackground()).getCreatedFromResId();
            rows.add((bg == R.drawable.item_background_green ? "+" : "-") + ((DisplayItem) list.getAdapter().getItem(i)).getLabel());
        }
        // The 3D and 4D rows carry their partial match types, BC and BCD, and each win adds a Won
        // suffix; the unmatched B and BC rows have none.
        assertEquals(List.of("+A=2x2₹11 - Won ₹200", "-B=7x1₹11", "+AB=23x1₹12 - Won ₹1000", "-BC=11x1₹12",
                "+ABC=934x1₹40 (BC match) - Won ₹1000", "+ABCD=5234x1₹50 (BCD match) - Won ₹5000"), rows);
        // Row five is split over separate TextViews: position label, number, count, match type,
        // price and win.
        assertEquals("|ABC=|934|x1|BC match|₹40|Won ₹1000", text(list.getAdapter().getView(4, null, list)));
    }

    @Test
    public void stateTicketDetailBeforeAndAfterTheDraw() {
        Intent open = detail(state.ticketId);
        Activity before = Robolectric.buildActivity(StateLotteryHistoryActivity.class, open).setup().get();
        RecyclerView beforeRows = before.findViewById(R.id.stateLotteryRecyclerView);
        // Before the draw all three bets are listed with an empty win column, and the total is ₹0.
        TestServer.idleUntil(() -> beforeRows.getChildCount() == 3);
        assertEquals("🎉 Result will be announced soon! Stay tuned.", ((TextView) before.findViewById(R.id.tvDrawnNo)).getText().toString());
        assertEquals("Total Winnings: ₹0", ((TextView) before.findViewById(R.id.textTotalWinnings)).getText().toString());
        assertEquals("|1D|Number: 4|Bet: ₹10|", text(beforeRows.getChildAt(0)));

        state.result = DRAWN;
        Activity after = Robolectric.buildActivity(StateLotteryHistoryActivity.class, open).setup().get();
        RecyclerView rows = after.findViewById(R.id.stateLotteryRecyclerView);
        TestServer.idleUntil(() -> rows.getChildCount() == 3);
        // 1950 = 50 for the 1D bet plus 1900 for the 2D bet; the 3D bet on 999 wins nothing.
        assertEquals("Total Winnings: ₹1950", ((TextView) after.findViewById(R.id.textTotalWinnings)).getText().toString());
        assertEquals("Lottery Winning No.: " + DRAWN, ((TextView) after.findViewById(R.id.tvDrawNo)).getText().toString());
        // After the draw the announcement view is hidden and the drawn number appears in tvDrawNo
        // instead.
        assertEquals(View.GONE, after.findViewById(R.id.tvDrawnNo).getVisibility());
        assertEquals("|1D|Number: 4|Bet: ₹10|Win: ₹50", text(rows.getChildAt(0)));
        assertEquals("|2D|Number: 34|Bet: ₹20|Win: ₹1900", text(rows.getChildAt(1)));
        assertEquals("|3D|Number: 999|Bet: ₹30|No Win", text(rows.getChildAt(2)));
        // Win amounts are shown in green and No Win in black.
        assertEquals(Color.GREEN, ((TextView) rows.getChildAt(0).findViewById(R.id.tvWinning)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) rows.getChildAt(2).findViewById(R.id.tvWinning)).getCurrentTextColor());
    }

    @Test
    public void screensNothingOpensShowTheirDataFromTheirExtras() {
        digits.result = DRAWN;
        // DigitsLotteryHistoryActivity is started straight from an intent whose key is ticket_id,
        // not the ticketId key the detail screens receive.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DigitsLotteryHistoryActivity.class)
                .putExtra("ticket_id", digits.ticketId).putExtra("subcategoryName", "Digits");
        Activity history = Robolectric.buildActivity(DigitsLotteryHistoryActivity.class, i).setup().get();
        RecyclerView rv = history.findViewById(R.id.recyclerWinningNumbers);
        // Six rows, one per pick bought in setUp, with the same 7200 total as the digits detail
        // screen.
        TestServer.idleUntil(() -> rv.getChildCount() == 6);
        assertEquals("Total Winning Amount: ₹7200", ((TextView) history.findViewById(R.id.textGrandTotal)).getText().toString());
        assertEquals("Lottery Winning No.: " + DRAWN, ((TextView) history.findViewById(R.id.tvDrawNo)).getText().toString());
        assertEquals("Ticket ID: " + digits.ticketId, ((TextView) history.findViewById(R.id.tvTicketIdDigit)).getText().toString());
        StringBuilder all = new StringBuilder();
        for (int k = 0; k < 6; k++) all.append(text(rv.getChildAt(k)));
        // Unmatched picks stay listed with Winnings: ₹0.
        assertEquals("|1D A=2|x2|Winnings: ₹200|1D B=7|x1|Winnings: ₹0|2D AB=23|x1|Winnings: ₹1000|2D BC=11|x1|Winnings: ₹0"
                + "|3D=934|x1|Winnings: ₹1000|4D=5234|x1|Winnings: ₹5000", all.toString());
        assertEquals(R.drawable.item_background_green,
                shadowOf(rv.getChildAt(0).findViewById(R.id.textContainer).getBackground()).getCreatedFromResId());

        // HistoryActivity is opened with no extras; four rows appear and the empty-history label
        // stays hidden.
        Activity fixed = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = fixed.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> list.getChildCount() == 4);
        assertEquals("|08/02/2025|OA-1068|₹2,000", text(list.getChildAt(0)));
        assertEquals(View.GONE, fixed.findViewById(R.id.tvNoHistory).getVisibility());
    }

    @Test
    public void digitsHistoryBeforeTheDrawListsTheSelectedNumbers() {
        // Without subcategoryName and before any result, the picks are still listed, each with
        // zero winnings.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DigitsLotteryHistoryActivity.class).putExtra("ticket_id", digits.ticketId);
        Activity history = Robolectric.buildActivity(DigitsLotteryHistoryActivity.class, i).setup().get();
        RecyclerView rv = history.findViewById(R.id.recyclerWinningNumbers);
        TestServer.idleUntil(() -> rv.getChildCount() == 6);
        assertEquals("🎉 Result will be announced soon! Stay tuned.", ((TextView) history.findViewById(R.id.tvDrawnNo)).getText().toString());
        assertEquals("|1D A=2|x2|Winnings: ₹0", text(rv.getChildAt(0)));
        assertEquals("|4D=5234|x1|Winnings: ₹0", text(rv.getChildAt(5)));
    }

    /** Opens My lotteries and taps the row of the ticket; returns the detail screen's intent. */
    private Intent detail(String ticketId) {
        // Each call launches its own My lotteries screen and waits for this user's two rows.
        Activity my = Robolectric.buildActivity(MyLotteriesActivity.class).setup().get();
        RecyclerView rv = my.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> rv.getChildCount() == 2);
        // The gametype view is clicked on the row whose text holds the ticket id.
        for (int k = 0; k < rv.getChildCount(); k++)
            if (text(rv.getChildAt(k)).contains(ticketId)) rv.getChildAt(k).findViewById(R.id.gametype).performClick();
        Intent next = shadowOf(my).getNextStartedActivity();
        // The detail screen receives the ticket id under the ticketId key.
        assertEquals(ticketId, next.getStringExtra("ticketId"));
        return next;
    }

    private StandInServer.Draw draw(String kind) {
        StandInServer.Draw d = new StandInServer.Draw();
        d.kind = kind;
        d.gameId = "1";
        // The nanoTime suffix keeps ids unique across tests on the shared server, and the kind
        // keeps the two draws of one setUp apart.
        d.ticketId = "I9" + kind + System.nanoTime();
        d.drawNo = "9";
        // The draw time lies thirty days ahead of the purchase.
        d.at = LocalDateTime.now().plusDays(30);
        server.draws.put(d.ticketId, d);
        return d;
    }

    private void post(String endpoint, String json) throws Exception {
        // The request goes to the server's /admin/auth/ path, and its JSON body is written as
        // UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/admin/auth/" + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the status; anything but 200 fails the
        // test.
        assertEquals(200, c.getResponseCode());
    }

    /** The texts of the TextViews under a view, each after a "|". */
    static String text(View v) {
        // Depth-first: a TextView adds its text, a ViewGroup adds its children's texts in child
        // order, and any other view adds nothing, so an empty TextView still leaves a bare '|'.
        if (v instanceof TextView) return "|" + ((TextView) v).getText();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
