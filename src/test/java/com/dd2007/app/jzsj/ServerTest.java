/*
 * Base class for tests that need BackendServer. startServer seeds it from a test resource on port
 * 18089, the After hook shuts it down after every test, and waitFor pumps the main looper until a
 * condition holds.
 */
package com.dd2007.app.jzsj;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Starts the backend stand-in on the address of R.string.api_base_url with a seed from
 * src/test/resources, and waits on the main looper for answers that arrive from the io thread.
 */
public abstract class ServerTest {
    protected BackendServer server;

    protected void startServer(String seedResource) throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/" + seedResource);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            // The \A delimiter makes next() return the whole stream as one string.
            server = BackendServer.start(18089, scanner.next());
        }
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    protected static void waitFor(BooleanSupplier condition) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        // Runs the work already queued first, so a condition that is already met costs no waiting.
        // Each later round waits up to 100 ms for new work, runs it and checks again, failing the
        // test once the 10 s deadline has passed.
        main.idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in 10 s");
            }
            main.poll(100);
            main.idle();
        }
    }
}
