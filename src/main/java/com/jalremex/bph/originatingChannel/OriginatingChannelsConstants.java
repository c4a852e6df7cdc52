/*
 * String labels for originating channels; ONLINE_CHANNEL and UPLOAD_CHANNEL repeat the values of
 * the creation and upload labels.
 */
package com.jalremex.bph.originatingChannel;

public class OriginatingChannelsConstants {
	public static final String ORIGINATING_CHANNEL_CREATION = "Online creation";
	public static final String ORIGINATING_CHANNEL_HOST = "Host-to-host";
	public static final String ORIGINATING_CHANNEL_UPLOAD = "Upload";
	public static final String ONLINE_CHANNEL = "Online creation";
	public static final String UPLOAD_CHANNEL = "Upload";
	
}
