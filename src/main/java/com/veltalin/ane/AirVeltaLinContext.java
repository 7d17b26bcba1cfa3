/*
 * Bridges an Adobe AIR native extension to the SDK: the constructor subscribes to activity results
 * and state changes through the AIR activity wrapper, and dispose unsubscribes. getFunctions
 * exposes each function object under its NAME so ActionScript can call it. BaseFunction.call
 * stores the calling context in the static airContext, which dispatchEvent then uses to send
 * status events back, so events raised before any function has been called are dropped.
 */
package com.veltalin.ane;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.veltalin.func.VeltaLinActiveFunction;
import com.veltalin.func.VeltaLinInitFunction;
import com.veltalin.func.VeltaLinPayFunction;
import com.veltalin.func.VeltaLinTrackAdjustFunction;

import java.util.HashMap;
import java.util.Map;

public class AirVeltaLinContext extends FREContext implements ActivityResultCallback, StateChangeCallback {
	
	/**
	 * Set from the init function's second argument; gates logging in BaseFunction and in the
	 * functions.
	 */
	public static boolean debug = false;
	
	public static final String TAG = "air.com.veltalin";
	
	private AndroidActivityWrapper activityWrapper;
	
	public static FREContext airContext;
	
	public AirVeltaLinContext() {
		
		activityWrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
		
		activityWrapper.addActivityResultListener(this);	
		activityWrapper.addActivityStateChangeListner(this);	
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {	
	}
	
	@Override
	public void dispose() {		
		
		// The null check and reset let dispose run more than once without removing the listeners
		// twice.
		if(activityWrapper!=null)
		{
			activityWrapper.removeActivityResultListener(this);
			activityWrapper.removeActivityStateChangeListner(this);
			activityWrapper = null;
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() {	 
		
		VeltaLinPayFunction payFunction = new VeltaLinPayFunction();
		
		VeltaLinInitFunction initFunction = new VeltaLinInitFunction();
		
		VeltaLinActiveFunction activeFunction = new VeltaLinActiveFunction();
		
		VeltaLinTrackAdjustFunction  trackAdjustFunction = new VeltaLinTrackAdjustFunction();
		
		// Fresh instances are built on each call; keys are the names the subclasses pass to
		// BaseFunction, such as "VeltaLinPayFunction".
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		
		functionMap.put(payFunction.NAME, payFunction);
		
		functionMap.put(initFunction.NAME, initFunction);
		
		functionMap.put(activeFunction.NAME, activeFunction);
		
		functionMap.put(trackAdjustFunction.NAME, trackAdjustFunction);
		
		return functionMap;
	}
	
	public static void dispatchEvent( String eventType, String param)
	{
		if(airContext!=null)
		{
			airContext.dispatchStatusEventAsync(eventType, param);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {		
	}

	@Override
	public void onActivityStateChanged(AndroidActivityWrapper.ActivityState activityState) {
		// No case is listed, so state changes take no action.
		switch(activityState)
		{
			
		}
	}
}
