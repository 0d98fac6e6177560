package com.ralnoRix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README: starts the content-server stand-in, launches HomeScreen, waits
 * for the feed, prints the texts on screen and saves target/screens/HomeScreen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		TestServer.start();
		HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		ImageView lastTile = (ImageView) home.findViewById(R.id.home_event_image2);
		TestServer.waitUntil(() -> lastTile.getDrawable() instanceof BitmapDrawable);
		View screen = home.getWindow().getDecorView();
		print(screen);
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File file = new File("target/screens/HomeScreen.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	static void print(View v) {
		if (v instanceof TextView && v.isShown() && v.getGlobalVisibleRect(new Rect()))
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
	}
}
