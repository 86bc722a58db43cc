/*
 * Shows the wallpapers as swipeable full-screen pages and lets the user share or apply the page on
 * screen. onCreate reads the grid index from the starting intent, opens the pager on that page,
 * and wires two buttons. Each handler reads the pager's current item and decodes the matching
 * drawable from mImages. ImagePagerAdapter builds one ImageView per page from the same array, so
 * the pager index, the array index and the grid index all refer to the same image.
 */
package com.calretor.lordbalajiwallpapershd;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FullImageActivity extends Activity {
	/**
	 * Holds the index from the starting intent and is only used to pick the opening page; the
	 * click handlers read the pager's current item instead.
	 */
	int position;

    /**
     * Sixty drawable IDs indexed by the grid's cell position, so the order must match
     * GridImageActivity.mImages: position 0 is lord1 here and there.
     */
    Integer[] mImages = {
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
			R.drawable.lord58, R.drawable.lord59,R.drawable.lord60};

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_fullimage);

		Intent intent = getIntent();
		// The grid puts its 0-based cell position under "id", so tapping the fifth cell gives 4
		// and opens lord5.
		position = intent.getExtras().getInt("id");

		ImagePagerAdapter pageradapter = new ImagePagerAdapter();

		final ViewPager viewpager = (ViewPager) findViewById(R.id.image_view);
		viewpager.setAdapter(pageradapter);
		viewpager.setCurrentItem(position);
		
		LinearLayout setaswallpaper = (LinearLayout)findViewById(R.id.setas);
		LinearLayout share = (LinearLayout)findViewById(R.id.share);
		
		share.setOnClickListener(new View.OnClickListener(){
	    	@Override
			public void onClick(View v) {
	    		
				// Read at click time, so a share after swiping uses the page now shown, not the
				// one first opened.
				int imgposition=viewpager.getCurrentItem();
				try {
				    Bitmap mBitmap= BitmapFactory.decodeResource(getResources(), mImages[imgposition]);
				     
				    String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
				    // The file name carries the page index, e.g. page 4 is written as "god4.PNG"
				    // in the external storage root; sharing the same page again overwrites that
				    // file.
				    File file = new File(extStorageDirectory, "god"+imgposition+".PNG");
				    
				    FileOutputStream outStream = new FileOutputStream(file);
				    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
				    outStream.flush();
				    outStream.close();
				} catch (IOException e) {
				    e.printStackTrace();
				    Toast.makeText(getApplicationContext(), "Sharing Failed!!", 1000).show();
				    // Returning here means no share chooser opens when the file could not be
				    // written.
				    return;
				}
	    		
	    		
	    		// The share intent is built only after the write above succeeded.
	    		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	            // Lets the receiving app read the URI handed over in EXTRA_STREAM.
	            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	            sharingIntent.setType("*/*");
	 
	            // The path is rebuilt from the current item; because the whole handler runs in one
	            // go on the UI thread, it names the same file written above.
	            String imagepath = android.os.Environment.getExternalStorageDirectory() + File.separator +"god"+viewpager.getCurrentItem()+".PNG";
	            File imageFileToShare = new File(imagepath);
	            Uri uri = Uri.fromFile(imageFileToShare);
	 
	            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
	            startActivity(Intent.createChooser(sharingIntent, "share via"));
	    	     
	    	}});
		
		
		
		
			
		setaswallpaper.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
			int posit=viewpager.getCurrentItem();
			Bitmap mBitmap = BitmapFactory.decodeResource(getResources(),mImages[posit]);
			                                                  
	      // The decoded image is stretched to the display's exact pixel size, so its aspect ratio
	      // follows the screen, e.g. 1080x1920, not the source.
	      DisplayMetrics metric = new DisplayMetrics();
	      getWindowManager().getDefaultDisplay().getMetrics(metric);    
	      int height = metric.heightPixels;
	      int width = metric.widthPixels;    	              
	      Bitmap bitmap = Bitmap.createScaledBitmap(mBitmap, width,height, true);
	      WallpaperManager wall = WallpaperManager.getInstance(getApplicationContext());
	      try {
			// On failure only a toast is shown; the old wallpaper stays.
			wall.setBitmap(bitmap);
			Toast.makeText(getApplicationContext(), "Wallpaper Set Successfully!!", 1000).show();	
		     } 
	      catch (IOException e) 
	      {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Wallpaper Not Set!!", 1000).show();
	      }             
		}});
		
	}

	/**
	 * Supplies one page per entry of mImages; a page exists only while the pager keeps it
	 * attached.
	 */
	class ImagePagerAdapter extends PagerAdapter {

		public ImagePagerAdapter() {
		}

		@Override
		public int getCount() {
			return mImages.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the ImageView itself as the page key, so identity comparison
			// is enough to match a view to its page.
			return view == object;
		}


		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Picasso loads the drawable asynchronously, shows the loading image meanwhile and the
			// launcher icon on error; fit() waits for the view's measured size and scales to it.
			ImageView localimageView = new ImageView(getApplicationContext());
			
			    //Picasso
			Picasso.with(getApplicationContext())  
		     .load(mImages[position]) 
		     .placeholder(R.drawable.loading)
		     .error(R.drawable.ic_launcher)
		     .fit()
		     .into(localimageView);	
			
			// The container tag is overwritten on every instantiation, so it holds whichever page
			// was built last, which with neighbouring pages preloaded need not be the one shown.
			container.setTag(position);

			container.addView(localimageView);

			return localimageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			// Removes exactly the view returned for this page by instantiateItem.
			container.removeView((View)object);
		}
	}

}
