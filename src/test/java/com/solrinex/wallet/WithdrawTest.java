/*
 * Covers withdrawing, and adding then updating a bank account from the withdraw screen. Each test
 * signs in a user holding 1000 and reaches WithdrawActivity through the wallet, as the app does.
 * Bank details are either put straight onto the server's user object or entered through
 * AddBankFirstActivity and AddBankActivity. Results are checked both on screen and in the server's
 * users and txns state. poll gives the withdraw screen's periodic refresh time to show changed
 * details.
 */
package com.solrinex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrinex.R;
import com.solrinex.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;

import server.StandInServer;

/** Withdraw, and adding then updating the bank account from it. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private StandInServer server;
    private StandInServer.User user;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestServer.get();
        user = TestServer.signIn("Withdraw user", 1000);
    }

    @Test
    public void withdrawWithBankDetailsSucceedsThenShowsPendingSheet() {
        // Setting bank on the server's user before the screen opens makes get_bank_details return
        // these five fields.
        user.bank = new LinkedHashMap<>();
        user.bank.put("name_in_book", "Ravi Kumar");
        user.bank.put("account_no", "123456789");
        user.bank.put("ifsc_code", "SBIN0001234");
        user.bank.put("upi_address", "ravi@upi");
        user.bank.put("email_id", "ravi@example.com");
        WithdrawActivity withdraw = openWithdrawWithBank();
        assertEquals("Account Number: 123456789", text(withdraw, R.id.tvAccountNumber));
        assertEquals("IFSC code: SBIN0001234", text(withdraw, R.id.tvIFSC));
        assertEquals(View.GONE, withdraw.findViewById(R.id.btnAddBankAccount).getVisibility());

        // The server takes 400 from the 1000 balance and stores a Pending Withdrawal. It returns
        // that withdrawal's id, built as TXN plus a sequence number, which the toast shows.
        withdraw(withdraw, "400");
        TestServer.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Withdrawal request of ₹400 submitted\nTxn ID: TXN"));
        assertEquals(600, user.wallet);

        // The second request is refused before any debit because a Pending Withdrawal exists. The
        // answer has status pending and names the earlier 400, which the screen shows in a sheet,
        // and the balance stays 600.
        withdraw(withdraw, "100");
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("You already have a pending withdrawal request of ₹400.\nOnce your previous request is completed, "
                + "you'll be able to make a new withdrawal request.", ((TextView) sheet.findViewById(R.id.tvMessage)).getText().toString());
        sheet.findViewById(R.id.btnOkay).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(600, user.wallet);
    }

    @Test
    public void emptyZeroAndAboveBalanceAmountsAreRefused() {
        user.bank = new LinkedHashMap<>();
        user.bank.put("name_in_book", "Ravi Kumar");
        WithdrawActivity withdraw = openWithdrawWithBank();
        // These toasts differ from the server's withdraw messages, so the screen itself refuses
        // empty, 0 and 1001 (above the 1000 balance), and no txn is created.
        withdraw(withdraw, "");
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());
        withdraw(withdraw, "0");
        assertEquals("Enter a valid amount greater than zero", ShadowToast.getTextOfLatestToast());
        withdraw(withdraw, "1001");
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        assertTrue(server.txns.stream().noneMatch(t -> t.userId.equals(user.id)));
        assertEquals(1000, user.wallet);
    }

    @Test
    public void addBankFromWithdrawThenUpdateItAndWithdrawShowsSavedDetails() {
        WithdrawActivity withdraw = openWithdraw();
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.btnAddBankAccount).getVisibility());
        withdraw.findViewById(R.id.btnAddBankAccount).performClick();
        Intent addIntent = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(AddBankFirstActivity.class.getName(), addIntent.getComponent().getClassName());
        // The add screen gets the user id under userId, which the server's api also accepts when
        // user_id is empty.
        assertEquals(user.id, addIntent.getStringExtra("userId"));

        AddBankFirstActivity add = Robolectric.buildActivity(AddBankFirstActivity.class, addIntent).setup().get();
        fill(add, "Ravi Kumar", "123456789", "123456789", "SBIN0001234", "ravi@upi", "ravi@example.com");
        add.findViewById(R.id.btnConfirm).performClick();
        TestServer.idleUntil(add::isFinishing);
        // The toast text is the server's add_bankaccount message.
        assertEquals("Bank account added", ShadowToast.getTextOfLatestToast());
        assertEquals("SBIN0001234", user.bank.get("ifsc_code"));
        // The withdraw screen is not reopened; the new IFSC appears only after its refresh runs,
        // which poll allows for.
        poll(() -> text(withdraw, R.id.tvIFSC).equals("IFSC code: SBIN0001234"));
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.layoutBankDetails).getVisibility());
        assertEquals("Name: Ravi Kumar", text(withdraw, R.id.tvAccountName));

        withdraw.findViewById(R.id.btnUpdateBank).performClick();
        Intent updateIntent = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), updateIntent.getComponent().getClassName());
        AddBankActivity update = Robolectric.buildActivity(AddBankActivity.class, updateIntent).setup().get();
        // The update form is filled from the saved details. Waiting on the confirm field makes
        // sure that load finished before editing.
        TestServer.idleUntil(() -> text(update, R.id.etConfirmAccountNumber).equals("123456789"));
        assertEquals("Ravi Kumar", text(update, R.id.etAccountName));
        assertEquals("ravi@example.com", text(update, R.id.etEmail));
        ((EditText) update.findViewById(R.id.etIFSC)).setText("HDFC0005678");
        // update_bankaccount replaces the whole bank map with the posted fields, so the UPI
        // address survives only because the form sends its prefilled value again.
        update.findViewById(R.id.btnConfirm).performClick();
        TestServer.idleUntil(update::isFinishing);
        assertEquals("Bank details updated", ShadowToast.getTextOfLatestToast());
        poll(() -> text(withdraw, R.id.tvIFSC).equals("IFSC code: HDFC0005678"));
        assertEquals("UPI Address: ravi@upi", text(withdraw, R.id.tvUPI));
    }

    @Test
    public void bankFormRefusesEmptyRequiredFieldsAndMismatchedAccountNumber() {
        Intent intent = new Intent(ctx, AddBankFirstActivity.class).putExtra("userId", user.id);
        AddBankFirstActivity add = Robolectric.buildActivity(AddBankFirstActivity.class, intent).setup().get();
        // An empty IFSC trips the required-field check. The second fill changes the confirm number
        // and adds an IFSC, so only the mismatch check can fail.
        fill(add, "Ravi Kumar", "123456789", "123456789", "", "", "");
        add.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Please fill all required fields", ShadowToast.getTextOfLatestToast());
        fill(add, "Ravi Kumar", "123456789", "123456780", "SBIN0001234", "", "");
        add.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Account numbers do not match", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // A null bank shows the mismatched form was not stored, though the server would have
        // accepted its required fields.
        assertNull(user.bank);
    }

    /** Wallet -> Withdraw, as the app goes: the wallet passes its six extras once get_profile has answered. */
    private WithdrawActivity openWithdraw() {
        Intent intent = new Intent(ctx, WalletActivity.class).putExtra("user_id", user.id);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        // The balance text matching the server's wallet is the sign that get_profile has answered.
        TestServer.idleUntil(() -> text(wallet, R.id.tvBalance).equals("₹" + user.wallet));
        wallet.findViewById(R.id.btnWithdraw).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        // Built from the wallet's started intent, so the withdraw screen gets exactly the extras
        // the wallet put.
        return Robolectric.buildActivity(WithdrawActivity.class, next).setup().get();
    }

    private WithdrawActivity openWithdrawWithBank() {
        WithdrawActivity withdraw = openWithdraw();
        // The bank layout turning visible means get_bank_details has answered with details.
        TestServer.idleUntil(() -> withdraw.findViewById(R.id.layoutBankDetails).getVisibility() == View.VISIBLE);
        assertEquals("Name: Ravi Kumar", text(withdraw, R.id.tvAccountName));
        return withdraw;
    }

    private static void withdraw(WithdrawActivity withdraw, String amount) {
        ((EditText) withdraw.findViewById(R.id.etWithdrawAmount)).setText(amount);
        withdraw.findViewById(R.id.btnWithdraw).performClick();
    }

    /** Lets the withdraw screen's one-second refresh run until the condition holds. */
    private static void poll(java.util.function.BooleanSupplier shown) {
        // Advancing the main looper's clock by one second lets a pending delayed refresh fire
        // before idleUntil checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.idleUntil(shown);
    }

    /**
     * Sets all six fields on each call, so a later call overwrites every earlier value.
     */
    private static void fill(Activity a, String name, String number, String confirm, String ifsc, String upi, String email) {
        ((EditText) a.findViewById(R.id.etAccountName)).setText(name);
        ((EditText) a.findViewById(R.id.etAccountNumber)).setText(number);
        ((EditText) a.findViewById(R.id.etConfirmAccountNumber)).setText(confirm);
        ((EditText) a.findViewById(R.id.etIFSC)).setText(ifsc);
        ((EditText) a.findViewById(R.id.etUPI)).setText(upi);
        ((EditText) a.findViewById(R.id.etEmail)).setText(email);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
