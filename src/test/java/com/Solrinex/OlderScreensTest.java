/*
 * Drives the older screens under Robolectric against the test server from TestServer.get(). It
 * checks the news list, the dream interpretation steps, saved numbers, past results, statistics,
 * the shake draw, banners and menus. setUp resets the screens' static state and installs a
 * ProxySelector that every connection consults. The selector records URIs requested on the main
 * thread and lets only the server's host through while serverDown is false. It sends every other
 * connection to an already closed loopback port. tearDown waits for the AsyncTask pool to drain
 * before it restores the system selector, and holdTasks with runHeldTasks let a test choose when
 * background work runs.
 */
package com.Solrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.solrinex.TestServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The older com.Solrinex screens, driven against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
	private StandInServer server;
	private final Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * The selector in force before setUp; tearDown puts it back.
	 */
	private ProxySelector systemProxies;
	/** Connections opened on the main thread: Android refuses them, Robolectric lets them through. */
	private final List<String> onMainThread = new CopyOnWriteArrayList<>();
	/** While true every connection is refused, as when the server cannot be reached. */
	private volatile boolean serverDown;
	/**
	 * Filled by the executor that holdTasks installs and run in queue order by runHeldTasks; the
	 * worker reads it only after Thread.start, so no locking is needed.
	 */
	private final List<Runnable> heldTasks = new ArrayList<>();

	@Before
	public void setUp() throws IOException {
		server = TestServer.get();
		// These static fields outlive each activity, so every test starts at State 1, the category
		// level, with search off, no banner and both counters at zero.
		TXTMaterial.State = 1;
		TXTMaterial.SearchEnable = false;
		LotteryActivity.Itbanner = "";
		LotteryActivity.NumBack = 0;
		LotteryActivity.NumShowDg = 0;
		// every connection asks this selector first; hosts other than the stand-in are refused too
		SocketAddress closed;
		// Port 0 picks a free loopback port; closing the socket at once leaves an address that
		// refuses connections, and the selector points every blocked URI at it.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closed = s.getLocalSocketAddress();
		}
		systemProxies = ProxySelector.getDefault();
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				// The URI is recorded rather than failed here, so tests can assert afterwards that
				// the list stayed empty.
				if (Looper.getMainLooper().isCurrentThread())
					onMainThread.add(uri.toString());
				// Only the host is compared, so any port or path on the server passes; serverDown
				// refuses the server as well.
				if (!serverDown && URI.create(server.url()).getHost().equals(uri.getHost()))
					return Collections.singletonList(Proxy.NO_PROXY);
				// Plain socket connects are asked for with the "socket" scheme and need a SOCKS
				// proxy, while HTTP(S) gets an HTTP one; both point at the closed port.
				return Collections.singletonList(new Proxy(uri.getScheme().equals("socket") ? Proxy.Type.SOCKS : Proxy.Type.HTTP, closed));
			}

			@Override
			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
			}
		});
	}

	/** Lets the screens' AsyncTasks finish, so none delivers its result into the next test. */
	@After
	public void tearDown() {
		// A task counts as unfinished while it is active or still queued, so both must reach zero.
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		TestServer.idleUntil(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
		TestServer.idleUntil(() -> true);
		ProxySelector.setDefault(systemProxies);
	}

	@Test
	public void hotNewsListsTitlesWithImagesAndOpensDetail() {
		HotnewActivity news = start(HotnewActivity.class);
		TestServer.idleUntil(() -> news.getListAdapter() != null);
		ListView list = news.getListView();
		// Row 1 is built straight from the adapter, so the check does not depend on what the list
		// has laid out.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("เลขเด็ดงวดหน้า", ((TextView) row.findViewById(R.id.label)).getText().toString());
		// hasBitmap requires a BitmapDrawable with a bitmap, so a placeholder drawable of another
		// type fails.
		assertTrue(hasBitmap(row.findViewById(R.id.logo)));
		// Position 1 and id 1 match the row built above.
		list.performItemClick(row, 1, 1);
		ShowContentActivity detail = follow(news, ShowContentActivity.class);
		TestServer.idleUntil(() -> hasBitmap(detail.findViewById(R.id.imageView1)));
		assertEquals("เลขเด็ดงวดหน้า", text(detail, R.id.textViewTitle));
		assertEquals("เลขมาแรงจากผู้ใช้งานคือ 39 และ 83", text(detail, R.id.textViewHotnew));
		// the list's images and the detail are fetched off the main thread
		assertEquals(Collections.emptyList(), onMainThread);
	}

	@Test
	public void hotNewsFeedDownToastsOnTheUiThread() {
		HotnewActivity.Title_New = null; // a first open in this process
		serverDown = true;
		HotnewActivity news = start(HotnewActivity.class);
		// The toast is polled because the refused request fails asynchronously; the list adapter
		// must still be unset afterwards.
		TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("กรุณาเชื่อมต่อ Internet", ShadowToast.getTextOfLatestToast());
		assertNull(news.getListAdapter());
	}

	@Test
	public void hotnew2LoadsItsImageOffTheMainThread() {
		start(Hotnew2Activity.class);
		// the image's host is not the stand-in, so it is refused
		TestServer.idleUntil(() -> !ShadowLog.getLogsForTag("ERROR").isEmpty());
		assertEquals(Collections.emptyList(), onMainThread);
	}

	// categories -> titles -> content -> Back to the titles -> Back to the categories
	@Test
	public void dreamStepsAndBack() {
		InterpretationActivity dream = start(InterpretationActivity.class);
		// Waits for all three categories, because the list fills asynchronously.
		TestServer.idleUntil(() -> items(dream.mainListView).containsAll(Arrays.asList("ก", "ง", "ช")));
		// The index is looked up by text because the list also holds a blank row.
		tap(dream.mainListView, items(dream.mainListView).indexOf("ก"));
		// State 2 is the titles level; the titles are asserted with no idling, so they are shown
		// as soon as the tap returns.
		assertEquals(2, TXTMaterial.State);
		assertEquals(Arrays.asList("ฝันเห็นกา", "ฝันเห็นกบ"), items(dream.mainListView));
		// a user taps a title once the loading dialog, which blocks the screen, has closed
		TestServer.idleUntil(() -> !dream.dialog.isShowing());
		tap(dream.mainListView, 1);
		ShowContentActivity2 content = follow(dream, ShowContentActivity2.class);
		TestServer.idleUntil(() -> text(content, R.id.textViewHotnew).length() > 0);
		assertEquals("ฝันเห็นกบ", text(content, R.id.textViewTitle));
		assertEquals("ฝันเห็นกบ เลขนำโชค 3 8", text(content, R.id.textViewHotnew));

		// Back from the content screen starts a new InterpretationActivity still at State 2, which
		// follow picks up.
		back(content);
		assertEquals(2, TXTMaterial.State);
		InterpretationActivity titles = follow(content, InterpretationActivity.class);
		TestServer.idleUntil(() -> items(titles.mainListView).equals(Arrays.asList("ฝันเห็นกา", "ฝันเห็นกบ")));
		// Back on the titles drops to State 1 in place, and the categories reappear on the same
		// list.
		back(titles);
		assertEquals(1, TXTMaterial.State);
		assertEquals(Arrays.asList("ก", "ง", "ช"), items(titles.mainListView));
	}

	@Test
	public void dreamSearchSendsThaiTextAndShowsNotFound() {
		InterpretationActivity dream = start(InterpretationActivity.class);
		TestServer.idleUntil(() -> items(dream.mainListView).contains("ช"));
		// The search text is non-ASCII, so it must reach the server intact to match the one title
		// expected.
		dream.txtSearch.setText("เลขนำโชค 5");
		dream.findViewById(R.id.btn_search).performClick();
		assertEquals(Arrays.asList("ฝันเห็นงู"), items(dream.mainListView));

		dream.txtSearch.setText("ไม่มีคำนี้");
		dream.findViewById(R.id.btn_search).performClick();
		// A term with no match raises an alert; after it closes, the screen is back at the
		// category level.
		AlertDialog notFound = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(notFound).getMessage().toString().contains("ไม่พบคำที่คุณต้องการค้นหา"));
		close(notFound);
		assertEquals(1, TXTMaterial.State);
		assertEquals(Arrays.asList("ก", "ง", "ช"), items(dream.mainListView));
	}

	@Test
	public void dreamBlankTopRowIsNoStep() {
		InterpretationActivity dream = start(InterpretationActivity.class);
		TestServer.idleUntil(() -> items(dream.mainListView).contains("ก"));
		// indexOf("") finds the blank row; tapping it must leave State at 1.
		tap(dream.mainListView, items(dream.mainListView).indexOf(""));
		assertEquals(1, TXTMaterial.State);
		tap(dream.mainListView, items(dream.mainListView).indexOf("ก"));
		assertEquals(2, TXTMaterial.State);
		assertEquals(Arrays.asList("ฝันเห็นกา", "ฝันเห็นกบ"), items(dream.mainListView));
		// Waits for the loading dialog to close, so it does not outlive this test.
		TestServer.idleUntil(() -> !dream.dialog.isShowing());
	}

	@Test
	public void dreamTitlesReloadWhenTheNetworkDropsToastsOnTheUiThread() throws InterruptedException {
		// Starting at State 2 with a chosen category makes the screen fetch titles; holding tasks
		// lets the network drop after start but before the fetch runs.
		TXTMaterial.State = 2;
		TXTMaterial.Urlselect = "ก";
		holdTasks();
		start(InterpretationActivity.class);
		// With no active network reported, the held fetch takes its failure path, whose toast is
		// checked below.
		shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		runHeldTasks();
		TestServer.idleUntil(() -> true);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ไม่สามารถเชื่อมต่อเครือข่ายได้"));
	}

	// saved numbers tab (list, menu clears, "no saved numbers") and past results tab
	@Test
	public void tengtodeTabsShowSavedNumbersAndPastResults() throws Exception {
		// Saved numbers sit in one slash-separated private file, so "123/456" must list as two
		// rows.
		try (FileOutputStream out = ctx.openFileOutput("save_file", Context.MODE_PRIVATE)) {
			out.write("123/456".getBytes());
		}
		Tengtode tengtode = start(Tengtode.class);
		NumberKoodActivity kood = openTab(tengtode, "NumberKoodActivity", NumberKoodActivity.class);
		assertEquals(Arrays.asList("123", "456"), items(kood.getListView()));
		// No alert exists yet, so the one read after the clear action is that action's alert.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(kood).clickMenuItem(R.id.cleardata);
		assertEquals("คุณยังไม่มีเลขเด็ดที่ได้ทำการจัดเก็บไว้", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		BefornumActivity results = openTab(tengtode, "BefornumActivity", BefornumActivity.class);
		// day3 is filled last, so waiting for it means all three draws are shown.
		TestServer.idleUntil(() -> text(results, R.id.TextView_day3).length() > 0);
		assertEquals("2025-03-01", text(results, R.id.TextView_day1));
		assertEquals("848530", text(results, R.id.TextView_prize21));
		assertEquals("123", text(results, R.id.TextView_prize32));
		assertEquals("03", text(results, R.id.TextView_prize33));
		// each date is followed by its own draw's three numbers
		ViewGroup rows = (ViewGroup) results.findViewById(R.id.TextView_day1).getParent();
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < 4; i++) shown.add(((TextView) rows.getChildAt(i)).getText().toString());
		assertEquals(Arrays.asList("2025-03-01", "757563", "595", "15"), shown);
	}

	@Test
	public void pastResultsAreFetchedInTheBackgroundAndShownOnTheUiThread() throws InterruptedException {
		// The worker runs the held fetch, but day1 stays empty until the main looper idles, which
		// shows the view is set on the UI thread.
		holdTasks();
		BefornumActivity results = start(BefornumActivity.class);
		runHeldTasks();
		assertEquals("", text(results, R.id.TextView_day1));
		TestServer.idleUntil(() -> true);
		assertEquals("2025-03-01", text(results, R.id.TextView_day1));
		assertEquals(Collections.emptyList(), onMainThread);
	}

	@Test
	public void lotteryListTabsOpen() {
		// openTab checks that each tag's intent names the expected class before it launches it.
		ListoflotteryActivity lists = start(ListoflotteryActivity.class);
		openTab(lists, "Lotto", BefornumActivity.class);
		openTab(lists, "OmeseinActivity", OmeseinActivity.class);
	}

	// input checks (years 1-20, number length matching the type)
	@Test
	public void statisticsInputChecks() {
		StateActivity stats = start(StateActivity.class);
		// Year 21 is one past the 1-20 range; a null dialog means no request was started.
		type(stats, R.id.Txt_usernum, "63");
		type(stats, R.id.Txt_yearstate, "21");
		stats.findViewById(R.id.btn_calcula).performClick();
		assertEquals("กรุณาระบุปีย้อนหลังตั้งแต่  1-20 ปี", ShadowToast.getTextOfLatestToast());
		assertNull(stats.dialog);

		// Years are now valid at 20, and spinner index 2 below picks a type whose digit count
		// differs from the two digits of 63.
		type(stats, R.id.Txt_yearstate, "20");
		((Spinner) stats.findViewById(R.id.fromList)).setSelection(2);
		TestServer.idleUntil(() -> true);
		stats.findViewById(R.id.btn_calcula).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("ไม่ตรงกัน"));
		assertNull(stats.dialog);
	}

	@Test
	public void statisticsNotSubscribedOffersMogapay() {
		StateActivity stats = askStatistics("nobody@solrinex.test");
		Dialog register = ShadowDialog.getLatestDialog();
		// The dialog's content is polled because the subscription check answers asynchronously.
		TestServer.idleUntil(() -> register.findViewById(R.id.btn_register) != null);
		register.findViewById(R.id.btn_register).performClick();
		Intent browser = shadowOf(stats).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		// The email in the query comes from the Google account that askStatistics registers with
		// AccountManager.
		assertEquals(server.url() + "/api/index.php/mogapay?email=nobody@solrinex.test", browser.getDataString());
	}

	@Test
	public void statisticsSubscribedShowsServerResultAndTwentyYearPages() {
		// Adding the email to the server's subscribed set makes the subscription check pass.
		server.subscribed.add("member@solrinex.test");
		StateActivity stats = askStatistics("member@solrinex.test");
		Dialog result = ShadowDialog.getLatestDialog();
		TestServer.idleUntil(() -> result.findViewById(R.id.Txt_numout) != null);
		assertEquals("63,63", text(result, R.id.Txt_numhot));
		assertEquals("2", text(result, R.id.Txt_numout));
		assertEquals("25.00", text(result, R.id.Tex_numteng));
		assertEquals("25.00", text(result, R.id.Txt_numtode));

		stats.findViewById(R.id.btn_20state).performClick();
		onehActivity pages = follow(stats, onehActivity.class);
		((Spinner) pages.findViewById(R.id.spinner20year)).setSelection(2);
		// Spinner index 2, chosen just above, must load statsLotto3, the index plus one; page 1 is
		// the default.
		WebView web = pages.findViewById(R.id.webView_20year);
		TestServer.idleUntil(() -> (server.url() + "/statsLotto/statsLotto3.html").equals(shadowOf(web).getLastLoadedUrl()));
	}

	@Test
	public void statisticsServerUnreachableShowsAnError() {
		// The account is subscribed, so only the connection fails, and the latest dialog must hold
		// no result view.
		server.subscribed.add("member@solrinex.test");
		serverDown = true;
		askStatistics("member@solrinex.test");
		assertEquals("ไม่สามารถเชื่อมต่อข้อมูลได้", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.Txt_numout));
	}

	@Test
	public void twentyYearPagesLoadOnTheUiThread() throws InterruptedException {
		// The page is chosen in a held task, but the WebView load waits for the main looper, so
		// the URL is still null when the worker ends.
		holdTasks();
		onehActivity pages = start(onehActivity.class);
		WebView web = pages.findViewById(R.id.webView_20year);
		runHeldTasks();
		assertNull(shadowOf(web).getLastLoadedUrl());
		TestServer.idleUntil(() -> true);
		assertEquals(server.url() + "/statsLotto/statsLotto1.html", shadowOf(web).getLastLoadedUrl());
	}

	// only x readings past the thresholds count; more than 10 draw one number; Back opens LotteryActivity
	@Test
	public void shakeDrawsANumberAndBackOpensLottery() {
		SensorManager sensors = ctx.getSystemService(SensorManager.class);
		Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accel);
		EsiimsiActivity shake = start(EsiimsiActivity.class);
		// 14.9 and -8.9 stay just inside the thresholds, so these 40 readings draw nothing.
		shake(sensors, accel, 14.9f, 20);
		shake(sensors, accel, -8.9f, 20);
		assertEquals(0, drawn().size());
		// Eleven readings at 15 are one over the count of 10; with the -9 readings after them,
		// exactly one number is drawn, not one per reading.
		shake(sensors, accel, 15f, 11);
		shake(sensors, accel, -9f, 30);
		assertEquals(1, drawn().size());
		assertTrue(drawn().get(0).matches("[0-9]{3}"));
		back(shake);
		assertEquals(LotteryActivity.class.getName(), shadowOf(shake).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannerAtStartOpensItsUrlAndExitBannerClosesLottery() {
		LotteryActivity lottery = start(LotteryActivity.class);
		// null lets the first alert that carries the banner image count.
		AlertDialog start = waitForBanner(null);
		ImageView image = start.findViewById(R.id.imageBanner);
		TestServer.idleUntil(() -> image.getDrawable() != null);
		image.performClick();
		// The server's banner stats are polled because the click is reported asynchronously.
		TestServer.idleUntil(() -> server.bannerStats.contains("tengtode"));
		Intent open = shadowOf(lottery).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(server.url() + "/banners/go/1", open.getDataString());
		close(start);
		assertFalse(lottery.isFinishing());

		// The first Back only counts NumBack up to 1 and shows a second banner alert; closing that
		// alert finishes the activity.
		back(lottery);
		assertEquals(1, LotteryActivity.NumBack);
		close(waitForBanner(start));
		assertTrue(lottery.isFinishing());
	}

	@Test
	public void bannerRequestFailingClosesTheLoadingDialog() {
		serverDown = true;
		start(LotteryActivity.class);
		// Right after start the loading dialog is the latest one; it must close even though the
		// banner request fails.
		Dialog loading = ShadowDialog.getLatestDialog();
		TestServer.idleUntil(() -> !loading.isShowing());
	}

	@Test
	public void menusOpenTheirScreens() {
		// Each row holds the screen to start, the menu item to select and the screen expected
		// next; each screen must also finish itself.
		Object[][] cases = {
				{HotnewActivity.class, R.id.Listnum, ListoflotteryActivity.class},
				{HotnewActivity.class, R.id.interpretation, InterpretationActivity.class},
				{HotnewActivity.class, R.id.tengtode, Tengtode.class},
				{ShowContentActivity.class, R.id.tengtode, Tengtode.class},
				{ShowContentActivity.class, R.id.Listnum, ListoflotteryActivity.class},
				{ShowContentActivity.class, R.id.interpretation, InterpretationActivity.class},
				{InterpretationActivity.class, R.id.tengtode, Tengtode.class},
				{InterpretationActivity.class, R.id.Listnum, ListoflotteryActivity.class},
				{InterpretationActivity.class, R.id.hotnew, HotnewActivity.class},
				{BefornumActivity.class, R.id.Listnum, ListoflotteryActivity.class},
				{BefornumActivity.class, R.id.interpretation, InterpretationActivity.class},
				{BefornumActivity.class, R.id.hotnew, HotnewActivity.class}};
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			Activity screen = start((Class<Activity>) c[0]);
			// RoboMenu gives onCreateOptionsMenu a menu to inflate into, so findItem works without
			// an action bar.
			Menu menu = new RoboMenu(screen);
			screen.onCreateOptionsMenu(menu);
			screen.onOptionsItemSelected(menu.findItem((Integer) c[1]));
			assertEquals(((Class<?>) c[2]).getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(screen.isFinishing());
		}
	}

	/**
	 * Registers the account, enters 63 with 20 years and waits until the progress dialog exists
	 * and has closed, which means the reply has been handled.
	 */
	private StateActivity askStatistics(String email) {
		shadowOf(AccountManager.get(ctx)).addAccount(new Account(email, "com.google"));
		StateActivity stats = start(StateActivity.class);
		type(stats, R.id.Txt_usernum, "63");
		type(stats, R.id.Txt_yearstate, "20");
		stats.findViewById(R.id.btn_calcula).performClick();
		TestServer.idleUntil(() -> stats.dialog != null && !stats.dialog.isShowing());
		return stats;
	}

	private AlertDialog waitForBanner(AlertDialog previous) {
		// Identity comparison means an alert other than previous is required, even if it shows the
		// same banner.
		TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != previous
				&& ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.imageBanner) != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void close(AlertDialog d) {
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestServer.idleUntil(() -> true);
	}

	private static void shake(SensorManager sensors, Sensor accel, float x, int times) {
		// Only x varies; y and z stay at 0 in every event.
		for (int i = 0; i < times; i++)
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(accel).setValues(new float[] {x, 0, 0}).build());
	}

	private static List<String> drawn() {
		List<String> out = new ArrayList<>();
		// Drawn numbers are read from the Sensor log tag, and only messages of exactly three
		// digits count.
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("Sensor"))
			if (l.msg.matches("\\d{3}"))
				out.add(l.msg);
		return out;
	}

	/** AsyncTasks started from now on wait for runHeldTasks. */
	private void holdTasks() {
		// With heldTasks::add as the executor, execute only queues each task's background
		// runnable.
		ShadowPausedAsyncTask.overrideExecutor(heldTasks::add);
	}

	/** Runs the held tasks' background part on a worker; their UI-thread part waits for the main looper. */
	private void runHeldTasks() throws InterruptedException {
		// join returns only after every held runnable has run, in queue order, on one worker
		// thread.
		Thread worker = new Thread(() -> heldTasks.forEach(Runnable::run));
		worker.start();
		worker.join();
	}

	private static <T extends Activity> T start(Class<T> c) {
		// setup drives the activity through create, start, postCreate, resume and visible.
		return Robolectric.buildActivity(c).setup().get();
	}

	private static <T extends Activity> T openTab(TabActivity host, String tag, Class<T> c) {
		// The tab's content intent is read from its TabSpec and launched directly as its own
		// activity.
		Intent content = shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		assertEquals(c.getName(), content.getComponent().getClassName());
		return Robolectric.buildActivity(c, content).setup().get();
	}

	private static <T extends Activity> T follow(Activity from, Class<T> c) {
		// getNextStartedActivity removes the intent from the queue, so each started activity can
		// be followed only once.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(c.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(c, next).setup().get();
	}

	private static void back(Activity a) {
		// Calls onKeyDown directly, so the screen's own key handling decides what Back does.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static void tap(ListView list, int position) {
		// The position also serves as the item id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static List<String> items(ListView list) {
		List<String> out = new ArrayList<>();
		ListAdapter a = list.getAdapter();
		// A null adapter yields an empty list instead of an exception.
		for (int i = 0; a != null && i < a.getCount(); i++)
			out.add((String) a.getItem(i));
		return out;
	}

	private static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
		TestServer.idleUntil(() -> true);
	}

	private static boolean hasBitmap(ImageView v) {
		return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap() != null;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}
}
