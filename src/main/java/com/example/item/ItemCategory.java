package com.example.item;

import com.example.favorite.Pojo;

/**
 * One image of the chosen category.
 */
public class ItemCategory extends Pojo {

	public ItemCategory(String categoryName, String imageurl) {
		super(categoryName, imageurl);
	}

	public String getItemCategoryName() {
		return getCategoryName();
	}

	public String getItemImageurl() {
		return getImageurl();
	}
}
