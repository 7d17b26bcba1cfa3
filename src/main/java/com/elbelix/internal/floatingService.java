/*
 * Shows the entries of AdInfo's marquee ad list as scrolling text in a full-width overlay window
 * at the top-left of the screen, and lets the user drag that window. On creation it stores a flag
 * in shared preferences, adjusts the LayoutParams held by applicationInfo and adds the view. It
 * then reports action "2" for every ad on a background thread. A click reports action "3" for the
 * ad at the marquee's current index, opens its URL or a store page, and stops the service. The
 * service also stops when the marquee finishes, and onDestroy removes the window.
 */
package com.elbelix.internal;

import android.app.Service;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.elbelix.R;
import com.elbelix.model.AdInfo;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.applicationInfo;
import com.elbelix.widget.MarqueeText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class floatingService extends Service{
    
	private OnMarqueeCompleteListener  marqueeCompleteListener;
	WindowManager wm = null;
	WindowManager.LayoutParams wmParams = null;
	/**
	 * Milliseconds between runs of task, which reposts itself with this delay.
	 */
	int delaytime = 1000;
	MarqueeText tx;
	View view;
	// record the finger status DOWN, MOVE or UP
	int state ;
	private float StartX;
	private float StartY;
	/**
	 * Latest raw screen coordinates from the touch listener, with y already shifted up by 25.
	 * updateViewPosition reads them.
	 */
	private float x;
	private float y;
	/**
	 * Touch position inside the view at ACTION_DOWN. Subtracting it keeps the same spot of the
	 * window under the finger while dragging. It is reset to 0 on ACTION_UP.
	 */
	private float mTouchStartX;
	private float mTouchStartY;
	/**
	 * Fields of the ad last read, either by the loop in createView or by a click. The click thread
	 * and the intent read sMID, sDID, sType and sClickUrl from here.
	 */
	String sMID = "";
	String sDID = "";
	String sType = "";
	String sClickUrl = "";
	String sADmessage = "";

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means no client can bind, so the service only runs when started.
		return null;
	}

	@Override
	public void onCreate() {
		Log.d("FloatService", "onCreate");
		super.onCreate();
       
		// The parent is null because the view is attached to the window manager, not to an
		// activity layout. createView needs view and tx to be set before it runs.
		view = LayoutInflater.from(this).inflate(R.layout.com_elbelix_activity_marquee, null);
		tx = (MarqueeText) view.findViewById(R.id.elbelix_txt);  
		/** add custom window****** */
		createView();
	}

	/**
	 * 创建view****
	 */
	private void createView() {
		// Stores 1 under the key "float" in the private "float_flag" preferences. commit writes
		// synchronously.
		SharedPreferences shared = getSharedPreferences("float_flag", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = shared.edit();
	    editor.putInt("float", 1);
	    editor.commit();
		wm = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
      //Window params
		wmParams = applicationInfo.getInstance().getWMLayoutParams();
       /** 设置params参数**** */
		wmParams.type = LayoutParams.TYPE_PHONE; // 类型
		// Other flags already on the shared params are kept. FLAG_NOT_FOCUSABLE leaves key input
		// to the windows beneath.
		wmParams.flags |= LayoutParams.FLAG_NOT_FOCUSABLE; // 设置flag
		wmParams.gravity = Gravity.TOP|Gravity.LEFT; // 调整悬浮窗口至左上角
		wmParams.x = 0;
		wmParams.y = 0;
		Log.v("floatingService", "floatingService,dm.widthPixels=-1");
		
		wmParams.width = LayoutParams.MATCH_PARENT;
		wmParams.height = LayoutParams.WRAP_CONTENT;
		wmParams.format = PixelFormat.RGBA_8888;
		// The window stays on screen until removeView is called, which onDestroy does.
		wm.addView(view, wmParams);
		// set touchListener
		view.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// getRawX and getRawY are screen coordinates, unlike getX and getY, which are
				// relative to the view.
				x = event.getRawX();
				y = event.getRawY() - 25; // 25 is statusBar height
				Log.v("currP", "currX"+x+"====currY"+y);

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					state = MotionEvent.ACTION_DOWN;
					StartX = x;
					StartY = y;
					// Example: touching 40 px from the left edge of the view gives 40, so a later
					// raw x of 300 places the window at x 260.
					mTouchStartX = event.getX();
					mTouchStartY = event.getY();
					Log.v("startP", "startX"+mTouchStartX+"====startY"+mTouchStartY);
					break;
				case MotionEvent.ACTION_MOVE: 
					state = MotionEvent.ACTION_MOVE;
					updateViewPosition();
					break;
				case MotionEvent.ACTION_UP:
					state = MotionEvent.ACTION_UP;
					// Applies the final position on release, then clears the offsets.
					updateViewPosition();
					mTouchStartX= mTouchStartY = 0;
					break;
				}
				return true;
			}
		});
		
		
			// Collects each ad's admessage in list order. The click handler uses tx.getIndex() as
			// an index into the same mArrayListzmd.
			List<String> news = new ArrayList<String>();
			// Requires AdInfo.InitAdInfozmd to have loaded a non-null list before the service is
			// created.
			ArrayList<HashMap<String, Object>> mArrayListzmd = AdInfo.getInstance().getadlistzmd();
				Log.v("floatingService", "tests#1 " + mArrayListzmd.size());
			// After this loop the s* fields hold the values of the last ad.
			for (int i = 0; i < mArrayListzmd.size(); i++) {
				sMID = (String) mArrayListzmd.get(i).get("mid");
				sDID = (String) mArrayListzmd.get(i).get("did");
				sType = (String) mArrayListzmd.get(i).get("type");
				sClickUrl = (String) mArrayListzmd.get(i).get("clickurl");
				sADmessage = (String) mArrayListzmd.get(i).get("admessage");
				Log.v("floatingService", "floatingService mid=#" + sMID);
				Log.v("floatingService", "floatingService did=#" + sDID);
				Log.v("floatingService", "floatingService type=#" + sType);
				Log.v("floatingService", "floatingService clickurl=#" + sClickUrl);
				Log.v("floatingService", "floatingService admessage=#" + sADmessage);
			news.add(sADmessage);
			Log.v("floatingService", "tests#2 " + sADmessage);
			}
			tx.setData(news);  
			tx.startScroll();
			 // Posts one action "2" record per ad on a new thread, keeping these calls off the UI
			 // thread.
			 new Thread()
	        { 
	          public void run() 
	          {
	        	  	ShowAD showad = new ShowAD();
	        	  	for (HashMap<String, Object> ad : mArrayListzmd) {
	        	  		showad.postADActionInfo(LoginInfo.getInstance().getLoginAccountID(), (String) ad.get("mid"), (String) ad.get("did"), "2", "");
	        	  	}
	        	  	Log.v("ShowAD", "ShowADzmd#View");
	          }
	        }.start();
			// When the marquee completes, scrolling stops and the service stops itself, which
			// leads to onDestroy removing the window.
			tx.setOnMarqueeCompleteListener(new OnMarqueeCompleteListener() {
				
				@Override
				public void onMarqueeComplete() {
					Log.v("marquee", "marquee complete!");
					tx.stopScroll();
					floatingService.this.stopSelf();
				}
			});
			tx.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Copies the clicked ad into the shared s* fields before starting the worker
					// thread that reads sMID and sDID.
					HashMap<String, Object> ad = mArrayListzmd.get(tx.getIndex());
					sMID = (String) ad.get("mid");
					sDID = (String) ad.get("did");
					sType = (String) ad.get("type");
					sClickUrl = (String) ad.get("clickurl");
					 new Thread()
				        { 
				          public void run() 
				          {
				        	  	ShowAD showad = new ShowAD();
				        	  	showad.postADActionInfo(LoginInfo.getInstance().getLoginAccountID(), sMID, sDID, "3", "");
				        	  	Log.v("ShowAD", "ShowADzmd#Click");
				          }
				        }.start();
				        if (sType.equals("1")){
				        	Log.v("floatingService", "floatingService#Click sType=" + sType);
				        	Uri uri = Uri.parse(sClickUrl); 
							Intent it = new Intent(Intent.ACTION_VIEW, uri);
							it.addCategory(Intent.CATEGORY_BROWSABLE);
							// Clearing the component and selector leaves resolution of the VIEW
							// intent to the system. FLAG_ACTIVITY_NEW_TASK is required when
							// starting an activity from a Service context.
							it.setComponent(null);
							it.setSelector(null);
							it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							floatingService.this.startActivity(it);
				        }
				        else{		        	
				        	Log.v("floatingService", "floatingService#Click sType=" + sType);
				        	Uri uri = Uri.parse("market://details?id=" + Uri.encode(sClickUrl)); 
							Intent it = new Intent(Intent.ACTION_VIEW, uri);
							it.addCategory(Intent.CATEGORY_BROWSABLE);
							it.setComponent(null);
							it.setSelector(null);
							it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							floatingService.this.startActivity(it);
				        }
					// Runs after either branch, so any click dismisses the overlay.
					tx.stopScroll();
					floatingService.this.stopSelf();
				}
			});

	}

	public void dataRefresh() {/*please write your code of widget data refresh*/}
	/**
	 * update view position
	 */
	private void updateViewPosition() {
		// The new window origin is the raw finger position minus the offset recorded at
		// ACTION_DOWN.
		wmParams.x = (int) (x - mTouchStartX);
		wmParams.y = (int) (y - mTouchStartY);
		wm.updateViewLayout(view, wmParams);
	}

	@Override
	public void onStart (Intent intent, int startId) {
		 Log.d("FloatService", "onStart");
		 super.onStart(intent, startId);
	}
	
    /* function will run if service is stopped.*/
	@Override
	public void onDestroy() {
		// Cancels any pending run of task before the view is removed, because task calls
		// updateViewLayout on that view.
		handler.removeCallbacks(task);
		Log.d("FloatService", "onDestroy");
		wm.removeView(view);
		super.onDestroy();
	}
	/**
	 * handler for task which will call dataRefresh function loop
	 */
	private Handler handler = new Handler();
	/*  Continue to refresh data, per second */
	private Runnable task = new Runnable() {
		// Runs only after being posted to handler. Each run refreshes, reschedules itself after
		// delaytime ms and relays out the view.
		public void run() {
			dataRefresh();
			handler.postDelayed(this, delaytime);
			wm.updateViewLayout(view, wmParams);/* update widget view****** */
		}
	};

	/**
	 * Callback that MarqueeText takes through setOnMarqueeCompleteListener. The service's
	 * implementation stops scrolling and stops the service.
	 */
	public static interface OnMarqueeCompleteListener {
		 void onMarqueeComplete();
	}
}
