/*
 * Reads a server string from the first argument and passes it with the AIR activity to
 * ElbeLix.GameActivateAccount. Its login callback is empty, so no event is sent back; a missing
 * argument throws and is printed.
 */
package com.veltalin.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.veltalin.ane.BaseFunction;
import com.elbelix.ElbeLix;
import com.elbelix.internal.CallbackListener;
import com.elbelix.model.LoginInfo;

public class VeltaLinActiveFunction extends BaseFunction {

	public VeltaLinActiveFunction() {
		super("VeltaLinActiveFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] args) {
		
		try {
				
			String server = args[0].getAsString();
			
			ElbeLix.getInstance().GameActivateAccount(server, context.getActivity(), new CallbackListener.LoginCallback() {
				@Override
				public void onComplete(LoginInfo logininfo) {
					
				}
			});
			
		} catch (Throwable e) {
			e.printStackTrace();
		} 
	}
}
