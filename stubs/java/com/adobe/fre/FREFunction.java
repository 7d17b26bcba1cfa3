// Stand-in for the Adobe AIR runtime's FREFunction (the AIR host is not rebuilt here).
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
