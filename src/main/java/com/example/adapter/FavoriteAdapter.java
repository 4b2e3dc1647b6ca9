/*
 * Shows a grid of favourite images held as Pojo records, each in a square cell whose side is the
 * width passed to the constructor. The inflater is fetched once in the constructor. getView
 * inflates latest_grid_item for every position and sizes and crops its image view. It then loads
 * the image whose URL joins the category folder, the record's category name and its image name.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Bershidin.WonderfulNature.R;
import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {

	private List<Pojo> data;
	private int imageWidth;
	Activity activity;
	LayoutInflater inflater;

    public FavoriteAdapter(List<Pojo> data, Activity activity, int pImgWidth) {

        this.activity=activity;
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageWidth = pImgWidth; 
        
    }
    
    /**
     * One cell per record in data.
     */
    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return null;
        
    }

    public long getItemId(int position) {
        return position;
        
    }

    class GroupItem {
    	public ImageView img_fav;
 	
    }
    
    public View getView(int position, View v, ViewGroup parent) {
   
    	GroupItem item;
		item = new GroupItem();
		// A new row is inflated on each call, and the recycled view passed in as v is replaced
		// rather than reused.
		v = inflater.inflate(R.layout.latest_grid_item, null);
		
		item.img_fav = v.findViewById(R.id.item);
		item.img_fav.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Square cell of imageWidth by imageWidth pixels.
		item.img_fav.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
		
		// Same URL shape as the other grids: spaces become %20 in both the category name and the
		// image name, and the two are joined by a slash.
		String url = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
				+ data.get(position).getCategoryName().replace(" ", "%20")
				+ "/"
				+ data.get(position).getImageurl().replace(" ", "%20");

		// GIFs are loaded with Ion, other images with Picasso
	    if(url.contains(".gif")){

	    	Ion.with(item.img_fav)
			.placeholder(R.drawable.ic_picture)
			.load(url);
	    }else{

	    	Picasso.with(activity)
			.load(url)
			.placeholder(R.drawable.ic_picture)
			.resize(100, 100)
			.centerCrop()
			.into(item.img_fav);

	    }
		
		return v;
		
    }
}
