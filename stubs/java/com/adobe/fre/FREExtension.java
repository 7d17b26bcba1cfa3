// Stand-in for the Adobe AIR runtime's FREExtension (the AIR host is not rebuilt here).
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String contextType);

	void dispose();

	void initialize();
}
