/*
 * Binds the latest images to a grid of square cells of the caller's chosen width. getView inflates
 * the row layout only when no recycled view is given. For a valid position, it sets the image
 * view's size and crop and builds the URL from the category folder, category name and image name.
 * It then loads the image with Ion for GIFs or Picasso otherwise. No view holder is kept, so the
 * image view is looked up on every call.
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
import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LatestGridAdapter extends ArrayAdapter<ItemLatest> {

	private Activity activity;

	private int row;
	private List<ItemLatest> itemsLatest;
	private ItemLatest objLatestBean;
	private int imageWidth;

	public LatestGridAdapter(Activity act, int row,
			List<ItemLatest> itemsLatest, int pImgWidth) {

		super(act, row, itemsLatest);

		activity = act;
		this.row = row;
		this.itemsLatest = itemsLatest;
		imageWidth = pImgWidth;
	}

	@Override
	public View getView(final int position, View view,
			final ViewGroup parent) {

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);
		}

		// For a null list or an out-of-range position, the cell is returned as inflated or
		// recycled, without an image.
		if ((itemsLatest == null) || ((position + 1) > itemsLatest.size())) {
			return view;
		}

		objLatestBean = itemsLatest.get(position);

		final ImageView imgv_latest = view
				.findViewById(R.id.item);

		imgv_latest.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imgv_latest.setLayoutParams(new AbsListView.LayoutParams(
				imageWidth, imageWidth));

		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
				+ objLatestBean.getCategoryName().replace(" ", "%20")
				+ "/"
				+ objLatestBean.getImageurl().replace(" ", "%20");

		// GIFs are loaded with Ion, other images with Picasso
	    if(url.contains(".gif")){

	    	Ion.with(imgv_latest)
			.placeholder(R.drawable.ic_picture)
			.load(url);
	    }else{

	    	Picasso.with(activity)
			.load(url)
			.placeholder(R.drawable.ic_picture)
			.resize(300, 300)
			.centerCrop()
			.into(imgv_latest);

	    }
		

		return view;
	}

}
