/*
 * Holds device, user and ad-request details in one mutable object that lives as long as the
 * application. Callers fill each value through its setter and read it back through the matching
 * getter. Nothing is checked, copied or derived along the way.
 */
package com.zenbenex.mogadeal.sdk.data;

import android.app.Application;

public class AdsInfo extends Application {

	//Private Values
	private String userAgent;
	private String serverUrl;
	private String headers;
	private String deviceId;
	private String userEmail;
	private String modelName;
	private String appName;
	private String manufacturer;
	private String productName;
	private String country;
	private String protocolVersion;
	private String publisherId;
	private String networkType;
	/**
	 * Both screen sizes start at 0 until set. Any int is stored as given, including zero or
	 * negative values.
	 */
	private int screenWidth;
	private int screenHigh;
	/**
	 * The 0 default cannot be told apart from a real coordinate of 0, so readers cannot tell
	 * whether a location was ever set.
	 */
	private double longitude = 0;
	private double latitude = 0;


	/**
	 * Adds no startup work of its own, so every field keeps its default until some setter runs.
	 */
	public void onCreate() {
		super.onCreate();
	}


	public String getUserAgent(){
		return userAgent;
	}

	public void setUserAgent(String useragent) {
		userAgent=useragent;
	}

	/**
	 * Returns the value stored by setDeviceId. Not getDeviceId(): Context has an int getDeviceId()
	 * since API 34, which this class inherits.
	 */
	public String getDeviceId_2(){
		return deviceId;
	}

	public void setDeviceId(String deviceid) {
		deviceId=deviceid;
	}

	public String getUserEmail(){
		return userEmail;
	}

	public void setUserEmail(String email) {
		userEmail=email;
	}

	public String getModelName(){
		return modelName;
	}

	public void setModelName(String model) {
		modelName=model;
	}

	public String getAppName(){
		return appName;
	}

	public void setAppName(String appname) {
		appName=appname;
	}



	public String getManufacturer(){
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer=manufacturer;
	}

	public String getProductName(){
		return productName;
	}

	public void setProductName(String productname) {
		productName=productname;
	}



	public String getProtocolVersion(){
		return protocolVersion;
	}

	public void setProtocolVersion(String protocolversion) {
		protocolVersion=protocolversion;
	}

	public String getPublisherId(){
		return publisherId;
	}

	public void setPublisherId(String publisherid) {
		publisherId=publisherid;
	}

	public String getNetworkType(){
		return networkType;
	}

	public void setNetworkType(String networktype) {
		networkType=networktype;
	}

	public int getScreenWidth(){
		return screenWidth;
	}

	public void setScreenWidth(int width) {
		screenWidth=width;
	}

	public int getScreenHigh(){
		return screenHigh;
	}

	public void setScreenHigh(int high) {
		screenHigh=high;
	}

	public String getCountry(){
		return country;
	}

	public void setCountry(String country) {
		this.country=country;
	}


	public double getLongitude(){
		return longitude;
	}

	/**
	 * Any double is kept, with no check for the usual -180 to 180 range; NaN is stored too.
	 */
	public void setLongitude(double longitude) {
		this.longitude=longitude;
	}
	public double getLatitude(){
		return latitude;
	}

	/**
	 * No check for the usual -90 to 90 range either.
	 */
	public void setLatitude(double latitude) {
		this.latitude=latitude;
	}
}
