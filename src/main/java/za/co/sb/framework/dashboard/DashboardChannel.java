/*
 * Maps each dashboard channel to its string and resolves a string back to its constant, throwing
 * for unknown strings.
 */
package za.co.sb.framework.dashboard;

/**
 * Available dashboard channels
 * 
 */
public enum DashboardChannel {
	Application("Application"),
	Mobile("Mobile"),
	Web("Web");
	
	private String channel;

	private DashboardChannel(String channel) {
		this.channel = channel;
	}

	public String getChannel() {
		return channel;
	}
	
	public static DashboardChannel getDashboardChannel(String channel) {
		for (DashboardChannel dashboardChannel : DashboardChannel.values()) {
			// The match is exact and case-sensitive, so null matches nothing and reaches the
			// exception.
			if (dashboardChannel.getChannel().equals(channel)) {
				return dashboardChannel;
			}
		}
		
		throw new IllegalArgumentException("Invalid dashboard channel " + channel);
	}
}
