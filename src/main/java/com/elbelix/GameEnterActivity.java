/*
 * Shows the SDK's entry screen with fast-register, login, register and Facebook buttons, sized
 * from dimensions inherited from BaseActivity. onCreate starts worker threads that fetch
 * floating-window and ad data and report one ad action, and each posts its result to a Handler
 * field; those handlers run on the main thread because they are built while the activity is
 * constructed there. If a last-used account is stored, the screen hands off to the logged-in flow
 * and closes at once; otherwise a progress dialog stays up until the ad list loads. Facebook login
 * is driven by a shared FaceBookHandle whose calls follow the activity lifecycle.
 */
package com.elbelix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.AppEventsLogger;
import com.elbelix.internal.FaceBookHandle;
import com.elbelix.internal.LoginHandler;
import com.elbelix.internal.ShowAD;
import com.elbelix.internal.floatingService;
import com.elbelix.model.AdInfo;
import com.elbelix.model.GraphObject;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.SDKConfig;
import com.elbelix.model.XiXiUser;
import com.elbelix.model.applicationInfo;
import com.elbelix.model.checkBrowser;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/*
 * 游戏初始界面
 */
public class GameEnterActivity extends BaseActivity {
	
	private ImageView imageViewlogo =null;	
	private Button butfastregister =null;
	private Button butLogin =null;
	private Button butRegiste =null;
	private Button butFacebook =null;
	private TimerTask ad_task;
	private Timer timer;
	private ProgressDialog pd = null;
	
	/**
	 * Shared singleton; onCreate, onStart, onStop, onActivityResult and onSaveInstanceState all
	 * forward to it, so its callback is registered only between onStart and onStop.
	 */
	private FaceBookHandle facebookHandle = FaceBookHandle.getInstance();
	/**
	 * Filled in onCreate from the stored last-login info; a non-empty value makes this screen hand
	 * off and close.
	 */
	private String sLastAccount = "";
	
	/**
	 * Copies server id and name from the message map into the XiXiUser singleton; a missing key
	 * becomes the text "null" through String.valueOf.
	 */
	Handler NewServerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			@SuppressWarnings("unchecked")
			HashMap<String, Object> NewServerMap =(HashMap<String, Object>)msg.obj;
			XiXiUser xixiuser = XiXiUser.getInstance();	
			xixiuser.setLastServerID(String.valueOf(NewServerMap.get("iserverid")));
			xixiuser.setLastServerName(String.valueOf(NewServerMap.get("servername")));
		}
	};
	
	/**
	 * A positive status copies the game ID and the message's credentials into the XiXiUser
	 * singleton before LoginHandler.BaseInfo runs with this activity, so that call sees the new
	 * account; a status of zero or less only shows an error.
	 */
	Handler initHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		  
		  XiXiUser xixiuser = (XiXiUser)msg.obj;	  
		  
		  if (xixiuser.getStatus()>0){
			XiXiUser.getInstance().setGameID(Integer.toString(ElbeLix.getInstance().getGameID()));
			XiXiUser.getInstance().setLoginAccount(xixiuser.getLoginAccount());
			XiXiUser.getInstance().setLoginPassword(xixiuser.getLoginPassword());
			LoginHandler.getInstance().BaseInfo(GameEnterActivity.this.getBaseContext(), false, null, GameEnterActivity.this, 1,"Loading\u2026\u2026" , GameEnterActivity.this);
			Log.v("enter", "tests#Account="+xixiuser.getLoginAccount());	  
		  }else{				  
			  ShowErrorMessage("Please try again later");			
		  }	  	  
		  
		}
	};
	
	/**
	 * Only what == 1 is handled: the ad images are downloaded and the loading dialog closes.
	 */
	Handler adlistHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		  if(msg.what==1)
		  {
			  AdInfo.getInstance().DownLoadAdInfo();
			  // pd is created just before adThread, the sender shown in onCreate, is started, so
			  // it exists by the time this runs.
			  pd.dismiss();
		  }
		}
	};
	
	/**
	 * what holds the result of InitAdInfozmd, and only 1 builds the floating-window task and runs
	 * it every 5 s.
	 */
	Handler adlistzmdHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		  if(msg.what==1)
		  {
			  Log.v("enter", "tests#adlistzmd="+1);
			  // Runs on the Timer's own thread, not the main thread. While the app is in the
			  // foreground it starts floatingService on each tick with fresh layout params; the
			  // first time it is not, it cancels both task and timer, so the window is not started
			  // again until this handler receives another what == 1.
			  ad_task = new TimerTask() {
				    @Override
				    public void run() {
				    	Log.v("timer", "timer1");
				    	if (checkBrowser.getInstance().isRunningForeground())
				        {   	
				    		Log.v("timer", "timer 5s");
				    		WindowManager.LayoutParams wmlayoutparams = new WindowManager.LayoutParams();
				    		applicationInfo.getInstance().setWMLayoutParams(wmlayoutparams);
				            Intent service = new Intent();           
				            service.setClass(GraphObject.getInstance().getContext(), floatingService.class);          
				            startService(service);
				        }else{       	
				        	
							if(ad_task != null){
								ad_task.cancel();
								ad_task = null;
							}
							if(timer != null){
								timer.cancel();
								timer.purge();
								timer = null;
							}                   
				        	
				        }    
				    }

				};
				
			timer = new Timer();
			// Delay 0 and period 5000 ms: the first check runs at once, then at 5 s, 10 s and so
			// on.
			timer.schedule(ad_task, 0, 5000);
			}
		  else
		  {
			  Log.v("enter", "tests#adlistzmd="+0);
		  }
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);		
		
		setContentView(R.layout.com_elbelix_default_enter);	

		//读取悬浮窗信息
		Thread adThreadzmd = new Thread(){
			@Override
			public void run()
			{
				  Message msg = adlistzmdHandler.obtainMessage();
				  msg.what = AdInfo.getInstance().InitAdInfozmd();
				  adlistzmdHandler.sendMessage(msg);  
			}
		};
		adThreadzmd.start();
		
		Thread t=new Thread(){
			@Override
			public void run()
			{
		        ShowAD ad=new ShowAD();
		        // Reports one ad action with type "4" as the screen opens, on its own thread that
		        // nothing here waits for.
		        ad.postADActionInfo("0", "0", "0", "4", "");
		        Log.v("ShowAD", "DownloadOpen");
			}
		};
		t.start();
		
		imageViewlogo = (ImageView) findViewById(R.id.elbelix_first_default_imageView_logo);
		butfastregister =  (Button)findViewById(R.id.elbelix_first_default_but_fastregister);
		butLogin =  (Button)findViewById(R.id.elbelix_first_default_but_login);
		butRegiste =  (Button)findViewById(R.id.elbelix_first_default_but_register);	
		butFacebook =  (Button)findViewById(R.id.elbelix_first_default_but_facebook);	
		
		
		LinearLayout.LayoutParams  logopara = new LinearLayout.LayoutParams(
					  LinearLayout.LayoutParams.WRAP_CONTENT, 
					  LinearLayout.LayoutParams.WRAP_CONTENT); 
		
		// The logo's top and left margins are 15% of its height; for example ilogoHeight 200 gives
		// margins of 30.
		logopara.height = ilogoHeight;  
		logopara.width = ilogoWidth; 
		logopara.topMargin = (int)(ilogoHeight*0.15f);
		logopara.leftMargin = (int)(ilogoHeight*0.15f);

		imageViewlogo.setLayoutParams(logopara); 
		

		LinearLayout.LayoutParams  fastregisterpara = new LinearLayout.LayoutParams(
				  LinearLayout.LayoutParams.WRAP_CONTENT, 
				  LinearLayout.LayoutParams.WRAP_CONTENT); 
		
		fastregisterpara.height = ibuttonHeight; 
		fastregisterpara.width = ibuttonWidth; 
		// The gap above the buttons is 2% of screen height in landscape and 5% otherwise; with
		// iscreenHeight 1000 that is 20 versus 50.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE )
			fastregisterpara.topMargin = (int)(iscreenHeight*0.02f);	
		else
			fastregisterpara.topMargin = (int)(iscreenHeight*0.05f);	
		
		fastregisterpara.gravity = Gravity.CENTER_HORIZONTAL;
		butfastregister.setLayoutParams(fastregisterpara); 
		// All four buttons share this one LayoutParams object, so they get the same size, margin
		// and centring, and changing it later changes all four.
		butLogin.setLayoutParams(fastregisterpara); 
		butRegiste.setLayoutParams(fastregisterpara); 
		butFacebook.setLayoutParams(fastregisterpara); 
		
		butfastregister.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {         	
            	
            	//页面跳转FastRegister
        		ElbeLix.getInstance().ToFastRegister();
        		// finish() removes the entry screen after the handoff, as the login and register
        		// buttons also do, so Back does not return to it.
        		finish();	
        		Log.v("GameEnter", "FastRegister");	
            	
            }
        });  
		
		butLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {   
            	
            	//页面跳转Login
        		ElbeLix.getInstance().ToLogin();
        		finish();	
        		Log.v("GameEnter", "butlogin");	

            }
        }); 
		
		butRegiste.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {   
            	
            	//页面跳转Register
        		ElbeLix.getInstance().ToRegister();
        		finish();	
        		Log.v("GameEnter", "Register");	
            	
            }
        });
		
		butFacebook.setOnClickListener(new View.OnClickListener() {
            // Unlike the other buttons this does not call finish(); the result comes back through
            // onActivityResult, which forwards it to facebookHandle.
            public void onClick(View v) {   
            	
            	//登陆FaceBook
            	facebookHandle.onClickFaceBookLogin();
            }
        });
		
		// Pairs with onSaveInstanceState below, which writes into the same bundle through
		// facebookHandle.
		facebookHandle.facebookInit(savedInstanceState, this);
		
		Log.v("GameEnterActivity", "tests#sid="+LoginInfo.getInstance().getLoginServerID());
		
		//Facebook分析
		try {
			// Any exception from activating Facebook app events is swallowed so the rest of
			// onCreate still runs.
			AppEventsLogger.activateApp(getApplicationContext(), SDKConfig.getInstance().getSourceFaceBookAppID());
		} catch (Exception e) {
		}
		
		
		//Get FacebookHash
		try {
			// Logs a Base64 SHA digest of each signing certificate, the key hash form Facebook
			// login uses; any failure is only logged.
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
	            MessageDigest md = MessageDigest.getInstance("SHA");
	            md.update(signature.toByteArray());
	            Log.d("Testing:", "Hi key ::  "+Base64.encodeToString(md.digest(), Base64.DEFAULT));
	        }
		} catch (Exception e) {
			Log.v("PackageInfo", "PackageInfo="+e.toString());
		}
		
		//读取上次登陆的帐户
		HashMap<String,String> lastinfo = ElbeLix.getInstance().getLastLoginUserInfo();
		sLastAccount = lastinfo.get("username");
		String sLastServerName = lastinfo.get("servername");
		String sLastServerID = lastinfo.get("serverid");

		
		Log.v("sdk", "sdk:enter_read="+sLastAccount+"|"+sLastServerName+"|"+sLastServerID);
		
		// A null or empty username means no saved account; otherwise control goes straight to
		// toGameLogined and this screen closes without loading ads or showing the dialog.
		if(sLastAccount!=null && !sLastAccount.equals(""))
		{ 
			Log.v("enter", "tests#sLastAccount="+sLastAccount);
			ElbeLix.getInstance().toGameLogined();
			finish();
		}
		else
		{
			//读取广告信息, 加载时显示等待框
			pd = ProgressDialog.show(this, "", SDKConfig.getInstance().getPromptloading());
			// The dialog opened just above stays until adlistHandler gets what == 1 from
			// InitAdInfo.
			Thread adThread = new Thread(){
				@Override
				public void run()
				{
					  Message msg = adlistHandler.obtainMessage();
					  msg.what = AdInfo.getInstance().InitAdInfo();
					  adlistHandler.sendMessage(msg);  
				}
			};
			adThread.start();
		}
		
	}
	
	@Override
	public void onStart() 
	{    
		super.onStart();  
		// Paired with the removal in onStop so the Facebook callback is active only while the
		// screen is started.
		facebookHandle.facebookAddCallBack();
	}
	
	@Override
	public void onStop() 
	{    
		super.onStop();	
		facebookHandle.facebookRemoveCallBack();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);	
		// Forwards every result to facebookHandle so the Facebook login started from butFacebook
		// can receive its answer.
		facebookHandle.facebookActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    facebookHandle.facebookSaveInstanceState(outState);
	}
	
}
