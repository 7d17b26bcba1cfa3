// Stand-in for the Adobe AIR runtime's ActivityResultCallback (the AIR host is not rebuilt here).
package com.adobe.air;

import android.content.Intent;

public interface ActivityResultCallback {
	void onActivityResult(int requestCode, int resultCode, Intent data);
}
