/*
 * Shows all wallpapers as a thumbnail grid and opens the full-screen pager on the tapped one.
 * onCreate measures the screen width, hands it to ImageAdapter to size the cells, and on a click
 * passes the cell position under "id" to FullImageActivity. HomeActivity extends this class, so
 * its onCreate runs first whenever the home screen is created.
 */
package com.calretor.lordbalajiwallpapershd;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

@SuppressWarnings("unused")
public class GridImageActivity extends Activity {

	
	/**
	 * The cell position is used as the index into FullImageActivity's own copy of this list, so
	 * both lists must keep the same order and length.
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

	int position;

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid);
		
		
		WindowManager windowManager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// Only the width is passed on; ImageAdapter derives both thumbnail dimensions from it.
		int screenWidth = display.getWidth();
		
		GridView gridview = (GridView) findViewById(R.id.grid_view);
		gridview.setAdapter(new ImageAdapter(
				getApplicationContext(), screenWidth,mImages));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                 @Override
				public void onItemClick(AdapterView<?> parent, View v,int position, long id) {					
					Intent i = new Intent(GridImageActivity.this,FullImageActivity.class);
					// The raw position is sent, not a drawable ID; FullImageActivity maps it back
					// through its array.
					i.putExtra("id", position);
					startActivity(i);
				}
		});
	}
  /**
   * super is not called. Back starts HomeActivity with CLEAR_TOP, which closes this screen and
   * the Home below it, so a new Home opens without the back stack growing.
   */
  @Override
    public void onBackPressed() {
       Intent i=new Intent(GridImageActivity.this,HomeActivity.class);
       i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       startActivity(i);
   }
	

}
