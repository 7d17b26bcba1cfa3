// Stand-in for the Adobe AIR runtime's FREObject (the AIR host is not rebuilt here): an
// ActionScript value handed to a native function. It holds a real value; called members only.
package com.adobe.fre;

public class FREObject {

	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	/** Throws, as AIR does, when the value is not an ActionScript String. */
	public String getAsString() {
		if (!(value instanceof String)) {
			throw new IllegalStateException("FRETypeMismatchException: not a String");
		}
		return (String) value;
	}

	/** Throws, as AIR does, when the value is not an ActionScript Boolean. */
	public boolean getAsBool() {
		if (!(value instanceof Boolean)) {
			throw new IllegalStateException("FRETypeMismatchException: not a Boolean");
		}
		return (Boolean) value;
	}
}
