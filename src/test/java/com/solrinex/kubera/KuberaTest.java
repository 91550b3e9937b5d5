/*
 * Robolectric tests cover the Kubera Win-Win game and its ticket history against the server, after
 * signing in a user with 1000 in the wallet. Game tests start KuberaWinWinActivity either from the
 * Home card's intent or through openGame. openGame puts the same kind of extras for game 1, at 50
 * per ticket and 500 to win. Buying sends a ticket, which the tests then find in the server's
 * tickets list through myTickets. History tests seed draw and ticket records straight into the
 * server with draw and ticket. They then open KuberaHistoryActivity and check its date groups, the
 * ticket rows nested in each group, and the status texts and colours on each tab.
 */
package com.solrinex.kubera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solrinex.R;
import com.solrinex.TestServer;
import com.solrinex.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import server.StandInServer;

/** Kubera Win-Win: opening a game from Home, buying on a row, and the history tabs. */
@RunWith(RobolectricTestRunner.class)
public class KuberaTest {
    /**
     * Shared with TestServer, so the tests can seed draws and tickets, read tickets and set the
     * down flag.
     */
    private StandInServer server;
    private StandInServer.User user;
    /**
     * Used to build game intents and to resolve colour resources when checking status colours.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestServer.get();
        user = TestServer.signIn("Kubera user", 1000);
    }

    @Test
    public void homeCardOpensGameWithTimesPriceWinAndWallet() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.recyclerViewKubera);
        // Waits for child views rather than an adapter count, because the card is clicked as a
        // laid-out child.
        TestServer.idleUntil(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(KuberaWinWinActivity.class.getName(), intent.getComponent().getClassName());

        KuberaWinWinActivity game = Robolectric.buildActivity(KuberaWinWinActivity.class, intent).setup().get();
        // The times come from the card's start_time and end_time extras and are shown in 12-hour
        // form.
        assertEquals("08:00 AM", text(game, R.id.txtStartTime));
        assertEquals("08:00 PM", text(game, R.id.txtEndTime));
        // The screen shows the ISO draw_date extra as dd MMM yyyy in the default locale, so the
        // expected text is rebuilt from the same extra.
        assertEquals(LocalDate.parse(intent.getStringExtra("draw_date"))
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())), text(game, R.id.txtPlayDate));
        assertEquals("₹50", text(game, R.id.txtTicketPrice));
        assertEquals("Win ₹500", text(game, R.id.txtWinAmount));
        // The wallet is loaded separately from the extras, so the balance needs its own wait.
        TestServer.idleUntil(() -> text(game, R.id.tvBalanceAmount).equals("Wallet: ₹1000"));
    }

    @Test
    public void buyOnRowSendsTicketShowsMessageClearsNumberAndRefreshesWallet() {
        KuberaWinWinActivity game = openGame();
        ((EditText) game.findViewById(R.id.etBetNumC)).setText("07");
        // The count starts at 1: two increases give 3 and one decrease gives 2.
        game.findViewById(R.id.increaseDigitC).performClick();
        game.findViewById(R.id.increaseDigitC).performClick();
        game.findViewById(R.id.decreaseDigitC).performClick();
        assertEquals("2", text(game, R.id.ticketCountDigitC));
        game.findViewById(R.id.btnAddC).performClick();

        // The toast prints the price times the count, 50 × 2 = ₹100, and the number as 7 rather
        // than 07.
        TestServer.idleUntil(() -> "Ticket bought: C - 7 x2 for ₹100".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(game, R.id.etBetNumC));
        // Only the bet number is cleared; the count stays at 2 for the next buy.
        assertEquals("2", text(game, R.id.ticketCountDigitC));
        // The refreshed balance is 1000 - 100 = 900.
        TestServer.idleUntil(() -> text(game, R.id.tvBalanceAmount).equals("Wallet: ₹900"));
        // The body KuberaBuyTicketRequest builds: userId and game_id as ints, the row letter, the number
        // as an int ("07" -> 7) and the count; the stand-in keeps the ticket from those keys.
        StandInServer.Ticket t = myTickets().get(0);
        assertEquals("1", t.gameId);
        assertEquals("C", t.pos);
        assertEquals(7, t.number);
        assertEquals(2, t.count);
    }

    @Test
    public void purchaseThatCannotReachTheServerIsReported() {
        KuberaWinWinActivity game = openGame();
        // Waiting for the balance first lets the wallet request be answered before the server goes
        // down, so the purchase is the only request that fails.
        TestServer.idleUntil(() -> text(game, R.id.tvBalanceAmount).equals("Wallet: ₹1000"));
        ((EditText) game.findViewById(R.id.etBetNumA)).setText("3");
        ShadowToast.reset();
        // The finally block resets down even if the wait fails, so the flag never stays set past
        // this test.
        server.down = true;
        try {
            game.findViewById(R.id.btnAddA).performClick();
            TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            server.down = false;
        }
        // A failed request shows a toast starting with "Error: ", and the server records no
        // ticket.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertTrue(myTickets().isEmpty());
    }

    @Test
    public void emptyBetNumberOrCountSendsNothingAndCountNeverDropsBelowOne() {
        KuberaWinWinActivity game = openGame();
        // The bet number is checked before the count, so with both unset only "Enter Bet Number"
        // appears.
        game.findViewById(R.id.btnAddA).performClick();
        assertEquals("Enter Bet Number", ShadowToast.getTextOfLatestToast());
        ((EditText) game.findViewById(R.id.etBetNumA)).setText("5");
        ((EditText) game.findViewById(R.id.ticketCountDigitA)).setText("");
        game.findViewById(R.id.btnAddA).performClick();
        assertEquals("Enter Ticket Count", ShadowToast.getTextOfLatestToast());
        // Waiting on the unchanged balance gives any stray request time to arrive before the test
        // checks that no ticket exists.
        TestServer.idleUntil(() -> text(game, R.id.tvBalanceAmount).equals("Wallet: ₹1000"));
        assertTrue(myTickets().isEmpty());

        // The count field is empty here, and decreasing sets it to 1; a second decrease leaves it
        // at 1.
        game.findViewById(R.id.decreaseDigitA).performClick();
        assertEquals("1", text(game, R.id.ticketCountDigitA));
        game.findViewById(R.id.decreaseDigitA).performClick();
        assertEquals("1", text(game, R.id.ticketCountDigitA));
        ((EditText) game.findViewById(R.id.ticketCountDigitA)).setText("");
        // An empty count is taken as 1 and increased, giving 2.
        game.findViewById(R.id.increaseDigitA).performClick();
        assertEquals("2", text(game, R.id.ticketCountDigitA));
    }

    @Test
    public void historyFromDrawerShowsTabsGroupedByDateWithStatusColours() {
        // Yesterday at 20:00, the end time of game 1. Seconds and nanos are zeroed so a time
        // prints as HH:mm and the tests can add ":00".
        LocalDateTime yesterday = LocalDateTime.now().minusDays(1).withHour(20).withMinute(0).withSecond(0).withNano(0);
        // This draw has a result; the open draw below has a null result and lies 30 days ahead, so
        // it is not drawn yet.
        StandInServer.Draw drawn = draw(yesterday, "7300000000");
        StandInServer.Draw open = draw(LocalDateTime.now().plusDays(30).withSecond(0).withNano(0), null);
        ticket(drawn, "A", 7, 2, yesterday.minusHours(3));   // won: digit A of the result is 7
        ticket(drawn, "B", 5, 1, yesterday.minusHours(2));   // lost: digit B is 3
        LocalDateTime now = LocalDateTime.now();
        // Bought now, so this ticket is grouped under today's date on the Current tab.
        ticket(open, "J", 4, 3, now);                        // not drawn yet

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.nav_kubera_history, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(KuberaHistoryActivity.class.getName(), intent.getComponent().getClassName());
        KuberaHistoryActivity history = Robolectric.buildActivity(KuberaHistoryActivity.class, intent).setup().get();
        RecyclerView dates = history.findViewById(R.id.recyclerHistoryAll);

        // Current: only the undrawn ticket, under today's date.
        TestServer.idleUntil(() -> dates.getChildCount() == 1 && ticketRows(dates, 0).getChildCount() == 1);
        // The group header shows the date as dd MMM yyyy.
        assertEquals(display(now.toLocalDate()), ((TextView) dates.getChildAt(0).findViewById(R.id.txtDateTime)).getText().toString());
        // The position is shown in quotes and pending in blue; the amount is 50 × 3 = 150, and the
        // times run from the game's start to the open draw's time.
        assertRow(ticketRows(dates, 0).getChildAt(0), "\"J - 4\"", "pending", R.color.blue, "3", "150",
                "08:00:00 - " + open.at.toLocalTime() + ":00");

        // The All tab adds yesterday's group as the second date row, holding both drawn tickets.
        history.findViewById(R.id.txtAll).performClick();
        TestServer.idleUntil(() -> dates.getChildCount() == 2 && ticketRows(dates, 1).getChildCount() == 2);
        assertEquals(Color.WHITE, ((TextView) history.findViewById(R.id.txtAll)).getCurrentTextColor());
        assertEquals(display(yesterday.toLocalDate()), ((TextView) dates.getChildAt(1).findViewById(R.id.txtDateTime)).getText().toString());
        // B, bought an hour after A, is listed first; lost shows in red with 50 × 1 = 50.
        assertRow(ticketRows(dates, 1).getChildAt(0), "\"B - 5\"", "lost", R.color.red, "1", "50", "08:00:00 - 20:00:00");
        // Won shows in teal with 50 × 2 = 100.
        assertRow(ticketRows(dates, 1).getChildAt(1), "\"A - 7\"", "won", R.color.teal, "2", "100", "08:00:00 - 20:00:00");
        // A bought time of 17:00 prints as "17:00" through LocalTime.toString, so ":00" is added
        // to get 17:00:00.
        assertEquals("Bought Time : " + yesterday.minusHours(3).toLocalTime() + ":00",
                ((TextView) ticketRows(dates, 1).getChildAt(1).findViewById(R.id.tvBoughtTime)).getText().toString());

        // The Winning tab keeps only the won ticket, under a single date.
        history.findViewById(R.id.txtWinning).performClick();
        TestServer.idleUntil(() -> dates.getChildCount() == 1 && ticketRows(dates, 0).getChildCount() == 1
                && ((TextView) ticketRows(dates, 0).getChildAt(0).findViewById(R.id.tvStatus)).getText().toString().equals("won"));
    }

    @Test
    public void emptyTabShowsServerMessage() {
        // No tickets are seeded for this user, so the server's message fills both the info text
        // and a toast, and the list is hidden.
        KuberaHistoryActivity history = Robolectric.buildActivity(KuberaHistoryActivity.class).setup().get();
        TextView info = history.findViewById(R.id.txtInfo);
        TestServer.idleUntil(() -> info.getVisibility() == View.VISIBLE);
        assertEquals("No tickets found", info.getText().toString());
        assertEquals("No tickets found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, history.findViewById(R.id.recyclerHistoryAll).getVisibility());
    }

    /** Opens the game screen with the extras its Home card puts (seed game 1). */
    private KuberaWinWinActivity openGame() {
        // The times are in HH:mm:ss and draw_date in ISO form, the forms the game screen parses.
        Intent intent = new Intent(ctx, KuberaWinWinActivity.class)
                .putExtra("game_id", "1").putExtra("ticket_price", "50").putExtra("start_time", "08:00:00")
                .putExtra("end_time", "20:00:00").putExtra("draw_date", LocalDate.now().toString()).putExtra("win_price", "500");
        return Robolectric.buildActivity(KuberaWinWinActivity.class, intent).setup().get();
    }

    private java.util.List<StandInServer.Ticket> myTickets() {
        java.util.List<StandInServer.Ticket> l = new java.util.ArrayList<>();
        // Filtered by user id because the server's list can hold other users' tickets.
        for (StandInServer.Ticket t : server.tickets) if (t.userId.equals(user.id)) l.add(t);
        return l;
    }

    private StandInServer.Draw draw(LocalDateTime at, String result) {
        StandInServer.Draw d = new StandInServer.Draw();
        d.kind = "kubera";
        d.gameId = "1";
        // The id joins a prefix, the user id and the draw time, so each seeded draw gets its own
        // key in draws; drawNo reuses it.
        d.ticketId = "KB-i78-" + user.id + "-" + at;
        d.drawNo = d.ticketId;
        d.at = at;
        d.result = result;
        server.draws.put(d.ticketId, d);
        return d;
    }

    private void ticket(StandInServer.Draw d, String pos, int number, int count, LocalDateTime bought) {
        StandInServer.Ticket t = new StandInServer.Ticket();
        // Each ticket's id is its draw id plus the row letter, unique per row within a draw.
        t.id = d.ticketId + pos;
        t.kind = "kubera";
        t.userId = user.id;
        t.ticketId = d.ticketId;
        t.gameId = "1";
        t.pos = pos;
        t.number = number;
        t.count = count;
        // At 50 per ticket: a count of 3 gives 150.
        t.amount = 50L * count;
        t.bought = bought;
        server.tickets.add(t);
    }

    private static RecyclerView ticketRows(RecyclerView dates, int i) {
        // Each date row holds its own list of ticket rows.
        return dates.getChildAt(i).findViewById(R.id.rvHistory);
    }

    private void assertRow(View row, String position, String status, int colour, String count, String amount, String times) {
        TextView tvStatus = row.findViewById(R.id.tvStatus);
        assertEquals(position, ((TextView) row.findViewById(R.id.txtSelectedPosition)).getText().toString());
        assertEquals(status, tvStatus.getText().toString());
        // Both sides are resolved colour ints, since getCurrentTextColor returns a colour value
        // rather than a resource id.
        assertEquals(ContextCompat.getColor(ctx, colour), tvStatus.getCurrentTextColor());
        assertEquals("Ticket Count : " + count, ((TextView) row.findViewById(R.id.tvTicketCount)).getText().toString());
        assertEquals("Total Amount : ₹" + amount, ((TextView) row.findViewById(R.id.tvTotalAmount)).getText().toString());
        assertEquals(times, ((TextView) row.findViewById(R.id.txtStartEndTime)).getText().toString());
    }

    private static String display(LocalDate d) {
        return d.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
