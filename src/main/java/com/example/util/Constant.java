/*
 * Collects the server endpoints, image folders and JSON key names used when fetching and showing
 * wallpapers, plus grid layout numbers. CATEGORY_ID and CATEGORY_TITLE are the only non-final
 * fields, so any code may set them, and later readers see the last value written. Every field is
 * static, so a serialized instance carries no state.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable {


	public static final String LATEST_URL = "http://images.example/walnature/api.php?latest=2000";
	/**
	 * The latest, category and category-item responses all use this same array key.
	 */
	public static final String LATEST_ARRAY_NAME = "HDwallpaper";
	public static final String LATEST_IMAGE_URL = "image";
	public static final String LATEST_IMAGE_CATEGORY_NAME = "category_name";
	public static final String CATEGORY_URL = "http://images.example/walnature/api.php";
	public static final String CATEGORY_ARRAY_NAME = "HDwallpaper";
	public static final String CATEGORY_IMAGE_URL = "category_image";
	public static final String CATEGORY_NAME = "category_name";
	/**
	 * Ends with the cat_id= parameter, so a category id is appended: id 5 gives a URL ending in
	 * cat_id=5.
	 */
	public static final String CATEGORY_ITEM_URL = "http://images.example/walnature/api.php?cat_id=";
	public static final String CATEGORY_ITEM_ARRAY = "HDwallpaper";
	public static final String CATEGORY_ITEM_IMAGEURL = "images";
	public static final String CATEGORY_ITEM_CATNAME = "cat_name";
	public static final String CATEGORY_CID = "cid";
	public static final String SERVER_IMAGE_UPFOLDER_CATEGORY = "http://images.example/walnature/categories/";
	public static final String SERVER_IMAGE_UPFOLDER_THUMB = "http://images.example/walnature/images/thumbs/";
	public static final int NUM_OF_COLUMNS = 4;
	public static final int GRID_PADDING = 2;
	public static String CATEGORY_ID;
	public static String CATEGORY_TITLE;
	private static final long serialVersionUID = 1L;

}
