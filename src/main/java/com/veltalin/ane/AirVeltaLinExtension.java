/*
 * AIR entry point: each createContext call returns a new AirVeltaLinContext whatever the type;
 * initialize and dispose do nothing.
 */
package com.veltalin.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AirVeltaLinExtension implements FREExtension {
	
	@Override
	public FREContext createContext(String contextType) {
		return new AirVeltaLinContext();
	}
		
	@Override
	public void dispose() {
		
	}

	@Override
	public void initialize() {
				
	}
}
