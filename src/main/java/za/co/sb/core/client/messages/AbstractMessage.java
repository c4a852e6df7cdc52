package za.co.sb.core.client.messages;

import za.co.sb.core.datamodel.ModuleData;
import za.co.sb.core.datamodel.ModuleDataFactory;

/**
 * Base for messages. Every constructor resolves moduleData through the ModuleDataFactory
 * singleton. Cache settings default to not cacheable with refresh rate -1, and remote defaults to
 * false.
 */
public abstract class AbstractMessage {
	
	private ModuleData moduleData = null;
	private long refreshRate = -1; // -1 value indicates that refresh cache rate is not applicable
	private boolean isCacheableMessage = false;
	private boolean remote = false;

	/**
	 * @return moduleData the message module data
	 */
	public ModuleData getModuleData() {
		return moduleData;
	}

	/**
	 * Protected constructor that is invoked by subclasses to contruct a core
	 * module message
	 * 
	 * @param method
	 */
	protected AbstractMessage(String method) {
		
		moduleData = ModuleDataFactory.getInstance().getModuleData(method);
	}

	/**
	 * Protected constructor that is invoked by subclasses to contruct a
	 * module message
	 * 
	 * @param module
	 *            module name that the function belongs to.
	 * @param function
	 */
	protected AbstractMessage(String module, String function) {
		
		// The factory takes function before module, the reverse of this constructor's parameter
		// order.
		moduleData = ModuleDataFactory.getInstance().getModuleData(function, module);
	}

    /**
     * 
     * @param module
     * @param function
     * @param method
     * @param remote
     */
    protected AbstractMessage(String module, String function, String method, boolean remote) {
        
        // Factory order is function, module, method, remote. The remote flag is both passed to the
        // factory and kept locally.
        moduleData = ModuleDataFactory.getInstance().getModuleData(function, module, method, remote);
        this.remote = remote;        
    }

	/**
	 * @param module  the module name the belongs to.
	 * @param function
	 * @param refreshRate - The Cache refresh rate, in Millisecond, for results return by this service.  Value -1 indicates that a refresh is never performed.
	 * @param isCacheable - Boolean value indicating if the Result must be cached.
	 */
	protected AbstractMessage(String module, String function, long refreshRate, boolean isCacheable) {
		
		// Chains to the two-argument constructor, so moduleData is resolved the same way and
		// remote stays false.
		this(module, function);		
		this.refreshRate = refreshRate;
		isCacheableMessage = isCacheable;
	}
	
	/**
     * @param module  the module name the belongs to.
     * @param method
     * @param refreshRate - The Cache refresh rate, in Millisecond, for results return by this service.  Value -1 indicates that a refresh is never performed.
     * @param isCacheable - Boolean value indicating if the Result must be cached.
     */
    protected AbstractMessage(String module, String function, String method, long refreshRate, boolean isCacheable, boolean remote) {
        
        // Does not chain. It resolves moduleData directly so the method and remote flag reach the
        // factory.
        moduleData = ModuleDataFactory.getInstance().getModuleData(function, module, method, remote);
        this.refreshRate = refreshRate;
        isCacheableMessage = isCacheable;
        this.remote = remote;
    }

	/**
	 * @return isCacheable - Boolean value indicating if the Result must be cached.
	 */
	public boolean isCacheable() {
		return isCacheableMessage;
	}

	public long getRefreshRate() {
		return refreshRate;
	}

    public boolean isRemote() {
        return remote;
    }

}
