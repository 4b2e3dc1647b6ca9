package com.example.item;

import com.example.favorite.Pojo;

/**
 * One of the latest images.
 */
public class ItemLatest extends Pojo {

	public ItemLatest(String categoryName, String imageurl) {
		super(categoryName, imageurl);
	}
}
