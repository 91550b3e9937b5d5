/*
 * Exercises the state lottery game under Robolectric: the Home card that opens it, the draw header
 * and countdown, results history and rules. It also covers the pickers for 1 to 4 digit numbers,
 * the bet slip with its amount limits, and an order that the server charges to the wallet. setUp
 * signs in a user with a wallet of 500. game() builds the extras a Home card passes, including a
 * maximum bet per type. Helpers choose a type, open the slip and scroll to a row. Tests that add
 * draws to the server remove them in finally blocks.
 */
package com.solrinex.StateLottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.solrinex.R;
import com.solrinex.StateLottery.adapter.StateLotteryResultHistoryAdapter;
import com.solrinex.StateLottery.adapter.StateTimingsAdapter;
import com.solrinex.StateLottery.model.ResultHistoryResponsest;
import com.solrinex.StateLottery.model.TimingsStateResponse;
import com.solrinex.TestServer;
import com.solrinex.home.HomeActivity;
import com.solrinex.profile.MyLotteriesActivity;
import com.solrinex.wallet.WalletActivity;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The state lottery driven through its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StateLotteryTest {
    /**
     * The four cells of a slip row, in the order cells joins them: number label, amount, minimum
     * and maximum.
     */
    private static final int[] SLIP_CELLS = {R.id.tvSelectedItemA, R.id.tvSelecteditemAmount, R.id.minBit, R.id.maxBet};
    private final Context ctx = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private StandInServer.User user;

    @Before
    public void setUp() {
        server = TestServer.get();
        // The balance of 500 is what the wallet assertions count down from.
        user = TestServer.signIn("State Player", 500);
    }

    @Test
    public void homeCardOpensGameWithFirstDrawCountdownHistoryAndRules() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.recyclerView_StateLottery);
        // The cards load asynchronously, so the test waits before tapping the first one.
        TestServer.idleUntil(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(StateLotteryActivity.class.getName(), open.getComponent().getClassName());
        StateLotteryActivity game = Robolectric.buildActivity(StateLotteryActivity.class, open).setup().get();
        RecyclerView history = game.findViewById(R.id.resultHistoryRecycler);
        TestServer.idleUntil(() -> text(game, R.id.tvDrawNo).startsWith("Draw No.") && history.getChildCount() > 0);
        // The expected draw is the earliest state draw of game 1 that has no result yet.
        StandInServer.Draw first = firstOpenDraw();
        assertEquals("Draw No. " + first.drawNo, text(game, R.id.tvDrawNo));
        assertEquals("Kerala State", text(game, R.id.tvLotteryTitle));
        assertEquals(first.at.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(game, R.id.tvdate));
        assertEquals(first.at.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())), text(game, R.id.tvtime));
        // The timer is either days with hours, minutes and seconds, such as "2d:05:10", or three
        // two-digit parts, such as "05:10:30".
        assertTrue(text(game, R.id.tvLotteryTimer).matches("\\d+d:\\d\\d:\\d\\d|\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(game.findViewById(R.id.btnPlayNow).isEnabled());
        RecyclerView timings = game.findViewById(R.id.statelottery_timings);
        // The timing row uses h:mm with no leading zero, unlike the header's hh:mm: 9:05 AM
        // against 09:05 AM.
        assertEquals(first.at.format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())),
                ((TextView) timings.getChildAt(0).findViewById(R.id.txtTime)).getText().toString());
        // The latest resulted draw heads the history, and split("") spreads its result one
        // character per cell: "123456" gives "Kerala State|1|2|3|4|5|6".
        StandInServer.Draw last = server.draws.values().stream().filter(d -> d.kind.equals("state") && d.gameId.equals("1") && d.result != null)
                .max(Comparator.comparing(d -> d.at)).get();
        assertEquals("Kerala State|" + String.join("|", last.result.split("")),
                cells(history.getChildAt(0), R.id.tvName, R.id.tv1st, R.id.tv2nd, R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD));

        game.findViewById(R.id.llRules).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        TextView content = rules.findViewById(R.id.rulesContent);
        assertTrue(content.getText().toString().startsWith("Number for 1 Digit (Odds: 5)"));
        RecyclerView types = rules.findViewById(R.id.rulesRecyclerView);
        // There are four rule types, one per digit count; tapping the fourth replaces the text in
        // the same view.
        TestServer.idleUntil(() -> types.getChildCount() == 4);
        types.getChildAt(3).performClick();
        assertTrue(content.getText().toString().startsWith("Number for 4 Digit (Odds: 7800)"));
    }

    @Test
    public void aQuickSecondTapOnARuleTypeWhileItsRowIsReboundIsIgnored() {
        StateLotteryActivity a = open();
        a.findViewById(R.id.llRules).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        RecyclerView types = rules.findViewById(R.id.rulesRecyclerView);
        TestServer.idleUntil(() -> types.getChildCount() == 4);
        View fourD = types.getChildAt(3);
        fourD.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the row is rebound to draw its underline
        fourD.performClick(); // the second tap reaches the view the first one hit
        assertTrue(((TextView) rules.findViewById(R.id.rulesContent)).getText().toString().startsWith("Number for 4 Digit"));
        // Reads whatever holder is now at position 3, which may not be fourD, and checks that its
        // underline marks the chosen type.
        TextView row = (TextView) types.findViewHolderForAdapterPosition(3).itemView;
        assertTrue((row.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }

    @Test
    public void recycledHistoryAndTimingRowsShowNothingOfTheirPreviousItem() {
        // A bare RecyclerView with a layout manager is enough of a parent to create holders
        // without an activity.
        RecyclerView parent = new RecyclerView(ctx);
        parent.setLayoutManager(new LinearLayoutManager(ctx));
        Gson gson = new Gson();
        StateLotteryResultHistoryAdapter history = new StateLotteryResultHistoryAdapter(Arrays.asList(
                gson.fromJson("{\"title\":\"A\",\"firstPriceNo\":\"123456\"}", ResultHistoryResponsest.ResultItem.class),
                gson.fromJson("{\"title\":\"B\"}", ResultHistoryResponsest.ResultItem.class)));
        StateLotteryResultHistoryAdapter.ViewHolder result = history.createViewHolder(parent, 0);
        // One holder is bound to A and then to B; B has no prize fields, so every cell must show
        // "-" and none of A's 123456.
        history.bindViewHolder(result, 0);
        history.bindViewHolder(result, 1);
        assertEquals("B|-|-|-|-|-|-", cells(result.itemView, R.id.tvName, R.id.tv1st, R.id.tv2nd, R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD));

        List<String> chosen = new ArrayList<>();
        StateTimingsAdapter timings = new StateTimingsAdapter(ctx, Arrays.asList(
                new TimingsStateResponse.TimingsStateLottery("1", "10:00:00", "01-01-2030", "11", "T1"),
                new TimingsStateResponse.TimingsStateLottery("2", null, "01-01-2030", "12", "T2")), t -> chosen.add(t.getTimeId()));
        StateTimingsAdapter.ViewHolder timing = timings.createViewHolder(parent, 0);
        timings.bindViewHolder(timing, 0);
        timings.bindViewHolder(timing, 1);
        assertEquals("", ((TextView) timing.itemView.findViewById(R.id.txtTime)).getText().toString());
        timing.itemView.performClick();
        assertEquals(Arrays.asList("1"), chosen); // only the constructor's choice of the first timing
    }

    @Test
    public void numbersOfEachTypeFillTheBetSlipWhoseAmountsAndRowsSetCountAndTotal() {
        StateLotteryActivity a = open();
        // One number of each type at the default 10 gives 4 numbers and ₹40.
        pick(a, 0, R.id.btn1D5);
        pick(a, 1, R.id.btn2Dfirst1, R.id.btn2Dsecond2, R.id.btnAddToBetSlip);
        pick(a, 2, R.id.btn3Dfirst1, R.id.btn3Dsecond2, R.id.btn3Dthird3, R.id.AddToBetSlip3);
        pick(a, 3, R.id.btn4Dfirst1, R.id.btn4Dsecond2, R.id.btn4Dthird3, R.id.btn4Dfour4, R.id.AddToBetSlip4);
        assertEquals("4 numbers", text(a, R.id.tvSelectedNumbers));
        assertEquals("₹40", text(a, R.id.tvTotalAmountst));

        Dialog slip = slip(a);
        assertEquals("Pay ₹40", ((TextView) slip.findViewById(R.id.TotalAmount)).getText().toString());
        // Each type's maximum comes from its max_bit extra: 1000 for 1D and 2000 for 2D.
        assertEquals("1D: 5|10|Min: ₹10|Max: ₹1000", cells(row(slip, 0), SLIP_CELLS));
        assertEquals("2D: 12|10|Min: ₹10|Max: ₹2000", cells(row(slip, 1), SLIP_CELLS));
        // +50 takes the 1D row to 60 and Max takes 2D to 2000; with 10 each for 3D and 4D the
        // total is 60+2000+10+10 = 2080.
        row(slip, 0).findViewById(R.id.plus50).performClick();
        row(slip, 1).findViewById(R.id.max).performClick();
        assertEquals("Pay ₹2080", ((TextView) slip.findViewById(R.id.TotalAmount)).getText().toString());
        // Deleting the 3D row removes its 10, leaving 2070 and three numbers once the slip closes.
        row(slip, 2).findViewById(R.id.ivDelete).performClick();
        slip.findViewById(R.id.btnClosePopup).performClick();
        assertEquals("3 numbers", text(a, R.id.tvSelectedNumbers));
        assertEquals("₹2070", text(a, R.id.tvTotalAmountst));
    }

    @Test
    public void typedAmountsAndPlusButtonsClampToTheMinimumAndTheTypeMaximum() {
        StateLotteryActivity a = open();
        pick(a, 0, R.id.btn1D7);
        View row = row(slip(a), 0);
        EditText amount = row.findViewById(R.id.tvSelecteditemAmount);
        // Setting text is checked at once without focus: 5 is raised to the minimum of 10 and 5000
        // is cut to the 1D maximum of 1000.
        amount.setText("5");
        assertEquals("Minimum bet is ₹10", ShadowToast.getTextOfLatestToast());
        assertEquals("10", amount.getText().toString());
        amount.setText("5000");
        assertEquals("Maximum bet is ₹1000", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", amount.getText().toString());
        amount.setText("900");
        // The reset ensures the toast read next comes from the +500 click, which would reach 1400
        // and is clamped to 1000.
        ShadowToast.reset();
        row.findViewById(R.id.plus500).performClick();
        assertEquals("Maximum bet is ₹1000", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", amount.getText().toString());
    }

    @Test
    public void theMinimumAppliesWhenTheUserLeavesTheAmountNotAtItsFirstDigit() {
        StateLotteryActivity a = open();
        pick(a, 0, R.id.btn1D7);
        Dialog slip = slip(a);
        EditText amount = row(slip, 0).findViewById(R.id.tvSelecteditemAmount);
        // While focused, a partial "5" is kept so typing can reach 50, and the total follows each
        // change; the minimum applies only when focus leaves.
        assertTrue(amount.requestFocus());
        amount.setText("5");
        amount.append("0");
        assertEquals("50", amount.getText().toString());
        assertEquals("Pay ₹50", ((TextView) slip.findViewById(R.id.TotalAmount)).getText().toString());
        amount.setText("5");
        amount.clearFocus();
        assertEquals("Minimum bet is ₹10", ShadowToast.getTextOfLatestToast());
        assertEquals("10", amount.getText().toString());
        assertEquals("Pay ₹10", ((TextView) slip.findViewById(R.id.TotalAmount)).getText().toString());
    }

    @Test
    public void aNumberAddedTwiceStaysOneRow() {
        StateLotteryActivity a = open();
        // A second tap on 5 removes it again, so no numbers are counted.
        pick(a, 0, R.id.btn1D5, R.id.btn1D5);
        assertEquals("0 numbers", text(a, R.id.tvSelectedNumbers));
        pick(a, 1, R.id.btn2Dfirst1, R.id.btn2Dsecond2, R.id.btnAddToBetSlip);
        slip(a).findViewById(R.id.btnClosePopup).performClick();
        // Entering 12 again after closing the slip is refused with a toast, and the count stays at
        // 1.
        tap(a, R.id.btn2Dfirst1, R.id.btn2Dsecond2, R.id.btnAddToBetSlip);
        assertEquals("Number 12 already exists!", ShadowToast.getTextOfLatestToast());
        assertEquals("1 numbers", text(a, R.id.tvSelectedNumbers));
    }

    @Test
    public void emptySelectionCannotBeShownOrPlayed() {
        StateLotteryActivity a = open();
        // Both buttons refuse an empty selection with a toast, and neither shows a dialog.
        tap(a, R.id.btnShowPopup);
        assertEquals("No numbers selected!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tap(a, R.id.btnPlayNow);
        assertEquals("No numbers selected!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    // The request body as the server receives it
    @Test
    public void playNowConfirmsAndPostsTheOrderWhichChargesTheWallet() {
        StateLotteryActivity a = open();
        StandInServer.Draw first = firstOpenDraw();
        pick(a, 0, R.id.btn1D5);
        pick(a, 3, R.id.btn4Dfirst1, R.id.btn4Dsecond2, R.id.btn4Dthird3, R.id.btn4Dfour4, R.id.AddToBetSlip4);
        Dialog slip = slip(a);
        // +20 raises the 1D stake from 10 to 30; 4D stays at 10, making ₹40.
        row(slip, 0).findViewById(R.id.plus20).performClick();
        slip.findViewById(R.id.btnClosePopup).performClick();

        tap(a, R.id.btnPlayNow);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("You're about to place a ticket worth ₹40. Proceed?",
                ((TextView) confirm.findViewById(R.id.tvTicketMessage)).getText().toString());
        confirm.findViewById(R.id.btnConfirm).performClick();
        // The game finishes as soon as the user confirms; the success toast arrives later, after
        // the server replies.
        assertTrue(a.isFinishing());
        TestServer.idleUntil(() -> "Ticket submitted successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The order groups amounts by game label, type and number (1D "5" at 30, 4D "1234" at 10)
        // and carries the first open draw's number and ticket id.
        assertEquals(JsonParser.parseString("{\"userId\":" + user.id + ",\"prizeSelections\":{\"State Lottery\":{\"1D\":{\"5\":30},"
                + "\"4D\":{\"1234\":10}}},\"totalNumbers\":2,\"totalAmount\":40,\"drawnNo\":\"" + first.drawNo
                + "\",\"ticket_id\":\"" + first.ticketId + "\"}"), server.lastJson);
        // 500 - 40 = 460.
        assertEquals(460, user.wallet);

        MyLotteriesActivity mine = Robolectric.buildActivity(MyLotteriesActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        // One order gives exactly one ticket, listed under the draw's ticket id.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(first.ticketId, ((TextView) list.getChildAt(0).findViewById(R.id.tvLotteryId)).getText().toString());
    }

    @Test
    public void playNowBeyondTheBalanceOffersRechargeWhichOpensTheWallet() {
        // A wallet of 5 is below the 10 stake, so Play Now offers a recharge instead of a
        // confirmation.
        user.wallet = 5;
        StateLotteryActivity a = open();
        pick(a, 0, R.id.btn1D5);
        tap(a, R.id.btnPlayNow);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRechargeNow).performClick();
        Intent wallet = shadowOf(a).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet screen receives the user id, and the balance is unchanged because nothing was
        // ordered.
        assertEquals(user.id, wallet.getStringExtra("user_id"));
        assertEquals(5, user.wallet);
    }

    @Test
    public void aDrawWhoseTimeHasPassedShowsDrawClosedAndDisablesPlay() {
        // autoDraw stays off only while this draw, two minutes in the past, exists; finally
        // switches it back on.
        server.autoDraw = false;
        try {
            // Seconds and nanos are zeroed, so the draw sits on a whole minute.
            StandInServer.Draw past = draw("past", "9", LocalDateTime.now().minusMinutes(2).withSecond(0).withNano(0));
            StateLotteryActivity a = open();
            assertEquals("Draw No. " + past.drawNo, text(a, R.id.tvDrawNo));
            assertEquals("Draw Closed", text(a, R.id.tvLotteryTimer));
            assertFalse(a.findViewById(R.id.btnPlayNow).isEnabled());
        } finally {
            // The key follows the ticketId format that draw builds: "ST1-" + tag + "-" + user id.
            server.draws.remove("ST1-past-" + user.id);
            server.autoDraw = true;
        }
    }

    @Test
    public void aFinishedGameStopsItsDrawCountdown() {
        // 90 seconds ahead, so the countdown is still running when the activity is destroyed.
        StandInServer.Draw soon = draw("soon", "8", LocalDateTime.now().plusSeconds(90).withNano(0));
        try {
            ActivityController<StateLotteryActivity> game = Robolectric.buildActivity(StateLotteryActivity.class, game()).setup();
            TestServer.idleUntil(() -> text(game.get(), R.id.tvDrawNo).equals("Draw No. " + soon.drawNo));
            game.get().finish();
            game.pause().stop().destroy();
            String timer = text(game.get(), R.id.tvLotteryTimer);
            int dialogs = ShadowDialog.getShownDialogs().size();
            // Idling 100 seconds moves the main looper's clock past the draw time; any countdown
            // tick still scheduled would change the timer text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100)); // past the draw time
            assertEquals(timer, text(game.get(), R.id.tvLotteryTimer));
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size()); // no final countdown popup
        } finally {
            server.draws.remove(soon.ticketId);
        }
    }

    /** A state draw of game 1 at this time, for this test's user. */
    private StandInServer.Draw draw(String tag, String drawNoPrefix, LocalDateTime at) {
        StandInServer.Draw d = new StandInServer.Draw();
        d.kind = "state";
        d.gameId = "1";
        d.ticketId = "ST1-" + tag + "-" + user.id;
        // The prefix plus the user id gives each test's draw its own number.
        d.drawNo = drawNoPrefix + user.id;
        d.at = at;
        // Stored under its ticket id, the same key the tests remove in finally.
        server.draws.put(d.ticketId, d);
        return d;
    }

    /** Opens game 1 with the extras its Home card puts, once its draws and the wallet are shown. */
    private StateLotteryActivity open() {
        StateLotteryActivity a = Robolectric.buildActivity(StateLotteryActivity.class, game()).setup().get();
        // Waits for both the draw header and the balance, so later steps act on loaded data.
        TestServer.idleUntil(() -> text(a, R.id.tvDrawNo).startsWith("Draw No.") && text(a, R.id.tvBalanceAmount).equals("Wallet: ₹" + user.wallet));
        return a;
    }

    /** The intent with which game 1's Home card starts the game. */
    private Intent game() {
        // The limits are strings as the card passes them; 3D and 4D share 3000.
        return new Intent(ctx, StateLotteryActivity.class).putExtra("id", "1").putExtra("category", "Kerala State")
                .putExtra("min_bit_amount", "10").putExtra("max_bit_1D", "1000").putExtra("max_bit_2D", "2000")
                .putExtra("max_bit_3D", "3000").putExtra("max_bit_4D", "3000").putExtra("user_id", user.id);
    }

    /** Chooses a game type in the selector, checks its panel shows, then taps the views. */
    private static void pick(StateLotteryActivity a, int type, int... ids) {
        RecyclerView games = a.findViewById(R.id.lotteryItemsRecycler);
        // The type selector fills asynchronously, so the test waits until the holder at type
        // exists.
        TestServer.idleUntil(() -> games.findViewHolderForAdapterPosition(type) != null);
        games.findViewHolderForAdapterPosition(type).itemView.performClick();
        int[] panels = {R.id.onedigitgm, R.id.twodigitgm, R.id.threedigitgm, R.id.fourdigitgm};
        // Only the chosen type's panel may be visible; the other three must not be.
        for (int p = 0; p < panels.length; p++) assertEquals(p == type, a.findViewById(panels[p]).getVisibility() == View.VISIBLE);
        tap(a, ids);
    }

    private static void tap(Activity a, int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
    }

    private static Dialog slip(Activity a) {
        tap(a, R.id.btnShowPopup);
        return ShadowDialog.getLatestDialog();
    }

    /** A bet slip row, scrolled into view: a row is taller than the screen. */
    private static View row(Dialog slip, int i) {
        RecyclerView rows = slip.findViewById(R.id.recyclerPopupSelectedItems);
        // The holder exists only after the layout that follows the scroll, which the poll waits
        // for.
        rows.scrollToPosition(i);
        TestServer.idleUntil(() -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String cells(View row, int... ids) {
        StringBuilder s = new StringBuilder();
        // Joins the texts with "|" and no leading separator, as in "B|-|-".
        for (int id : ids) s.append(s.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
        return s.toString();
    }

    private StandInServer.Draw firstOpenDraw() {
        // The earliest open state draw of game 1; get() throws if there is none.
        return server.draws.values().stream().filter(d -> d.kind.equals("state") && d.gameId.equals("1") && d.result == null)
                .min(Comparator.comparing(d -> d.at)).get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
