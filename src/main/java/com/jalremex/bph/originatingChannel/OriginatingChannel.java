/*
 * Keeps one shared instance, created on the first getInstance call, whose list starts with the
 * three channel labels also declared in OriginatingChannelsConstants; callers read or replace that
 * list, and two getters return single labels straight from the constants.
 */
package com.jalremex.bph.originatingChannel;

import java.util.ArrayList;
import java.util.List;

public class OriginatingChannel {
	protected static OriginatingChannel instance = null;
	private List<String> channels = new ArrayList<String>();
	
	/**
	 * Default Constructor
	 */
	protected OriginatingChannel() {
		channels.add("Online creation");
		channels.add("Host-to-host");
		channels.add("Upload");
	}
	
	public static OriginatingChannel getInstance() {
		if (instance == null) {
			instance = new OriginatingChannel();
		}
		
		return instance;
	}
	
	public List<String> getChannels() {
		// Returns the live list, so changes a caller makes to it are seen by every later caller of
		// the shared instance.
		return channels;
	}
	
	public void setChannels(List<String> channels) {
		this.channels = channels;
	}

	public String getOnlineChannel() {
		return OriginatingChannelsConstants.ONLINE_CHANNEL;
	}
	
	public String getUploadChannel() {
		return OriginatingChannelsConstants.UPLOAD_CHANNEL;
	}

}
