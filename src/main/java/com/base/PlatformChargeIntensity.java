/*
 * Integer levels returned by getPlatformChargeIntensity, rising in steps of ten from
 * Intensity_Lower (0) to Intensity_VeryHigh (30).
 */
package com.base;

public class PlatformChargeIntensity {
	public final static int Intensity_Lower = 0;
	
	public final static int Intensity_Normal = 10;
	
	public final static int Intensity_High = 20;
	
	public final static int Intensity_VeryHigh = 30;
}
