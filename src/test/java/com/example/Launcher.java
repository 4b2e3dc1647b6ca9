package com.example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: the phone's part. It launches the app, lets it load,
 * and writes its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void launch() throws Exception {
		Activity activity = Robolectric.setupActivity(MainActivity.class);
		long loaded = System.currentTimeMillis() + 3000;
		Screen.waitUntil(() -> System.currentTimeMillis() > loaded);
		View screen = activity.getWindow().getDecorView();
		Screen.draw(screen); // GIFs fade in from their first drawing
		long faded = System.currentTimeMillis() + 500;
		Screen.waitUntil(() -> System.currentTimeMillis() > faded);
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			Screen.draw(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
