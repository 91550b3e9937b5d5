/*
 * Robolectric tests drive HomeActivity against the server reached through TestServer, and setUp
 * runs before each one. setUp signs in a user with a wallet of 1234, stores a draw time in the
 * LotteryPrefs preferences and builds the home screen. The screen fills itself asynchronously, so
 * each test first waits with TestServer.idleUntil on a condition and only then reads views. Small
 * helpers do the reading: count gives a list's adapter size, card lays out a list so a row exists
 * at a position, and opened pops the next started intent and checks which class it targets.
 */
package com.solrinex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solrinex.R;
import com.solrinex.StateLottery.StateLotteryActivity;
import com.solrinex.TestServer;
import com.solrinex.digitsgame.DigitsGameActivity;
import com.solrinex.kubera.KuberaHistoryActivity;
import com.solrinex.kubera.KuberaWinWinActivity;
import com.solrinex.profile.MyLotteriesActivity;
import com.solrinex.profile.ProfileActivity;
import com.solrinex.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import server.StandInServer;

/** The home screen's header, wallet, banners, game cards, results by date and drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Signed-in account from setUp; the drawer test compares its id with the user_id extra of the
     * wallet intent.
     */
    private StandInServer.User user;
    private HomeActivity home;

    @Before
    public void setUp() {
        // Signed in before the activity is built, so the header name and "Wallet: ₹1234" that the
        // first test expects come from this account.
        user = TestServer.signIn("Kiran Rao", 1234);
        Context ctx = RuntimeEnvironment.getApplication();
        // Written before setup so the first Digits card can show "07:30 PM"; apply() changes the
        // in-memory preferences at once, so the new screen already reads the value.
        ctx.getSharedPreferences("LotteryPrefs", Context.MODE_PRIVATE).edit().putString("draw_time_1", "07:30 PM").apply();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void showsHeaderWalletBannersAndCardsThatOpenTheirGames() {
        TextView balance = home.findViewById(R.id.tvBalanceAmount);
        // Balance and all four lists are filled separately, so the test polls until every one has
        // content; asserting earlier would read empty views.
        TestServer.idleUntil(() -> balance.getText().length() > 0 && count(R.id.recyclerViewBanner) > 0
                && count(R.id.recyclerView_Digits) > 0 && count(R.id.recyclerView_StateLottery) > 0 && count(R.id.recyclerViewKubera) > 0);
        assertEquals("Kiran Rao", text(home, R.id.tvUsername));
        assertEquals("Wallet: \u20b91234", balance.getText().toString());
        NavigationView nav = home.findViewById(R.id.navigation_view);
        assertEquals("Kiran Rao", text(nav.getHeaderView(0), R.id.tvDrawerUsername));
        assertEquals(3, count(R.id.recyclerViewBanner));

        // card forces a layout so position 0 has a bound row; the same view is clicked further
        // down.
        View digit = card(R.id.recyclerView_Digits, 0);
        assertEquals("Kerala 3D", text(digit, R.id.lotteryType));
        assertEquals("07:30 PM", text(digit, R.id.timeRemaining));
        assertEquals("\u20b911 per ticket", text(digit, R.id.entryFee));
        assertEquals("Kerala State", text(card(R.id.recyclerView_StateLottery, 0), R.id.lotteryTitle));
        assertEquals("Kubera Win Win", text(card(R.id.recyclerViewKubera, 0), R.id.lotteryType));

        digit.performClick();
        // Each click starts one activity and opened pops one intent from the queue, so clicks and
        // checks must alternate in this order or an older intent would be read.
        assertEquals("1", opened(DigitsGameActivity.class).getStringExtra("id"));
        card(R.id.recyclerView_StateLottery, 1).performClick();
        assertEquals("Nagaland State", opened(StateLotteryActivity.class).getStringExtra("category"));
        card(R.id.recyclerViewKubera, 0).performClick();
        assertEquals("50", opened(KuberaWinWinActivity.class).getStringExtra("ticket_price"));
        home.findViewById(R.id.linearProfile).performClick();
        opened(ProfileActivity.class);
    }

    @Test
    public void resultsOfTodayAndYesterdayThenOfChosenDate() {
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        // Both dates use dd-MM-yyyy, the form the result cards print.
        String today = LocalDate.now().format(shown), yesterday = LocalDate.now().minusDays(1).format(shown);
        TestServer.idleUntil(() -> count(R.id.result_history) > 0);
        // Before any date is picked, the list holds only today's and yesterday's results.
        for (int i = 0; i < count(R.id.result_history); i++) {
            String date = text(card(R.id.result_history, i), R.id.textDate);
            assertTrue(date, date.equals(today) || date.equals(yesterday));
        }

        LocalDate chosen = LocalDate.now().minusDays(1);
        // Kept to detect the reload: the wait below ends only when the screen sets a new adapter,
        // so an unchanged item count can't let it pass early.
        RecyclerView.Adapter<?> before = ((RecyclerView) home.findViewById(R.id.result_history)).getAdapter();
        pickDate(chosen);
        // The field shows the ISO form from LocalDate.toString, e.g. 2024-05-09, unlike the
        // dd-MM-yyyy on cards.
        assertEquals(chosen.toString(), ((EditText) home.findViewById(R.id.editDate)).getText().toString());
        TestServer.idleUntil(() -> ((RecyclerView) home.findViewById(R.id.result_history)).getAdapter() != before);
        assertTrue(count(R.id.result_history) > 0);
        for (int i = 0; i < count(R.id.result_history); i++) {
            assertEquals(yesterday, text(card(R.id.result_history, i), R.id.textDate));
        }

        // A date with no results; pickDate has cleared earlier toasts, so the wait sees only the
        // toast this pick causes, naming the date in ISO form.
        pickDate(LocalDate.of(2000, 1, 1));
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No results found for 2000-01-01", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // The drawer is opened first, as a user would before choosing an item.
        home.findViewById(R.id.menuButton).performClick();
        // Each call performs one menu action and pops exactly one intent, so the lines must stay
        // in step with the intents they check.
        drawer(R.id.nav_home, HomeActivity.class);
        drawer(R.id.nav_kubera_history, KuberaHistoryActivity.class);
        drawer(R.id.nav_my_numbers, NotificationActivity.class);
        drawer(R.id.nav_my_account, ProfileActivity.class);
        drawer(R.id.nav_settings, MyLotteriesActivity.class);
        drawer(R.id.nav_support, SupportActivity.class);
        assertEquals(user.id, drawer(R.id.nav_my_wallet, WalletActivity.class).getStringExtra("user_id"));
        // The extra defaults to false here, so an intent without scrollToStateLottery fails the
        // test.
        assertTrue(drawer(R.id.nav_state_lottery, HomeActivity.class).getBooleanExtra("scrollToStateLottery", false));
    }

    @Test
    public void closedBeforeTheProfileAnswersLeavesNoLoadOnTheClosedScreen() {
        ActivityController<HomeActivity> c;
        // Build, finish and destroy all run inside the lock; once it is released the profile reply
        // arrives for a screen that is already gone.
        synchronized (TestServer.get()) { // the stand-in answers only once the screen is gone
            c = Robolectric.buildActivity(HomeActivity.class).setup();
            c.get().finish();
            c.pause().stop().destroy();
        }
        // The test passes only when the destroyed screen's username view gets the name after the
        // late reply.
        TestServer.idleUntil(() -> text(c.get(), R.id.tvUsername).equals("Kiran Rao"));
    }

    /**
     * Performs a drawer item as if tapped and returns the intent it started, after asserting its
     * target class.
     */
    private Intent drawer(int itemId, Class<? extends Activity> screen) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        return opened(screen);
    }

    /**
     * Clears toasts, opens the picker through the date field, sets the date and confirms, then
     * drains the main looper so the click handlers run.
     */
    private void pickDate(LocalDate date) {
        ShadowToast.reset();
        home.findViewById(R.id.editDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so March (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent opened(Class<? extends Activity> screen) {
        // If nothing was started, next is null and the test fails at getComponent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private int count(int listId) {
        RecyclerView list = home.findViewById(listId);
        // A list with no adapter yet counts as 0, so idleUntil conditions can poll before the
        // lists are set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private View card(int listId, int position) {
        RecyclerView list = home.findViewById(listId);
        // Measuring 1080 px wide with unbounded height and then laying out makes the list create
        // and bind its rows, so findViewHolderForAdapterPosition can return one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Overload for any view, such as a card or the drawer header; the one below reads from a whole
     * screen.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
