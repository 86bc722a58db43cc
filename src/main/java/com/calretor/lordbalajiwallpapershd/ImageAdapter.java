/*
 * Supplies the grid's cells, one square-cropped thumbnail per wallpaper. GridView asks getView for
 * each visible position; getView reuses a recycled ImageView when given one and has Picasso load
 * the drawable at the same index into it. The cell size comes from the screen width passed to the
 * constructor.
 */
package com.calretor.lordbalajiwallpapershd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageAdapter extends BaseAdapter {
	
	private int widthOfScreen;	
	private Context mContext;	
    public Integer[] mThumbIds; 
    ImageView imageView;
	/**
	 * Thumbnails are read from this static list, so its order decides which full image a tapped
	 * cell opens.
	 */
	public static Integer[] mImages = {
			R.drawable.lord1, R.drawable.lord2,R.drawable.lord3,
			R.drawable.lord4, R.drawable.lord5,R.drawable.lord6,
			R.drawable.lord7, R.drawable.lord8,R.drawable.lord9,
			R.drawable.lord10, R.drawable.lord11,R.drawable.lord12,
			R.drawable.lord13, R.drawable.lord14,R.drawable.lord15,
			R.drawable.lord16, R.drawable.lord17,R.drawable.lord18,
			R.drawable.lord19, R.drawable.lord20,R.drawable.lord21,
			R.drawable.lord22, R.drawable.lord23,R.drawable.lord24,
			R.drawable.lord25, R.drawable.lord26,R.drawable.lord27,
			R.drawable.lord28, R.drawable.lord29,R.drawable.lord30,
			R.drawable.lord31, R.drawable.lord32,R.drawable.lord33,
			R.drawable.lord34, R.drawable.lord35,R.drawable.lord36,
			R.drawable.lord37, R.drawable.lord38,R.drawable.lord39,
			R.drawable.lord40, R.drawable.lord41,R.drawable.lord42,
			R.drawable.lord43, R.drawable.lord44,R.drawable.lord45,
			R.drawable.lord46, R.drawable.lord47,R.drawable.lord48,
			R.drawable.lord49, R.drawable.lord50,R.drawable.lord51,
			R.drawable.lord52, R.drawable.lord53,R.drawable.lord54,
			R.drawable.lord55, R.drawable.lord56,R.drawable.lord57,
				R.drawable.lord58, R.drawable.lord59,R.drawable.lord60
			
	};
	
	/**
	 * The passed array is not kept: mThumbIds is set to this class's own mImages, and only the
	 * width and context are taken from the arguments.
	 */
	public ImageAdapter(Context c,int screenWidth,Integer[] mThumbIds) {		
		mContext = c;		
		 widthOfScreen=screenWidth;
		 this.mThumbIds = mImages;
 

	}

	@Override
	public int getCount() {
		// Always 60, the length of the static list, whatever array the caller passed.
		return mImages.length;
	}

	@Override
	public Object getItem(int position) {
		// The grid's click handler uses only the position, so no item object or stable ID is
		// needed.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// GridView hands back an off-screen cell as convertView; reusing it avoids creating a view
		// per scroll step.
		if (convertView == null) {
			imageView = new ImageView(mContext);					  
			} 
		  else 
		   {
			 imageView = (ImageView) convertView;
			}
		      // Each cell is resized to a third of the screen width by half of it and
		      // center-cropped, e.g. 1080 px gives 360x540; placeholder and error images are shown
		      // while loading or on failure.
		      Picasso.with(mContext)  
		      .load(mImages[position])
		      .resize(widthOfScreen / 3,widthOfScreen / 2)	  
		      .noFade()
		      .placeholder(R.drawable.loading)
		      .error(R.drawable.ic_launcher)
		      .centerCrop()
		      .into(imageView);	  
		      
		      return imageView; 		
	}

}
