/*
 * Exercises the wallet screen, the payment method screen with its UPI, QR and payment-proof sheet,
 * and the dealer and commission screens the wallet opens. setUp signs in a fresh user holding
 * 2500. openWallet and openPayment build each screen with the extras the app passes and wait for
 * the server's answers. Checks then compare the views with the server's users and txns. Every load
 * goes over HTTP, so each step waits through TestServer.idleUntil on a condition that marks the
 * answer as applied.
 */
package com.solrinex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinex.R;
import com.solrinex.TestServer;
import com.solrinex.profile.DealerActivity;
import com.solrinex.profile.MyCommissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import server.StandInServer;

/** Wallet figures and recharge entry, the payment method screen, dealer and commission. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private StandInServer server;
    private StandInServer.User user;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestServer.get();
        user = TestServer.signIn("Wallet user", 2500);
    }

    @Test
    public void walletShowsFiguresAndRechargeOpensPaymentMethod() {
        // A Withdrawal added straight into txns is not taken from the balance. The profile answer
        // sums every Withdrawal into the total, and those whose date starts with today's
        // yyyy-MM-dd into today, so both show 300 and the balance stays 2500.
        StandInServer.Txn w = new StandInServer.Txn();
        w.id = "TXN-i78-" + user.id;
        w.userId = user.id;
        w.type = "Withdrawal";
        w.status = "Completed";
        w.amount = 300;
        w.date = java.time.LocalDate.now() + " 09:00:00";
        server.txns.add(w);

        WalletActivity wallet = openWallet();
        assertEquals("₹2500", text(wallet, R.id.withdrawalBalance));
        assertEquals("Total Withdrawal \n₹300", text(wallet, R.id.totalWithdrawal));
        assertEquals("Today Withdrawal\n₹300", text(wallet, R.id.todayWithdrawal));

        wallet.findViewById(R.id.button500).performClick();
        assertEquals("500", text(wallet, R.id.etRechargeAmount));
        wallet.findViewById(R.id.btnRecharge).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // screens started after it.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PaymentMethodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("500", next.getStringExtra("amount"));
    }

    @Test
    public void emptyRechargeAmountShowsMessageAndOpensNothing() {
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Enter valid amount", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void paymentMethodShowsUpiCopiesQrPaysAndUploadsProof() {
        PaymentMethodActivity pay = openPayment("500");
        ClipboardManager clip = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        pay.findViewById(R.id.ivCopyUPI).performClick();
        assertEquals("UPI ID copied to clipboard", ShadowToast.getTextOfLatestToast());
        // The expected values are the server's get_upi_details answer, which openPayment already
        // waited for.
        assertEquals("solrinex@upi", clip.getPrimaryClip().getItemAt(0).getText().toString());
        pay.findViewById(R.id.ivCopyname).performClick();
        assertEquals("Solrinex Games", clip.getPrimaryClip().getItemAt(0).getText().toString());

        pay.findViewById(R.id.ivQr).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        qr.findViewById(R.id.fullImageView).performClick();
        assertFalse(qr.isShowing());

        // No activity resolves a upi: view intent yet, so the screen shows its no-app toast. The
        // lines below register one with an ACTION_VIEW, DEFAULT and upi filter, so the second tap
        // resolves.
        pay.findViewById(R.id.btnUpiPay).performClick();
        assertEquals("No UPI app found", ShadowToast.getTextOfLatestToast());
        ComponentName upiApp = new ComponentName("in.example.upi", "in.example.upi.PayActivity");
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(upiApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(upiApp, filter);
        pay.findViewById(R.id.btnUpiPay).performClick();
        // The started activity is a wrapper whose EXTRA_INTENT holds the upi: intent, as
        // Intent.createChooser builds; the payee and amount are read from that inner intent's Uri.
        Uri upi = ((Intent) shadowOf(pay).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        assertEquals("solrinex@upi", upi.getQueryParameter("pa"));
        assertEquals("Solrinex Games", upi.getQueryParameter("pn"));
        assertEquals("500", upi.getQueryParameter("am"));

        Dialog sheet = openUploadSheet(pay);
        ((CheckBox) sheet.findViewById(R.id.checkboxConfirmation)).setChecked(true);
        ((EditText) sheet.findViewById(R.id.etAccountHolderName)).setText("Ravi Kumar");
        ((EditText) sheet.findViewById(R.id.etTransactionId)).setText("UTR123456");
        sheet.findViewById(R.id.btnUploadProof).performClick();
        // The proof button asks for an image with ACTION_PICK for a result. The test answers it
        // itself with a content Uri whose stream is registered on the shadow resolver, so the
        // screen can read bytes without a gallery app.
        ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri shot = Uri.parse("content://com.example.gallery/images/78");
        shadowOf(ctx.getContentResolver()).registerInputStream(shot, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(shot));
        sheet.findViewById(R.id.btnNotify).performClick();
        assertEquals("Notification sent to merchant", ShadowToast.getTextOfLatestToast());

        // Neither recharge endpoint changes the wallet; each only appends a Pending Recharge txn,
        // which is why the balance below stays 2500.
        TestServer.idleUntil(() -> "Recharge request of ₹500 submitted. It stays pending until it is verified."
                .equals(ShadowToast.getTextOfLatestToast()));
        StandInServer.Txn t = myTxns()[0];
        assertEquals("Recharge", t.type);
        assertEquals("Pending", t.status);
        assertEquals(500, t.amount);
        assertEquals(2500, user.wallet);
    }

    @Test
    public void uploadProofChecksRunInOrderAndSendNothing() {
        // The asserts expect notify to stop at the first failing check, in the order checkbox,
        // name, transaction id, screenshot, with the sheet staying open throughout.
        PaymentMethodActivity pay = openPayment("500");
        Dialog sheet = openUploadSheet(pay);
        EditText name = sheet.findViewById(R.id.etAccountHolderName);
        EditText txnId = sheet.findViewById(R.id.etTransactionId);
        sheet.findViewById(R.id.btnNotify).performClick();
        assertEquals("Please confirm by checking the box first", ShadowToast.getTextOfLatestToast());
        ((CheckBox) sheet.findViewById(R.id.checkboxConfirmation)).setChecked(true);
        sheet.findViewById(R.id.btnNotify).performClick();
        assertEquals("Name is required", String.valueOf(name.getError()));
        name.setText("Ravi Kumar");
        sheet.findViewById(R.id.btnNotify).performClick();
        assertEquals("Transaction ID is required", String.valueOf(txnId.getError()));
        txnId.setText("UTR1");
        sheet.findViewById(R.id.btnNotify).performClick();
        assertEquals("Please upload a screenshot of your payment", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        // No txn for this user shows the server recorded no recharge.
        assertEquals(0, myTxns().length);
    }

    @Test
    public void invalidAmountOnPaymentMethodIsRefused() {
        // The screen itself refuses 0 and non-numeric amounts, each with its own toast, and
        // finishes.
        assertTrue(openPayment("0").isFinishing());
        assertEquals("Amount must be greater than zero", ShadowToast.getTextOfLatestToast());
        assertTrue(openPayment("abc").isFinishing());
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backBeforeTheUpiDetailsArriveLeavesNoLoadOnTheClosedScreen() {
        ActivityController<PaymentMethodActivity> c;
        // handle is synchronized on the server object. While this block holds that lock, the
        // request for the UPI details cannot be answered until the screen has been backed out of
        // and destroyed.
        synchronized (server) { // the stand-in answers only once the screen is gone
            c = Robolectric.buildActivity(PaymentMethodActivity.class,
                    new Intent(ctx, PaymentMethodActivity.class).putExtra("amount", "500")).setup();
            c.get().findViewById(R.id.ivBack).performClick();
            c.pause().stop().destroy();
        }
        // The condition holds only once the late answer has been applied to the destroyed screen's
        // views.
        TestServer.idleUntil(() -> text(c.get(), R.id.tvUpiId).equals("solrinex@upi"));
    }

    @Test
    public void paymentSuccessSendsTheTypedAmountAndARefusalIsShownAsFailed() {
        WalletActivity wallet = openWallet();
        ((EditText) wallet.findViewById(R.id.etRechargeAmount)).setText("700");
        wallet.findViewById(R.id.btnRecharge).performClick();
        // onPaymentSuccess is called directly with a payment id. The amount it sends is the 700
        // typed before the recharge click, as the server's message shows.
        wallet.onPaymentSuccess("pay_1");
        TestServer.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Recharge "));
        assertEquals("Recharge Successful: Recharge request of ₹700 submitted. It stays pending until it is verified.",
                ShadowToast.getTextOfLatestToast());
        // myTxns keeps insertion order, so [0] is this user's first transaction, the 700 recharge.
        assertEquals(700, myTxns()[0].amount);

        // With the user gone from users, api finds no user. For any endpoint starting with
        // recharge it then answers success false with User not found, which the screen shows after
        // Recharge Failed.
        server.users.remove(user.id);
        wallet.onPaymentSuccess("pay_2");
        TestServer.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Recharge "));
        assertEquals("Recharge Failed: User not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dealerAndCommissionScreensListTheirRows() {
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.dealerSection).performClick();
        Intent dealerIntent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(DealerActivity.class.getName(), dealerIntent.getComponent().getClassName());
        DealerActivity dealer = Robolectric.buildActivity(DealerActivity.class, dealerIntent).setup().get();
        RecyclerView agents = dealer.findViewById(R.id.recyclerAgentLevels);
        RecyclerView levels = dealer.findViewById(R.id.recyclerCommissionLevels);
        // getChildAt covers only laid-out rows, so the first row is read after waiting for at
        // least one child.
        TestServer.idleUntil(() -> levels.getChildCount() > 0);
        assertEquals(12, agents.getAdapter().getItemCount());
        assertEquals(12, levels.getAdapter().getItemCount());
        assertEquals("Level 1", text(agents.getChildAt(0), R.id.tvLevel));
        assertEquals("1", text(levels.getChildAt(0), R.id.tvLevel));
        assertEquals("0.90%", text(levels.getChildAt(0), R.id.tvTier1));
        assertEquals("0.01%", text(levels.getChildAt(0), R.id.tvTier4));

        wallet.findViewById(R.id.commissionSection).performClick();
        Intent commissionIntent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(MyCommissionActivity.class.getName(), commissionIntent.getComponent().getClassName());
        MyCommissionActivity commission = Robolectric.buildActivity(MyCommissionActivity.class, commissionIntent).setup().get();
        RecyclerView bonuses = commission.findViewById(R.id.recyclerView);
        TestServer.idleUntil(() -> bonuses.getChildCount() > 0);
        assertEquals(3, bonuses.getAdapter().getItemCount());
        assertEquals("Bonus 1", text(bonuses.getChildAt(0), R.id.tvBonusTitle));
        assertEquals("₹200", text(bonuses.getChildAt(0), R.id.tvBonusAmount));
    }

    /** Opens the wallet as the Home drawer does (user_id and profile_image extras) and waits for get_profile. */
    private WalletActivity openWallet() {
        // profile_image uses the same /img/profile/<id>.jpg path that the server answers with the
        // user's photo or its fallback PNG.
        Intent intent = new Intent(ctx, WalletActivity.class).putExtra("user_id", user.id)
                .putExtra("profile_image", server.url() + "/img/profile/" + user.id + ".jpg");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        // The balance text matching the server's wallet marks get_profile as answered, and the
        // figure checks rely on that.
        TestServer.idleUntil(() -> text(wallet, R.id.tvBalance).equals("₹" + user.wallet));
        return wallet;
    }

    /** Opens the payment method screen with the amount extra the wallet puts; waits for the UPI details. */
    private PaymentMethodActivity openPayment(String amount) {
        Intent intent = new Intent(ctx, PaymentMethodActivity.class).putExtra("amount", amount);
        PaymentMethodActivity pay = Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> text(pay, R.id.tvUpiId).equals("solrinex@upi") && text(pay, R.id.tvUpiName).equals("Solrinex Games"));
        return pay;
    }

    private static Dialog openUploadSheet(PaymentMethodActivity pay) {
        pay.findViewById(R.id.uploadProofButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Every caller opens payment with 500, so the amount checked here is fixed.
        assertEquals("₹500", ((TextView) sheet.findViewById(R.id.tvAmount)).getText().toString());
        return sheet;
    }

    private StandInServer.Txn[] myTxns() {
        // Requests for other users also fill the shared txns list, so it is filtered by this
        // user's id, in insertion order.
        return server.txns.stream().filter(t -> t.userId.equals(user.id)).toArray(StandInServer.Txn[]::new);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Overload for RecyclerView rows, which are Views rather than activities.
     */
    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
