/*
 * Base for the extension's functions: call records the calling context in
 * AirVeltaLinContext.airContext so later events can be dispatched, runs execute, catches any
 * Throwable and always returns null to ActionScript.
 */
package com.veltalin.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class BaseFunction implements FREFunction {
		
	public String NAME;
	
	public BaseFunction()
	{}
	
	public BaseFunction(String n)
	{this.NAME = n;}

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if(AirVeltaLinContext.debug)Log.i(AirVeltaLinContext.TAG, NAME+" called");
		
		try {
			AirVeltaLinContext.airContext = context;
			execute(context, args);
		} catch (Throwable e) {
			if(AirVeltaLinContext.debug)e.printStackTrace();
		}

		return null;
	}

	protected void execute(FREContext context, FREObject[] args) {	
		
	}
}
