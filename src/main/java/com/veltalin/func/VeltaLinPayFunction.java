/*
 * Starts a top-up from three string arguments and reports the outcome to ActionScript. The
 * callback sends VELTALIN_PAY_SUCCESS with the result as text, so a failed top-up still raises
 * that event, carrying "false".
 */
package com.veltalin.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.veltalin.ane.AirVeltaLinContext;
import com.veltalin.ane.BaseFunction;
import com.veltalin.event.AirVeltaLinEvent;
import com.elbelix.ElbeLix;
import com.elbelix.internal.CallbackListener;

public class VeltaLinPayFunction extends BaseFunction {

	public VeltaLinPayFunction() {
		super("VeltaLinPayFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] args) {
		
		try {
			
			final String sid = args[0].getAsString();
			final String RoleName = args[1].getAsString();
			final String pname = args[2].getAsString();
			
			if(AirVeltaLinContext.debug)Log.i(AirVeltaLinContext.TAG, "sid="+sid);
			if(AirVeltaLinContext.debug)Log.i(AirVeltaLinContext.TAG, "RoleName="+RoleName);
			if(AirVeltaLinContext.debug)Log.i(AirVeltaLinContext.TAG, "pname="+pname);			
			
			// The fifth argument to GameToTopup is always an empty string here; arguments are read
			// in the order sid, RoleName, pname, and fewer than three make the read throw before
			// any top-up starts.
			ElbeLix.getInstance().GameToTopup(context.getActivity(), sid, RoleName, pname, "", new CallbackListener.TopupCallback() {
				@Override
				public void onComplete(Boolean bool) {
					AirVeltaLinContext.dispatchEvent(AirVeltaLinEvent.VELTALIN_PAY_SUCCESS, String.valueOf(bool));
				}
			});
			
		} catch (Throwable e) {
			e.printStackTrace();
		} 
	}
}
