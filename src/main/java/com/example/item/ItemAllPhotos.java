package com.example.item;

/**
 * A photo category: its id on the server, its name and the file name of its thumbnail.
 */
public class ItemAllPhotos {

	private String categoryId;
	private String categoryName;
	private String categoryImage;

	public ItemAllPhotos(String categoryId, String categoryName, String categoryImage) {
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.categoryImage = categoryImage;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCategoryImage() {
		return categoryImage;
	}
}
