/*
 * Fills a grid with the images of one category, each cell a square ImageView whose side is a width
 * given by the caller. getView reuses a recycled cell when one is passed, then sizes and crops it.
 * It builds the image URL from the category folder, the item's category name and its image name.
 * Ion loads GIFs and Picasso loads everything else.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.Bershidin.WonderfulNature.R;
import com.example.item.ItemCategory;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryItemGridAdapter extends ArrayAdapter<ItemCategory> {

	private Activity activity;
	private ItemCategory objCategoryBean;
	private List<ItemCategory> itemsCategory;
	private int row;
	/**
	 * Side length in pixels of each square cell, taken from pImgWidth.
	 */
	private int imageWidth;
	
	public CategoryItemGridAdapter(Activity act, int row,
			List<ItemCategory> itemsCategory,int pImgWidth) {

		super(act, row, itemsCategory);

		activity = act;
		this.row = row;
		this.itemsCategory = itemsCategory;
		this.imageWidth = pImgWidth;
	}

	@Override
	public View getView(final int position, View view,
			ViewGroup parent) {

		ViewHolder holder;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);

			holder = new ViewHolder();

			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// With a null list or a position past the end, the cell is returned without an image
		// bound.
		if ((itemsCategory == null)
				|| ((position + 1) > itemsCategory.size())) {
			return view;
		}

		objCategoryBean = itemsCategory.get(position);

		holder.imgv_category = view.findViewById(R.id.item);
		holder.imgv_category.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// AbsListView.LayoutParams makes the cell exactly imageWidth by imageWidth pixels.
		holder.imgv_category.setLayoutParams(new AbsListView.LayoutParams(
				imageWidth, imageWidth));
		
		// Spaces become %20 in both parts. Category "Sea Shore" and image "a b.jpg" give the
		// folder prefix plus "Sea%20Shore/a%20b.jpg".
		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
				+ objCategoryBean.getItemCategoryName().replace(" ", "%20")
				+ "/"
				+ objCategoryBean.getItemImageurl().replace(" ", "%20");

		// GIFs are loaded with Ion, other images with Picasso
	    if(url.contains(".gif")){

	    	Ion.with(holder.imgv_category)
			.placeholder(R.drawable.ic_picture)
			.load(url);
	    }else{

	    	Picasso.with(activity)
			.load(url)
			.placeholder(R.drawable.ic_picture)
			.resize(100, 100)
			.centerCrop()
			.into(holder.imgv_category);

	    }

		return view;
	}

	public class ViewHolder {

		public ImageView imgv_category;
	}
}
