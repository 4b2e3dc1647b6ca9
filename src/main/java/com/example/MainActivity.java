package com.example;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.Bershidin.WonderfulNature.R;
import com.example.adapter.AllPhotosListAdapter;
import com.example.adapter.CategoryItemGridAdapter;
import com.example.adapter.FavoriteAdapter;
import com.example.adapter.LatestGridAdapter;
import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.example.item.ItemAllPhotos;
import com.example.item.ItemCategory;
import com.example.item.ItemLatest;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The categories above a grid of the latest images, a category's or the favorites.
 */
public class MainActivity extends Activity {

	static final int MENU_FAVORITES = 1;
	static final int MENU_LATEST = 2;

	private AlertDialogManager alert = new AlertDialogManager();
	private ListView listCategory;
	private GridView gridImage;
	private int columnWidth;
	private AsyncTask<?, ?, ?> gridTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		listCategory = findViewById(R.id.list_category);
		gridImage = findViewById(R.id.grid_image);

		// NUM_OF_COLUMNS cells and a gap of GRID_PADDING dp before, between and after them
		float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				Constant.GRID_PADDING, getResources().getDisplayMetrics());
		columnWidth = (int) ((getResources().getDisplayMetrics().widthPixels
				- (Constant.NUM_OF_COLUMNS + 1) * padding) / Constant.NUM_OF_COLUMNS);
		gridImage.setNumColumns(Constant.NUM_OF_COLUMNS);
		gridImage.setColumnWidth(columnWidth);
		gridImage.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
		gridImage.setHorizontalSpacing((int) padding);
		gridImage.setVerticalSpacing((int) padding);

		listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ItemAllPhotos category = (ItemAllPhotos) parent.getItemAtPosition(position);
				Constant.CATEGORY_ID = category.getCategoryId();
				Constant.CATEGORY_TITLE = category.getCategoryName();
				setTitle(Constant.CATEGORY_TITLE);
				loadCategory();
			}
		});
		gridImage.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// the favorites grid gives no item
				Object item = parent.getItemAtPosition(position);
				if (item instanceof Pojo) {
					new DatabaseHandler(MainActivity.this).addFavorite((Pojo) item);
					alert.showAlertDialog(MainActivity.this, getString(R.string.app_name),
							getString(R.string.saved), true);
				}
				return true;
			}
		});

		loadLatest();
		new JsonTask<ItemAllPhotos>() {
			ItemAllPhotos item(JSONObject obj) throws JSONException {
				return new ItemAllPhotos(obj.getString(Constant.CATEGORY_CID),
						obj.getString(Constant.CATEGORY_NAME), obj.getString(Constant.CATEGORY_IMAGE_URL));
			}

			void show(List<ItemAllPhotos> items) {
				listCategory.setAdapter(new AllPhotosListAdapter(MainActivity.this,
						R.layout.allphotos_list_item, items));
			}
		}.execute(Constant.CATEGORY_URL, Constant.CATEGORY_ARRAY_NAME);
	}

	private void loadLatest() {
		setTitle(R.string.app_name);
		loadGrid(new JsonTask<ItemLatest>() {
			ItemLatest item(JSONObject obj) throws JSONException {
				return new ItemLatest(obj.getString(Constant.LATEST_IMAGE_CATEGORY_NAME),
						obj.getString(Constant.LATEST_IMAGE_URL));
			}

			void show(List<ItemLatest> items) {
				gridImage.setAdapter(new LatestGridAdapter(MainActivity.this,
						R.layout.latest_grid_item, items, columnWidth));
			}
		}, Constant.LATEST_URL, Constant.LATEST_ARRAY_NAME);
	}

	private void loadCategory() {
		loadGrid(new JsonTask<ItemCategory>() {
			ItemCategory item(JSONObject obj) throws JSONException {
				return new ItemCategory(obj.getString(Constant.CATEGORY_ITEM_CATNAME),
						obj.getString(Constant.CATEGORY_ITEM_IMAGEURL));
			}

			void show(List<ItemCategory> items) {
				gridImage.setAdapter(new CategoryItemGridAdapter(MainActivity.this,
						R.layout.latest_grid_item, items, columnWidth));
			}
		}, Constant.CATEGORY_ITEM_URL + Constant.CATEGORY_ID, Constant.CATEGORY_ITEM_ARRAY);
	}

	/** Reads a list for the grid; one still on its way there is dropped. */
	private void loadGrid(JsonTask<?> task, String... params) {
		if (gridTask != null) {
			gridTask.cancel(false);
		}
		gridTask = task.execute(params);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, MENU_FAVORITES, 0, R.string.favorites).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add(0, MENU_LATEST, 0, R.string.latest).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_FAVORITES) {
			setTitle(R.string.favorites);
			gridTask.cancel(false);
			gridImage.setAdapter(new FavoriteAdapter(new DatabaseHandler(this).getAllData(), this,
					columnWidth));
			return true;
		}
		if (item.getItemId() == MENU_LATEST) {
			loadLatest();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reads the JSON array named by the second parameter from the URL in the first, off the main
	 * thread, and shows its items, or the fail alert.
	 */
	private abstract class JsonTask<T> extends AsyncTask<String, Void, List<T>> {

		abstract T item(JSONObject obj) throws JSONException;

		abstract void show(List<T> items);

		@Override
		protected List<T> doInBackground(String... params) {
			try {
				InputStream in = new URL(params[0]).openStream();
				JSONArray array = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
						.getJSONArray(params[1]);
				in.close();
				List<T> items = new ArrayList<T>();
				for (int i = 0; i < array.length(); i++) {
					items.add(item(array.getJSONObject(i)));
				}
				return items;
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(List<T> items) {
			if (items == null) {
				alert.showAlertDialog(MainActivity.this, getString(R.string.app_name),
						getString(R.string.read_fail), false);
			} else {
				show(items);
			}
		}
	}
}
