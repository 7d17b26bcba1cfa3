/*
 * Event codes passed to AirVeltaLinContext.dispatchEvent; each string equals its constant's name.
 */
package com.veltalin.event;

public class AirVeltaLinEvent {
	
	public static final String VELTALIN_PAY_SUCCESS = "VELTALIN_PAY_SUCCESS";
	
	public static final String VELTALIN_INIT_SUCCESS = "VELTALIN_INIT_SUCCESS";
	
	public static final String VELTALIN_LOGIN_SUCCESS = "VELTALIN_LOGIN_SUCCESS";
}
