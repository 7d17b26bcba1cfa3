/*
 * Acts as the SDK's single entry point: one shared instance saves the caller's Context and
 * callbacks in GraphObject, records server and order data in LoginInfo and OrderInfo, then opens
 * one of the SDK's activities with an explicit Intent. The game-facing calls (StartAction,
 * StartLogin, GameToTopup, GameToSDK, GameActivateAccount) must come first, because every To...
 * navigation method reads the Context they saved. Alongside the screens it offers helpers the
 * flows use: MD5 hex hashing, a per-install UUID kept in a file, last-login storage, base service
 * URLs, and a background account activation whose JSON reply is handled on a Handler.
 */
package com.elbelix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.freemycard.FreeMyCard;
import com.freemycard.FreeMyCardNotifier;
import com.elbelix.internal.CallbackListener;
import com.elbelix.internal.Game;
import com.elbelix.internal.XiXiSQLiteManager;
import com.elbelix.model.GraphObject;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.OrderInfo;
import com.elbelix.model.SDKConfig;
import com.elbelix.model.XiXiUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ElbeLix {

	/**
	 * Shared instance handed out by getInstance; null until the first call.
	 */
	private static ElbeLix elbelix = null;
	/**
	 * Static, so setDoAction and getDoAction share one value across the process; it is separate
	 * from the DoAction in OrderInfo that the topup methods change.
	 */
	private static int doaction = 0;
	/**
	 * gameid, gameareaid and the three config strings below keep their initial values (0 or empty)
	 * until InitSDKConfig copies them from SDKConfig.
	 */
	private int gameid = 0;
	private int gameareaid = 0;
	public String RegisterSource = "";
	public String PayPalGameName = "";
	/**
	 * Chooses between the production and LAN test base addresses in getXiXiInnerFaceUrl and
	 * getPaysInnerFaceUrl.
	 */
	private Boolean isTest = false;
	
	private String GooglePublishKey = "";
	
	/**
	 * Creates the instance on first use and returns the same object on every later call. The
	 * thread of that first call also owns ProxyActiveGameHandler, since a Handler built without a
	 * Looper binds to the Looper of the thread that creates it.
	 */
	public static ElbeLix getInstance(){
		if(elbelix == null){
			elbelix = new ElbeLix();
		}
		
		return elbelix;
	}
	
	/**
	 * Full entry path: saves the Context and login callback for later screens and for
	 * ProxyActiveGameHandler, records the server id, loads SDKConfig values, then opens
	 * GameEnterActivity. If the activity cannot be started the error is only logged and the
	 * callback gets no notice of it.
	 */
	public void StartAction(String ServerID,Context cxt,CallbackListener.LoginCallback logincallback)
	{
		GraphObject.getInstance().saveContext(cxt);
		GraphObject.getInstance().saveLoginCallback(logincallback);		
		LoginInfo.getInstance().setLoginServerID(ServerID);
		InitSDKConfig();		
		Log.v("login", "tests#sid=" + LoginInfo.getInstance().getLoginServerID());
		
		Intent intent = new Intent();	
        // Android requires NEW_TASK when an activity is started from a Context that is not an
        // Activity; every navigation method below sets the same flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);        
        intent.setClass(cxt, GameEnterActivity.class);
        try {
        	cxt.startActivity(intent);
        } catch (Exception ex) {
			Log.v("login", "tests|" + ex.toString());
	
        }		
	}

	/**
	 * Copies configuration into the fields read by getGameID, getGameAreaID, getGooglePublishKey
	 * and getPayPalDisplayName; StartAction is its only caller here, so paths that begin with
	 * StartLogin or GameToSDK keep whatever values were loaded earlier.
	 */
	public void InitSDKConfig(){
		SDKConfig sdkConfig = SDKConfig.getInstance();
		
		this.gameid = sdkConfig.getGameID();
		this.gameareaid = sdkConfig.getGameAreaID();
		this.RegisterSource = sdkConfig.getRegisterSource();
		this.PayPalGameName = sdkConfig.getPayPalDisPlayName();
		this.GooglePublishKey = sdkConfig.getGooglePublishKey();
	}
	
	/**
	 * Same as StartAction, except that it skips InitSDKConfig and opens GameloginActivity
	 * directly.
	 */
	public void StartLogin(String ServerID,Context cxt,CallbackListener.LoginCallback logincallback)
	{
		GraphObject.getInstance().saveContext(cxt);
		GraphObject.getInstance().saveLoginCallback(logincallback);		
		LoginInfo.getInstance().setLoginServerID(ServerID);	
		
		Log.v("login", "tests#sid=" + LoginInfo.getInstance().getLoginServerID());
		
		Intent intent = new Intent();	
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);        
        intent.setClass(cxt, GameloginActivity.class);
        try {
        	cxt.startActivity(intent);
        } catch (Exception ex) {
			Log.v("login", "tests|" + ex.toString());
	
        }
	}
	
	/**
	 * This and the following To... methods reuse the Context saved by an earlier entry call, and
	 * each one swallows any exception from starting the activity and only logs it, so callers get
	 * no signal of failure.
	 */
	public void ToServerList()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, ServerlistActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("serverlist", "tests|" + ex.toString());
        }			
	}
	
	public void ToLogin()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, GameloginActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("login", "tests|" + ex.toString());
        }			
	}
	
	public void ToRegister()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, RegisterActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("register", "tests|" + ex.toString());
        }			
	}
	
	public void ToEnter()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, GameEnterActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("register", "tests|" + ex.toString());
        }			
	}	
	
	public void ToFastRegister()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, FastregisterActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("fastregister", "tests|" + ex.toString());
        }			
	}	
	
	public void ToTopup()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        Log.v("elbelix" , "tests#DoAction" + OrderInfo.getInstance().getDoAction());
        
        // A negative DoAction marks a flow started by GameToTopup (-1) and is left alone so that
        // mode survives. Example: after GameToTopup, DoAction is -1 and stays -1 here; from any
        // value of 0 or more it becomes 4.
        if(OrderInfo.getInstance().getDoAction() >= 0)
        {
        	OrderInfo.getInstance().setDoAction(4);//直接充值模式      
        }
        
        try{        
            intent.setClass(cxt, TopupActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("fastregister", "tests|" + ex.toString());
        }	    		
	}	
	
	public void ToMOLTopup()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        Log.v("elbelix" , "tests#DoAction" + OrderInfo.getInstance().getDoAction());
 
        // Same guard as ToTopup, but a non-negative value becomes 1 rather than 4;
        // ToSelectTopupChannel and ToTopupPayPal follow the same rule.
        if(OrderInfo.getInstance().getDoAction() >= 0)
        {
        	OrderInfo.getInstance().setDoAction(1);
        }
        
        try{        
            intent.setClass(cxt, TopupMOLActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("fastregister", "tests|" + ex.toString());
        }			
	}	
	
	public void ToSelectTopupChannel()
	{
		if(OrderInfo.getInstance().getDoAction() >= 0)
        {
        	OrderInfo.getInstance().setDoAction(1);
        }
		
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, SelectTopupChannelActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("fastregister", "tests|" + ex.toString());
        }		
	}
	
	public void ToADList()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);        
       
        try{        
            intent.setClass(cxt, ShowAdActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("newsdetail", "tests|" + ex.toString());
        }		
	}
	
	public void ToNewsList()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);        
       
        try{        
            intent.setClass(cxt, NewsListActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("newsdetail", "tests|" + ex.toString());
        }			
	}
	
	public void ToNewsDetail()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, NewsDetailActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("newslist", "tests|" + ex.toString());
        }			
	}
	
	public void ToChannel()
	{
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, ChannelActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("channel", "tests|" + ex.toString());
        }			
	}

	public void ToTopupPayPal()
	{
		if(OrderInfo.getInstance().getDoAction() >= 0)
        {
        	OrderInfo.getInstance().setDoAction(1);
        }
		
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);        
       
        try{        
            intent.setClass(cxt, TopupPaypalActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("topuppaypal", "tests|" + ex.toString());
        }			
	}
	
	/**
	 * Topup entry from the game: stores the Context and topup callback, then fills OrderInfo with
	 * DoAction -1 plus server, goods and extension before opening TopupActivity. The one ServerID
	 * is stored as both the game-to and the topup server id.
	 */
	public void GameToTopup(Context cxt,String ServerID,String RoleName,String Goods,String sExtension,CallbackListener.TopupCallback topupcallback)
	{
		GraphObject.getInstance().saveContext(cxt);
		GraphObject.getInstance().saveTopupCallback(topupcallback);
		
		OrderInfo orderinfo = OrderInfo.getInstance();
		orderinfo.setDoAction(-1);
		orderinfo.setGameToServerID(ServerID);
		orderinfo.setTopupServerID(ServerID);
		orderinfo.setBuyItem(Goods);
		orderinfo.setExtension(sExtension);
		
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
        	// An empty RoleName leaves any role name already in OrderInfo unchanged. A null
        	// RoleName throws here, is caught below, and TopupActivity is not opened.
        	if(!RoleName.equals("")){
        		OrderInfo.getInstance().setRoleName(RoleName);
        	}
    
            intent.setClass(cxt, TopupActivity.class);
            
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("fastregister", "tests|" + ex.toString());
        }		
	}
	
	public void toGameLogined(){
		Context cxt = GraphObject.getInstance().getContext();
		Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try{        
            intent.setClass(cxt, GameloginedActivity.class);
            cxt.startActivity(intent);    
        }
        catch (Exception ex) {
	       Log.v("gamedlogined", "gemelogined|" + ex.toString());
        }
		
	}
	
	public void saveLoginUserInfo(Context cxt,String Account,String Password)
	{
		// Storage details live in XiXiSQLiteManager; the cxt argument is not passed on.
		XiXiSQLiteManager sqlmanager = new XiXiSQLiteManager();
		sqlmanager.saveUserInfo(Account,Password);
	}
	
	public void saveLastLoginServerID(Context cxt,String ServerID,String ServerName)
	{
		// Private preferences file read back through the serverid and servername keys; each key is
		// written by its own edit and commit, so the two values are saved one after the other, not
		// as one unit.
		SharedPreferences lastloginserverid = cxt.getSharedPreferences("elbelix_userinfo", Context.MODE_PRIVATE);
		lastloginserverid.edit().putString("serverid", ServerID).commit();
		lastloginserverid.edit().putString("servername", ServerName).commit();
	}
	
	public HashMap<String ,String> getLastLoginUserInfo(){
		HashMap<String ,String> lastloginuserinfo = new HashMap<String ,String>();
		XiXiSQLiteManager xixisql = new XiXiSQLiteManager();
		// The empty map built above is replaced by whatever readLastLogin returns.
		lastloginuserinfo = xixisql.readLastLogin();
		
		return lastloginuserinfo;
	}
	
	public void setDoAction(int Action)
	{
		doaction = Action;
	}
	
	public int getDoAction()
	{
		return doaction;
	}
	
	public int getGameID(){
		return this.gameid;
	}
	
	public int getGameAreaID(){
		return this.gameareaid;
	}
	
	public String getGooglePublishKey(){
		return this.GooglePublishKey;
	}

	public String getPayPalDisplayName(){
		return this.PayPalGameName;
	}
	
	/**
	 * Returns the lowercase hex MD5 of text, or an empty string if the MD5 algorithm cannot be
	 * obtained.
	 */
	public String MD5(String text){
	
		MessageDigest md5;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			
			return "";
		} 
				 
		char[] charArray = text.toCharArray();
		byte[] byteArray = new byte[charArray.length];
	 
		for (int j = 0; j < charArray.length; j++) {
			// The cast keeps only the low 8 bits of each char, so ASCII text hashes as its ASCII
			// bytes while characters above 255 lose their high bits.
			byteArray[j] = (byte) charArray[j];
		}
	 
		byte[] md5Bytes = md5.digest(byteArray);
		StringBuffer hexValue = new StringBuffer();
		for (int i = 0; i < md5Bytes.length; i++) {
			// Masking turns the signed byte into 0 to 255; for example byte -1 becomes 255 and is
			// written as ff.
			int val = ((int) md5Bytes[i]) & 0xff;	
			
			// Pads single-digit values so each byte gives two digits: 5 becomes 05, and the
			// 16-byte digest always yields 32 characters.
			if(val < 16){
				hexValue.append("0");
			}
		
			hexValue.append(Integer.toHexString(val));
		}
		
		return hexValue.toString();
	}
	
	/**
	 * Gives an id that lasts for the app install: the first call writes a random UUID to the
	 * INSTALLATION file in the app's files directory, and every call returns that file's content.
	 * Any I/O error is rethrown as an unchecked exception.
	 */
	public String getUUID(){
		String sID = null;
		String INSTALLATION = "INSTALLATION";
		
		if (sID == null) {
			File installation = new File(GraphObject.getInstance().getContext().getFilesDir(), INSTALLATION);
			try {
				if (!installation.exists()) {
					writeInstallationFile(installation);
				}
				sID = readInstallationFile(installation);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		
		return sID;
	}
	
	private String readInstallationFile(File installation) throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		// Reads the whole file into one buffer; the bytes are decoded with the platform default
		// charset, matching the getBytes used when writing.
		byte[] bytes = new byte[(int) f.length()];
	
		f.readFully(bytes);
		f.close();
		
		return new String(bytes);
	}

	private void writeInstallationFile(File installation) throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		// A random version 4 UUID in its 36-character text form.
		String id = UUID.randomUUID().toString();
		
		out.write(id.getBytes());
		out.close();
	}
	
	/**
	 * Base address for the portal services; isTest switches it to the LAN test server.
	 */
	public String getXiXiInnerFaceUrl(){
		String url = "http://www.game-portal.example";
		
		if(isTest){
			url =  "http://192.168.1.122:5013";
		}
		
		return url;
	}
	
	/**
	 * Payment service base address, with the same isTest switch.
	 */
	public String getPaysInnerFaceUrl(){
		String url = "http://pays.game-portal.example";
		
		if(isTest){
			url =  "http://192.168.1.122:5020";
		}
		
		return url;
	}
	
	/**
	 * Opens GameEnterActivity with the topup callback saved; unlike StartAction it sets no server
	 * id and does not load SDKConfig.
	 */
	public void GameToSDK(Context cxt ,CallbackListener.TopupCallback topupcallback){
		GraphObject.getInstance().saveContext(cxt);
		GraphObject.getInstance().saveTopupCallback(topupcallback);
		
		Intent intent = new Intent();	
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);        
		intent.setClass(cxt, GameEnterActivity.class);
        try {
        	cxt.startActivity(intent);
        } catch (Exception ex) {
			Log.v("login", "tests|" + ex.toString());	
        }	
	
	}
	
	/**
	 * Activates the account without any SDK screen: records the server id, persists it with the
	 * last server name from XiXiUser, then runs Game.ProxyActiveGame on a worker thread and hands
	 * its result to ProxyActiveGameHandler.
	 */
	public void GameActivateAccount(String ServerID,Context cxt,CallbackListener.LoginCallback logincallback){
		
		GraphObject.getInstance().saveContext(cxt);
		GraphObject.getInstance().saveLoginCallback(logincallback);		
		LoginInfo.getInstance().setLoginServerID(ServerID);	
		
		Log.v("login", "tests#sid=" + LoginInfo.getInstance().getLoginServerID());
		
		getInstance().saveLastLoginServerID(cxt,LoginInfo.getInstance().getLoginServerID(),XiXiUser.getInstance().getLastServerName());
		
		//直接调用代理接口激活账号
		try{				
			new Thread(){
				@Override
				public void run(){
					// obtainMessage ties the message to the handler, and sending it moves the
					// network result back to the handler's thread, where the callback and dialogs
					// run.
					Message msg = ProxyActiveGameHandler.obtainMessage();
					msg.obj = new Game().ProxyActiveGame();
					ProxyActiveGameHandler.sendMessage(msg);					
				}
				
			}.start();
						
		}catch(Exception ex){
			Log.v("game", "game:" + ex.getMessage());
		}	
		
	}
	
	/************************************ begin  proxy multi thread **********************************************/	
	Handler ProxyActiveGameHandler = new Handler() {
		// Receives the activation reply as JSON text. A status of 0 or below is turned into a
		// JSONException carrying the server message, so the login callback is skipped and only a
		// log line is written.
		@Override
		public void handleMessage(Message msg) {
			
			// A null reply becomes the text null, which is not a JSON object and so also ends in
			// the JSONException branch.
			String message = String.valueOf(msg.obj);
						
			try{
				JSONTokener jsonParser = new JSONTokener(message);
				JSONObject o = new JSONObject(jsonParser);
				if(o.getInt("status") <= 0){
					throw new JSONException(o.optString("message"));
				}
			
				CallbackListener.LoginCallback logincallback = GraphObject.getInstance().getLoginCallback();
				LoginInfo logininfo = LoginInfo.getInstance();
	
				// Success is reported through the login callback saved by GameActivateAccount,
				// passing the shared LoginInfo.
				logincallback.onComplete(logininfo);
				
				Log.v("elbelix", "ProxyActiveGameHandler=" + logininfo.getLoginServerID());
				
				//判断包名是否一致，一致则证明游戏调用
				if(GraphObject.getInstance().getContext().getPackageName().equals(SDKConfig.getInstance().getGamepackage())){
					Log.v("GameActivateAccount","mycard 追踪1");
					FreeMyCard.Initialize(GraphObject.getInstance().getContext(), true, false);
  					FreeMyCard.Connect.SubmitMissionComplete(GraphObject.getInstance().getContext(),
  															SDKConfig.getInstance().getMissionKey(),
  															SDKConfig.getInstance().getSecurityKey(),
  					new FreeMyCardNotifier() {
  						public void connectSuccess() {
  							Log.v("GameActivateAccount","mycard 追踪2");
  							// The dialog cannot be dismissed with back or an outside touch; its OK
  							// button does nothing beyond closing it.
  							new AlertDialog.Builder(GraphObject.getInstance().getContext()).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Alert!")
  							.setMessage("怪獸同萌 Mission Has been successfully completed!")
  							.setPositiveButton("OK",
  								new DialogInterface.OnClickListener()
  								{
  									public void onClick(DialogInterface dialog, int which)
  									{
  									}
  								}).setCancelable(false).show();
  						}
  						public void connectFailure() {
  							Log.v("GameActivateAccount","mycard 追踪3");
  							// Same non-cancelable dialog, reporting that the mission was not
  							// completed.
  							new AlertDialog.Builder(GraphObject.getInstance().getContext()).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Alert!")
  							.setMessage("怪獸同萌 Mission Has been not been completed!")
  							.setPositiveButton("OK",
  								new DialogInterface.OnClickListener()
  								{
  									public void onClick(DialogInterface dialog, int which)
  									{
  									}
  								}).setCancelable(false).show();
  						}
  					});
				}else{
					// On a mismatch both package names are logged and no mission is submitted.
					Log.v("GameActivateAccount","mycard 追踪" + GraphObject.getInstance().getContext().getPackageName() + " | " + SDKConfig.getInstance().getGamepackage());
				}
				
				
			}
			catch(JSONException jsonex){
				// Covers both a malformed reply and a non-positive status; message holds the raw
				// reply for the log.
				Log.v("elbelix", "ProxyActiveGameHandler failed: " + jsonex.getMessage() + " | " + message);
			}
		}
	};
	
	/************************************ end  proxy multi thread **********************************************/
	
}
