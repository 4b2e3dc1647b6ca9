package com.example;

import static com.example.Screen.shows;
import static com.example.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.Bershidin.WonderfulNature.R;
import com.example.adapter.AllPhotosListAdapter;
import com.example.adapter.CategoryItemGridAdapter;
import com.example.adapter.FavoriteAdapter;
import com.example.adapter.LatestGridAdapter;
import com.example.item.ItemAllPhotos;
import com.example.util.Constant;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Through the server's stand-in; the images are solid colours, and some names have spaces. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	static final int AUTUMN_LEAF = 0xFFEF6C00, SEA_VIEW = 0xFF1565C0, FOREST = 0xFF2E7D32,
			GREEN_WAVE = 0xFF00897B;

	MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	ListView list = activity.findViewById(R.id.list_category);
	GridView grid = activity.findViewById(R.id.grid_image);

	ImageView cell(int position) {
		return (ImageView) grid.getChildAt(position);
	}

	ImageView thumb(int position) {
		return list.getChildAt(position) == null ? null
				: (ImageView) list.getChildAt(position).findViewById(R.id.image_category);
	}

	void clickSeaView() throws InterruptedException {
		waitUntil(() -> list.getCount() == 3);
		list.performItemClick(list.getChildAt(2), 2, 2);
		waitUntil(() -> grid.getAdapter() instanceof CategoryItemGridAdapter && grid.getChildCount() == 2);
	}

	static boolean picasso(ImageView view, int size) {
		return view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == size;
	}

	static boolean ion(ImageView view) {
		return view.getDrawable().getClass().getName().startsWith("com.koushikdutta.ion.");
	}

	@Test
	public void showsTheLatestImagesInTheGrid() throws InterruptedException {
		waitUntil(() -> shows(cell(1), AUTUMN_LEAF));
		assertTrue(grid.getAdapter() instanceof LatestGridAdapter);
		assertEquals(5, grid.getCount());
	}

	@Test
	public void listsTheCategories() throws InterruptedException {
		waitUntil(() -> shows(thumb(2), SEA_VIEW));
		assertEquals("Sea View", ((ItemAllPhotos) list.getItemAtPosition(2)).getCategoryName());
		assertEquals(3, list.getCount());
	}

	@Test
	public void showsTheImagesOfAClickedCategory() throws InterruptedException {
		clickSeaView();
		waitUntil(() -> shows(cell(0), SEA_VIEW));
		assertEquals("3", Constant.CATEGORY_ID);
		assertEquals("Sea View", Constant.CATEGORY_TITLE);
		assertEquals("Sea View", activity.getTitle());
	}

	@Test
	public void alertsWhenACategoryCantBeRead() throws InterruptedException {
		list.setAdapter(new AllPhotosListAdapter(activity, R.layout.allphotos_list_item,
				Arrays.asList(new ItemAllPhotos("9", "None", "None.png"))));
		list.performItemClick(null, 0, 0);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.read_fail), shadowOf(alert).getMessage());
		waitUntil(() -> shows(alert.findViewById(android.R.id.icon), 0xFFC62828));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void savesFavoritesByLongClickAndShowsThem() throws InterruptedException {
		waitUntil(() -> grid.getChildCount() == 5);
		for (int position : new int[] { 1, 4 }) {
			grid.getOnItemLongClickListener().onItemLongClick(grid, cell(position), position, position);
			assertEquals(activity.getString(R.string.saved),
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		}
		activity = Robolectric.setupActivity(MainActivity.class);
		grid = activity.findViewById(R.id.grid_image);
		shadowOf(activity).clickMenuItem(MainActivity.MENU_FAVORITES);
		waitUntil(() -> grid.getAdapter() instanceof FavoriteAdapter && shows(cell(0), AUTUMN_LEAF)
				&& shows(cell(1), GREEN_WAVE));
		assertEquals(2, grid.getCount());
		shadowOf(activity).clickMenuItem(MainActivity.MENU_LATEST);
		waitUntil(() -> grid.getAdapter() instanceof LatestGridAdapter);
	}

	@Test
	public void sizesCellsToTheColumnsAndLoadsGifsThroughIonOthersThroughPicasso() throws InterruptedException {
		waitUntil(() -> shows(cell(4), GREEN_WAVE) && picasso(cell(0), 300) && shows(thumb(1), FOREST)
				&& picasso(thumb(0), 160));
		assertTrue(ion(cell(4)) && ion(thumb(1)));
		// 320 px at mdpi: (320 - 5 gaps of 2 px) / 4 columns
		assertEquals(77, cell(0).getLayoutParams().width);
		clickSeaView();
		waitUntil(() -> shows(cell(1), GREEN_WAVE) && picasso(cell(0), 100));
		assertTrue(ion(cell(1)));
	}
}
