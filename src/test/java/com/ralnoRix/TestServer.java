package com.ralnoRix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import contentserver.ContentServer;

import java.util.function.BooleanSupplier;

/** Starts the content-server stand-in once and points the app's HTTP clients at it. */
public final class TestServer {
	private static ContentServer server;

	private TestServer() {
	}

	public static synchronized ContentServer start() {
		if (server == null) server = ContentServer.start();
		// Set every time: another Robolectric sandbox may have started its own server meanwhile.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
	}

	/** Idles the main looper until the condition holds; fails after about 15 s. */
	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the condition");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
