/*
 * Starts StubServer from the Java HTTP server on a port the system picks and saves its address in
 * the app's preferences under server_base_url, where the screens look for their server. waitFor
 * polls a condition while draining the main looper, where network replies are delivered, and
 * clearFileProviderRoots empties FileProvider's static cache of roots.
 */
package com.pelvavex.photosuit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.android.utils.Utils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Starts the server stand-in (stubs/server) on a free port and points the app at it. */
public final class TestServer {
    private TestServer() {
    }

    public static HttpServer start(Context context) throws Exception {
        return start(context, new File("stubs/server/data"));
    }

    public static HttpServer start(Context context, File data) throws Exception {
        // Port 0 asks the system for any free port; the port actually bound is read back from the
        // server's address.
        HttpServer server = StubServer.start(0, data);
        Utils.setPref(context, "server_base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** Runs the main looper until the condition holds (network replies arrive there), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 polls of 50 ms each, 10 s; it never throws on timeout, so the caller's next
        // assert reports the failure, and the last idle runs whatever the outcome.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** FileProvider keeps each authority's roots in a static cache, which would still hold an earlier test's folders. */
    public static void clearFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
