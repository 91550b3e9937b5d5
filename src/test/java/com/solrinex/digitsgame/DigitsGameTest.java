/*
 * Drives the digits game screen with Robolectric against the shared test server. Each test signs
 * in a fresh user, opens Home, taps a digits card and builds DigitsGameActivity from the intent
 * Home started, then waits on the main looper until a draw and the wallet show. Tests type into
 * EditTexts and click buttons, then check the running total, the slip dialog, toasts, started
 * intents and the tickets and wallet that the server recorded. Tests that add their own draws to
 * the server's map remove them in finally, because the server outlives each test. The controller
 * and game fields are set by open, so open or openForPlay must run before any helper.
 */
package com.solrinex.digitsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.solrinex.R;
import com.solrinex.TestServer;
import com.solrinex.digitsgame.adapters.DigitsTypesAdapter;
import com.solrinex.digitsgame.adapters.FourDAdapter;
import com.solrinex.digitsgame.adapters.ThreeDAdapter;
import com.solrinex.digitsgame.model.DigitsTypeModel;
import com.solrinex.home.HomeActivity;
import com.solrinex.home.model.DigitLotteryModel;
import com.solrinex.profile.MyLotteriesActivity;
import com.solrinex.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import server.StandInServer;

/** The digits game: opened from its Home card, numbers picked, bought, and a past draw. */
@RunWith(RobolectricTestRunner.class)
public class DigitsGameTest {
    /**
     * The same instance serves every test in the sandbox, so its state carries over from one test
     * to the next.
     */
    private StandInServer server;
    /**
     * The same object is put in the server's users map, so a wallet change made by the server can
     * be read here.
     */
    private StandInServer.User user;
    /**
     * Kept so a test can pause and resume the activity.
     */
    private ActivityController<DigitsGameActivity> controller;
    private DigitsGameActivity game;

    @Before
    public void setUp() {
        // On first use this starts the server and publishes its URL as a system property, before
        // any activity is built.
        server = TestServer.get();
    }

    /** The Home card opens the game with its prices, the first draw, its countdown and the result history. */
    @Test
    public void opensFromHomeCardWithFirstDrawAndResultHistory() {
        open(1000, 1); // "Dear 3D": 1D 10/90, 2D 20/900
        assertEquals("Dear 3D", text(R.id.lotteryTitle));
        assertEquals("Win ₹90", text(R.id.txtWinAmount1D));
        assertEquals("Win ₹900", text(R.id.txtWinAmount2D));
        assertEquals("₹10", text(R.id.txtBetAmount));
        assertEquals("₹20", text(R.id.txtBetAmount2));

        // The screen should open on the earliest undrawn draw of game "2", looked up here directly
        // in the server's map.
        StandInServer.Draw first = server.draws.values().stream()
                .filter(d -> d.kind.equals("digits") && d.gameId.equals("2") && d.result == null)
                .min(Comparator.comparing(d -> d.at)).get();
        assertEquals(first.drawNo, text(R.id.lotteryDrawnNo));
        assertEquals(first.ticketId, text(R.id.lotteryticketNo));
        assertEquals(first.at.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(R.id.tvSelectedDate));
        // The countdown depends on the clock, so only its hh:mm:ss shape is checked.
        assertTrue(text(R.id.txtTimeRemaining).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnPlayNow).getVisibility());

        RecyclerView history = game.findViewById(R.id.result_history);
        // History rows are bound later, so the test waits for the first holder before reading it.
        TestServer.idleUntil(() -> history.findViewHolderForAdapterPosition(0) != null);
        StandInServer.Draw latest = server.draws.values().stream()
                .filter(d -> d.kind.equals("digits") && d.gameId.equals("2") && d.result != null)
                .max(Comparator.comparing(d -> d.at)).get();
        View row = history.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is the latest drawn result, and its three digit cells joined together equal the
        // result string from its fourth character on.
        assertEquals(latest.result.substring(3),
                text(row, R.id.tvA) + text(row, R.id.tvB) + text(row, R.id.tvC));
    }

    /** The total rule: each kind adds count x its price (1D/2D game price, 3D/4D the plan's). */
    @Test
    public void pickedNumbersOfEachKindAddCountTimesPrice() {
        open(1000, 0); // "Kerala 3D": 1D 11, 2D 12, 3D plan 40, 4D plan 50
        set(R.id.btnMinusA, "5");
        game.findViewById(R.id.increase1digitA).performClick(); // count 2
        game.findViewById(R.id.btnAddA).performClick();
        set(R.id.btnMinusC, "7");
        game.findViewById(R.id.btnAddC).performClick();
        // A=5 bought twice at 11 gives 22, and C=7 at 11 gives 11, so the total is 33 over 3
        // tickets: the count adds up tickets, not rows.
        assertTotal(33, 3);

        set(R.id.btnMinusA2, "1");
        set(R.id.btnMinusA22, "2");
        game.findViewById(R.id.btnAddDoubleA).performClick();
        game.findViewById(R.id.btnQuickGuess2D).performClick();
        game.findViewById(R.id.btnAddDoubleC).performClick();
        // Two 2D numbers at 12 each add 24, giving 57 over 5 tickets.
        assertTotal(33 + 24, 5);

        View threeD = row(R.id.recyclerThreeD);
        set(threeD, R.id.btnMinusA33, "1");
        set(threeD, R.id.btnMinusB32, "2");
        set(threeD, R.id.btnMinusC33, "3");
        threeD.findViewById(R.id.btnAddA3).performClick();
        threeD.findViewById(R.id.btnQuickGuess3D).performClick();
        threeD.findViewById(R.id.btnAddA3).performClick();
        // Two 3D adds at the plan price of 40 add 80, giving 137 over 7 tickets.
        assertTotal(57 + 80, 7);

        View fourD = row(R.id.recyclerFourD);
        fourD.findViewById(R.id.increase3digit).performClick(); // count 2
        fourD.findViewById(R.id.btnQuickGuess3D).performClick();
        fourD.findViewById(R.id.btnAddA3).performClick();
        // One 4D add with count 2 at the plan price of 50 adds 100, giving 237 over 9 tickets.
        assertTotal(137 + 100, 9);
    }

    /** "My Numbers" lists each row at its price (3D at its plan's 40) and removing a row lowers the total. */
    @Test
    public void betSlipShowsRowsAtTheirPriceAndRemovalUpdatesTotal() {
        open(1000, 0);
        set(R.id.btnMinusB, "4");
        game.findViewById(R.id.btnAddB).performClick();
        View threeD = row(R.id.recyclerThreeD);
        set(threeD, R.id.btnMinusA33, "9");
        set(threeD, R.id.btnMinusB32, "8");
        set(threeD, R.id.btnMinusC33, "7");
        threeD.findViewById(R.id.btnAddA3).performClick();

        game.findViewById(R.id.btnShowPopup).performClick();
        Dialog slip = ShadowDialog.getLatestDialog();
        // 11 for 1D B=4 plus 40 for 3D 987 gives 51.
        assertEquals("Pay ₹51", ((TextView) slip.findViewById(R.id.TotalAmount)).getText().toString());
        RecyclerView rows = slip.findViewById(R.id.recyclerPopupSelectedItems);
        TestServer.idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the 3D row because it was added after the 1D row.
        View tripleRow = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Triple Digit", text(tripleRow, R.id.tvSelectedItemB));
        assertEquals("₹40", text(tripleRow, R.id.tvSelectedItemPrice));

        // Removing the 40 row leaves 51 - 40 = 11, and the main screen's total and count follow.
        tripleRow.findViewById(R.id.tvSelectedItemRemove).performClick();
        assertEquals("Pay ₹11", ((TextView) slip.findViewById(R.id.TotalAmount)).getText().toString());
        assertTotal(11, 1);
    }

    /** With nothing picked, Play Now says "No numbers selected!" and My Numbers "No numbers added!". */
    @Test
    public void emptySelectionIsRefused() {
        openForPlay(1000, 1);
        game.findViewById(R.id.btnPlayNow).performClick();
        assertEquals("No numbers selected!", ShadowToast.getTextOfLatestToast());
        game.findViewById(R.id.btnShowPopup).performClick();
        // The empty-slip message is read through the framework's message id, as an AlertDialog
        // shows it.
        assertEquals("No numbers added!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** Play Now, Confirm; the server gets the order, charges the wallet and lists the ticket in My lotteries. */
    @Test
    public void buyPostsOrderChargesWalletAndListsTicket() {
        openForPlay(1000, 0);
        set(R.id.btnMinusB, "5");
        game.findViewById(R.id.increase1digitB).performClick(); // B=5 x2
        game.findViewById(R.id.btnAddB).performClick();
        set(R.id.btnMinusC3, "3");
        set(R.id.btnMinusC32, "4");
        game.findViewById(R.id.btnAddDoubleC).performClick(); // AC=34
        View threeD = row(R.id.recyclerThreeD);
        set(threeD, R.id.btnMinusA33, "1");
        set(threeD, R.id.btnMinusB32, "2");
        set(threeD, R.id.btnMinusC33, "3");
        threeD.findViewById(R.id.btnAddA3).performClick();
        View fourD = row(R.id.recyclerFourD);
        set(fourD, R.id.btnMinusA33, "0");
        set(fourD, R.id.btnMinusB32, "4");
        set(fourD, R.id.btnMinusC33, "0");
        set(fourD, R.id.btnMinusD33, "7");
        fourD.findViewById(R.id.btnAddA3).performClick();
        // 22 (B=5 twice at 11) + 12 (2D) + 40 (3D plan) + 50 (4D plan) = 124 over 5 tickets.
        assertTotal(22 + 12 + 40 + 50, 5);
        // The draw id is read before buying, since confirming finishes the screen.
        String drawId = text(R.id.lotteryticketNo);

        game.findViewById(R.id.btnPlayNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmTicket).performClick();
        // The screen finishes at once, and the server's reply is awaited through its toast.
        assertTrue(game.isFinishing());
        TestServer.idleUntil(() -> "Ticket submitted!".equals(ShadowToast.getTextOfLatestToast()));

        // The server charges exactly the total: 1000 - 124 = 876.
        assertEquals(1000 - 124, user.wallet);
        // The user is new to this test, so this user's first ticket is the one just bought.
        StandInServer.Ticket ticket = server.tickets.stream().filter(t -> t.userId.equals(user.id)).findFirst().get();
        assertEquals(drawId, ticket.ticketId);
        // The two are compared as parsed JSON, so key order and spacing don't matter. 1D and 2D
        // are grouped by slot letter, 3D and 4D are lists that carry the plan id, and the 4D
        // number keeps its leading zero as a string.
        assertEquals(JsonParser.parseString("{\"1D\":{\"B\":[{\"number\":\"5\",\"price\":11,\"count\":2}]},"
                + "\"2D\":{\"AC\":[{\"number\":\"34\",\"price\":12,\"count\":1}]},"
                + "\"3D\":[{\"_3d_id\":\"31\",\"number\":\"123\",\"price\":40,\"count\":1}],"
                + "\"4D\":[{\"_4d_id\":\"41\",\"number\":\"0407\",\"price\":50,\"count\":1}]}"), ticket.numbers);

        // My lotteries is built fresh and loads from the server, so the test waits for its first
        // row.
        MyLotteriesActivity mine = Robolectric.buildActivity(MyLotteriesActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(drawId, text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvLotteryId));
    }

    /** Too little balance: the insufficient sheet, and Recharge opens the wallet. */
    @Test
    public void tooLittleBalanceOffersRecharge() {
        openForPlay(10, 1); // 1D costs 10; two tickets cost 20
        set(R.id.btnMinusA, "3");
        // A count of 2 makes the total 20, above the wallet of 10.
        game.findViewById(R.id.increase1digitA).performClick();
        game.findViewById(R.id.btnAddA).performClick();
        game.findViewById(R.id.btnPlayNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRecharge).performClick();

        // The wallet intent must carry the user id, and building WalletActivity from it checks
        // that this intent is enough to start it.
        Intent wallet = shadowOf(game).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals(user.id, wallet.getStringExtra("user_id"));
        Robolectric.buildActivity(WalletActivity.class, wallet).setup();
        // Refusing the purchase must leave the server with no ticket for this user.
        assertTrue(server.tickets.stream().noneMatch(t -> t.userId.equals(user.id)));
    }

    /** A draw whose time has passed (not drawn yet) shows "Time Over" and hides Play; a later draw brings Play back. */
    @Test
    public void pastDrawShowsTimeOverAndHidesPlay() {
        StandInServer.Draw past = new StandInServer.Draw();
        past.kind = "digits";
        past.gameId = "2";
        past.ticketId = "DG2-past-test";
        past.drawNo = "1";
        // One minute ago with seconds cleared, so its time has passed while its result is still
        // null.
        past.at = LocalDateTime.now().withSecond(0).withNano(0).minusMinutes(1);
        // Switched off while the past draw sits in the map, and switched back on in finally
        // because the server is shared.
        server.autoDraw = false;
        server.draws.put(past.ticketId, past);
        try {
            open(1000, 1);
            // Being the earliest undrawn draw, the past draw is the one the screen opens on.
            assertEquals(past.ticketId, text(R.id.lotteryticketNo));
            assertEquals("Time Over", text(R.id.txtTimeRemaining));
            assertEquals(View.GONE, game.findViewById(R.id.btnPlayNow).getVisibility());

            // Position 1 is the next timing, which lies in the future.
            pickTiming(1);
            assertTrue(text(R.id.txtTimeRemaining).matches("\\d\\d:\\d\\d:\\d\\d"));
            assertEquals(View.VISIBLE, game.findViewById(R.id.btnPlayNow).getVisibility());
        } finally {
            server.draws.remove(past.ticketId);
            server.autoDraw = true;
        }
    }

    /** A paused and resumed screen counts on; a later timing's Play is not locked at the earlier draw's cutoff. */
    @Test
    public void countdownResumesAndKeepsPlayOpenForTheChosenDraw() {
        // Undrawn draws at +2 and +5 minutes, removed again in finally.
        StandInServer.Draw near = draw("DG2-near-test", 2), later = draw("DG2-later-test", 5);
        try {
            open(1000, 1);
            // Choosing near and then later checks that the later choice replaces the near draw's
            // cutoff.
            pickTiming(timingOf(near));
            pickTiming(timingOf(later));
            String shown = text(R.id.txtTimeRemaining);
            // Pausing and resuming must restart the countdown, and a changed text below shows that
            // it ticked.
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2)); // past the near draw's cutoff
            assertNotEquals(shown, text(R.id.txtTimeRemaining));
            // After 2 minutes the chosen draw, 5 minutes out, must still leave Play enabled.
            assertTrue(game.findViewById(R.id.btnPlayNow).isEnabled());
        } finally {
            server.draws.remove(near.ticketId);
            server.draws.remove(later.ticketId);
        }
    }

    /** A 3D or 4D row's total follows its count, by button or typing; a cleared 4D count counts on from the last one. */
    @Test
    public void rowTotalFollowsItsCount() {
        open(1000, 0); // 3D plan 40, 4D plan 50
        View threeD = row(R.id.recyclerThreeD);
        threeD.findViewById(R.id.increase3digit).performClick();
        // Plus raises the 3D count from 1 to 2: 2 x 40 = 80.00.
        assertEquals("₹80.00", text(threeD, R.id.txtBetAmount3));
        View fourD = row(R.id.recyclerFourD);
        set(fourD, R.id.ticketcout3digit, "3");
        // A typed count of 3 gives 3 x 50 = 150.00.
        assertEquals("₹150.00", text(fourD, R.id.txtBetAmount3));
        set(fourD, R.id.ticketcout3digit, "");
        fourD.findViewById(R.id.increase3digit).performClick();
        // The cleared field keeps the last count of 3, so plus goes to 4, and 4 x 50 = 200.00.
        assertEquals("4", text(fourD, R.id.ticketcout3digit));
        assertEquals("₹200.00", text(fourD, R.id.txtBetAmount3));
    }

    /** A row rebound to another item shows that item's count and digits, and typing there leaves the first item's alone. */
    @Test
    public void reboundRowKeepsEachItemsCountAndDigits() {
        open(1000, 0);
        // Each adapter gets two copies of its one plan, so positions 0 and 1 are separate items
        // with equal data.
        rebind(new ThreeDAdapter(game, twoPlans("plans_3D", new TypeToken<List<DigitLotteryModel.ThreeDPlan>>() {}), null));
        rebind(new FourDAdapter(game, twoPlans("plans_4D", new TypeToken<List<DigitLotteryModel.FourDPlan>>() {}), null));

        // Two 1D types with equal values; the plus on A must stay with item A when the holder is
        // rebound to B and back.
        RecyclerView.Adapter types = new DigitsTypesAdapter(game,
                Arrays.asList(new DigitsTypeModel("A", "100", "11"), new DigitsTypeModel("B", "100", "11")));
        // The adapter is never attached, so creating and binding are driven by hand, with the 3D
        // recycler only as the parent.
        RecyclerView.ViewHolder holder = types.onCreateViewHolder(game.findViewById(R.id.recyclerThreeD), 0);
        types.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.btnPlusA).performClick();
        types.onBindViewHolder(holder, 1);
        assertEquals("0", text(holder.itemView, R.id.txtCountA));
        types.onBindViewHolder(holder, 0);
        assertEquals("1", text(holder.itemView, R.id.txtCountA));
    }

    /** One row holder bound to plan 0, typed in, bound to plan 1 and typed in, then bound to plan 0 again. */
    private void rebind(RecyclerView.Adapter adapter) {
        // The holder is created against the 3D recycler, which serves only as the parent for
        // inflation.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(game.findViewById(R.id.recyclerThreeD), 0);
        View row = holder.itemView;
        adapter.onBindViewHolder(holder, 0);
        set(row, R.id.ticketcout3digit, "3");
        set(row, R.id.btnMinusA33, "7");
        adapter.onBindViewHolder(holder, 1);
        // Rebound to item 1, the row must show that item's own defaults: count 1 and an empty
        // digit.
        assertEquals("1", text(row, R.id.ticketcout3digit));
        assertEquals("", text(row, R.id.btnMinusA33));
        set(row, R.id.btnMinusA33, "2");
        adapter.onBindViewHolder(holder, 0);
        // Back on item 0, the row shows the 3 and 7 typed earlier, so those values live with the
        // item, not the row.
        assertEquals("3", text(row, R.id.ticketcout3digit));
        assertEquals("7", text(row, R.id.btnMinusA33));
    }

    /** Two separate copies of the game's one plan of this kind. */
    private <T> List<T> twoPlans(String extra, TypeToken<List<T>> type) {
        // The plan extra holds JSON; in this game it is a list with one plan.
        String json = game.getIntent().getStringExtra(extra);
        List<T> plans = new Gson().fromJson(json, type.getType());
        // Parsing the text twice gives two separate objects, so state kept on one item never shows
        // on the other.
        plans.addAll(new Gson().fromJson(json, type.getType()));
        return plans;
    }

    /** An undrawn "Dear 3D" draw about this many minutes from now. */
    private StandInServer.Draw draw(String ticketId, int minutes) {
        StandInServer.Draw d = new StandInServer.Draw();
        d.kind = "digits";
        d.gameId = "2";
        d.ticketId = ticketId;
        d.drawNo = ticketId;
        // Seconds are cleared to match the minute-precise draw times that the test builds.
        d.at = LocalDateTime.now().withSecond(0).withNano(0).plusMinutes(minutes);
        server.draws.put(ticketId, d);
        return d;
    }

    /** The position of this draw in the game's timings list (undrawn draws, earliest first). */
    private int timingOf(StandInServer.Draw draw) {
        // Uses the screen's own order (undrawn game "2" draws, earliest first), so the index fits
        // pickTiming; it is -1 when the draw isn't in that list.
        return server.draws.values().stream().filter(d -> d.kind.equals("digits") && d.gameId.equals("2") && d.result == null)
                .sorted(Comparator.comparing(d -> d.at)).map(d -> d.ticketId).collect(Collectors.toList()).indexOf(draw.ticketId);
    }

    /** A new user with this wallet, the Home screen, and its digits card number {@code card} tapped. */
    private void open(long wallet, int card) {
        // Each call signs in a new user, so tickets filtered by user id belong to the current
        // test.
        user = TestServer.signIn("Digits player", wallet);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.recyclerView_Digits);
        TestServer.idleUntil(() -> cards.findViewHolderForAdapterPosition(card) != null);
        cards.findViewHolderForAdapterPosition(card).itemView.performClick();
        // The game is built from the exact intent Home started, which carries the plan extras that
        // twoPlans reads.
        controller = Robolectric.buildActivity(DigitsGameActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        game = controller.get();
        // Ready once a draw id shows and the balance reads this wallet, e.g. "Wallet: ₹1000".
        TestServer.idleUntil(() -> !text(R.id.lotteryticketNo).isEmpty()
                && text(R.id.tvBalanceAmount).equals("Wallet: ₹" + wallet));
    }

    /** Opens the game for a Play test; a first draw closing within a minute (Play about to lock) is swapped for the next. */
    private void openForPlay(long wallet, int card) {
        open(wallet, card);
        // A draw that closes within a minute could lock Play during the test, so the next timing
        // is chosen instead.
        if (server.draws.get(text(R.id.lotteryticketNo)).at.isBefore(LocalDateTime.now().plusMinutes(1))) {
            pickTiming(1);
        }
    }

    private void pickTiming(int position) {
        RecyclerView timings = game.findViewById(R.id.digits_timings);
        // Scrolling first makes the holder at that position exist.
        timings.scrollToPosition(position);
        TestServer.idleUntil(() -> timings.findViewHolderForAdapterPosition(position) != null);
        timings.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling lets the work posted by the click run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int recycler) {
        RecyclerView r = game.findViewById(recycler);
        // The first holder of a recycler appears only after layout, so the test waits for it.
        TestServer.idleUntil(() -> r.findViewHolderForAdapterPosition(0) != null);
        return r.findViewHolderForAdapterPosition(0).itemView;
    }

    private void assertTotal(int amount, int count) {
        // For example, 33 and 3 give "₹33" and "3 numbers".
        assertEquals("₹" + amount, text(R.id.updatedAmount));
        assertEquals(count + " numbers", text(R.id.tvTotalCount));
    }

    /**
     * The lookup starts from the window's decor view, so any id on the screen is found.
     */
    private void set(int id, String value) {
        set(game.getWindow().getDecorView(), id, value);
    }

    private static void set(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private String text(int id) {
        return text(game.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
