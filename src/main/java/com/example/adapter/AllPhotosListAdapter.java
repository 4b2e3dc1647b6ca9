/*
 * Binds a list of photo categories to rows, each showing the category name and a thumbnail from
 * the server's thumbs folder. getView reuses a recycled row when one is passed and looks up the
 * row's text and image views. It then builds the thumbnail URL from the item's image name. Ion
 * loads the image for GIFs and Picasso for all others, and both show ic_picture until the image
 * arrives.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Bershidin.WonderfulNature.R;
import com.example.item.ItemAllPhotos;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllPhotosListAdapter extends ArrayAdapter<ItemAllPhotos> {

	private Activity activity;
	private int row;
	private List<ItemAllPhotos> itemsAllphotos;
	/**
	 * Set on each getView call to the item being bound and only read within that same call.
	 */
	private ItemAllPhotos objAllBean;

	public AllPhotosListAdapter(Activity act, int row,
			List<ItemAllPhotos> itemsAllphotos) {

		super(act, row, itemsAllphotos);

		activity = act;
		this.row = row;
		this.itemsAllphotos = itemsAllphotos;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		ViewHolder holder;

		// The holder is stored as the row's tag, so a recycled row yields the same holder object.
		// Its view fields are still looked up again on every bind below.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);

			holder = new ViewHolder();

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Guards against a null list or a stale position. With three items, position 3 gives 4 >
		// 3, so the row is returned without being bound.
		if ((itemsAllphotos == null) || ((position + 1) > itemsAllphotos.size())) {
			return view;
		}


		objAllBean = itemsAllphotos.get(position);

		holder.txt = view.findViewById(R.id.txt_allphotos_categty);
		holder.img_cat = view.findViewById(R.id.image_category);

		String url = Constant.SERVER_IMAGE_UPFOLDER_THUMB+ objAllBean.getCategoryImage().replace(" ", "%20"); 

		holder.img_cat.setTag(url);
		holder.txt.setText(objAllBean.getCategoryName());

		// GIFs are loaded with Ion, other images with Picasso
	    if(url.contains(".gif")){

	    	Ion.with(holder.img_cat)
			.placeholder(R.drawable.ic_picture)
			.load(url);

	    }else{

	    	Picasso.with(activity)
			.load(url)
			.placeholder(R.drawable.ic_picture)
			.resize(160, 160)
			.centerCrop()
			.into(holder.img_cat);

	    }

		return view;
	}

	public class ViewHolder {

		public TextView txt;

		public ImageView img_cat;
	}
}
