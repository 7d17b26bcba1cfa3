/*
 * Starts the SDK for the AIR app from a server ID and a debug flag. A login callback turns
 * LoginInfo into JSON and raises VELTALIN_LOGIN_SUCCESS, while VELTALIN_INIT_SUCCESS with "true"
 * is sent as soon as StartAction returns, without waiting for login.
 */
package com.veltalin.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.veltalin.ane.AirVeltaLinContext;
import com.veltalin.ane.BaseFunction;
import com.veltalin.ane.ResHandle;
import com.veltalin.event.AirVeltaLinEvent;
import com.elbelix.ElbeLix;
import com.elbelix.internal.CallbackListener;
import com.elbelix.model.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class VeltaLinInitFunction extends BaseFunction {

	public VeltaLinInitFunction() {
		super("VeltaLinInitFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] args) {

		try {
			
			final String ServerID = args[0].getAsString();			
			// Set before any logging below, so this call's own log lines already follow the new
			// flag.
			AirVeltaLinContext.debug = args[1].getAsBool();		
			
			ResHandle.setResourctID(context);
			
			if(AirVeltaLinContext.debug)Log.i(AirVeltaLinContext.TAG, "ServerID="+ServerID);		
			
			ElbeLix elbelix = ElbeLix.getInstance();
			
			elbelix.StartAction(ServerID, context.getActivity(), new CallbackListener.LoginCallback() {				
				@Override
				public void onComplete(LoginInfo logininfo) {	
					
					JSONObject data = new JSONObject();
					
					try {
						// Payload keys are accountID, accountName, sessionid and loginServerID; a
						// JSONException skips the login event.
						data.put("accountID", logininfo.getLoginAccountID());
						data.put("accountName",logininfo.getLoginAccountName());
						data.put("sessionid",logininfo.getLoginSessionID());
						data.put("loginServerID",logininfo.getLoginServerID());
						
						AirVeltaLinContext.dispatchEvent(AirVeltaLinEvent.VELTALIN_LOGIN_SUCCESS, data.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
						
			AirVeltaLinContext.dispatchEvent(AirVeltaLinEvent.VELTALIN_INIT_SUCCESS, String.valueOf(true));
		} catch (Throwable e) {
			e.printStackTrace();
		} 
	}
}
