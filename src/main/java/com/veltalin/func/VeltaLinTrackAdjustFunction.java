/*
 * Reads three string arguments and puts the first two into a map under "key" and "foo"; the third
 * is read and discarded, so fewer than three arguments throw, and the exception is printed.
 */
package com.veltalin.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.veltalin.ane.BaseFunction;

import java.util.HashMap;
import java.util.Map;

public class VeltaLinTrackAdjustFunction extends BaseFunction {

	public VeltaLinTrackAdjustFunction() {
		super("VeltaLinTrackAdjustFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] args) {
		
		try {
			
			final String key = args[0].getAsString();
			final String foo = args[1].getAsString();
			args[2].getAsString();
			
			Map<String, String> parameters = new HashMap<String, String>();
			
			parameters.put("key", key);
			parameters.put("foo", foo);
			
		} catch (Throwable e) {
			e.printStackTrace();
		} 
	}
}
