package com.solrinex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrinex.home.PrefConnect;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The stand-in server shared by the tests of one Robolectric sandbox, and the wait for its answers. */
public final class TestServer {
    private static StandInServer server;
    private static int lastUserId = 900_000;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("solrinex.server", server.url());
        }
        return server;
    }

    /** A new user of the stand-in with this wallet, signed in as the app signs in (its id in PrefConnect). */
    public static StandInServer.User signIn(String name, long wallet) {
        StandInServer.User user = new StandInServer.User();
        user.id = String.valueOf(++lastUserId); // numeric: the games parse it
        user.name = name;
        user.mobile = "8" + user.id + "000";
        user.wallet = wallet;
        get().users.put(user.id, user);
        PrefConnect.writeString(RuntimeEnvironment.getApplication(), "user_id", user.id);
        return user;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
