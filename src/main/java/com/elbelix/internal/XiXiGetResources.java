package com.elbelix.internal;

import android.content.Context;

import com.elbelix.model.GraphObject;

public class XiXiGetResources {

	/** The id of the running app's string resource of that name, 0 when there is none. */
	public static int getResourcesByString(String name) {
		Context context = GraphObject.getInstance().getContext();
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
}
