package com.example.favorite;

/**
 * An image on the server: its category name and its file name, which the grid adapters join into
 * its URL. A favorite is kept as one.
 */
public class Pojo {

	private String categoryName;
	private String imageurl;

	public Pojo(String categoryName, String imageurl) {
		this.categoryName = categoryName;
		this.imageurl = imageurl;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getImageurl() {
		return imageurl;
	}
}
