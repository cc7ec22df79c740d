/*
 * Holds one polling subscription's settings as a plain mutable bean: timing numbers, enabled and
 * changed flags, handler, router and worker type names with their config beans, and identifying
 * strings. Every setter stores its argument unchecked, so callers enforce any range or null rules;
 * unset numbers read 0, flags false, references null.
 */
package evbelix.polling;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseBean;

public class PollingSubscription extends AbstractNPBean
{
	private static final long serialVersionUID = 1L;
	/**
	 * Only setChanged alters this flag; setting other fields does not mark it.
	 */
	private boolean changed;
	private int delay;
	private boolean enabled;
	private OWBaseBean handlerConfig;
	private String handlerType;
	/**
	 * No check limits interval, delay or priority, so zero and negative values are stored as
	 * given.
	 */
	private int interval;
	private String oID;
	private String owner;
	private String poolTypeID;
	private int priority;
	private String routerType;
	private OWBaseBean workerConfig;
	private String workerType;

	public boolean isChanged() {
		return this.changed;
	}

	/**
	 * Reads the same field as isChanged, so either accessor style sees one value.
	 */
	public boolean getChanged() {
		return changed;
	}
	
	public void setChanged(boolean changed) {
		this.changed = changed;
	}
	
	public int getDelay() {
		return this.delay;
	}
	
	public void setDelay(int delay) {
		this.delay = delay;
	}
	
	public boolean isEnabled() {
		return this.enabled;
	}
	
	/**
	 * Same field as isEnabled; both accessors always agree.
	 */
	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public OWBaseBean getHandlerConfig() {
		return handlerConfig;
	}

	/**
	 * Stores the reference itself, not a copy, so later edits to the passed bean show through
	 * getHandlerConfig.
	 */
	public void setHandlerConfig(OWBaseBean handlerConfig) {
		this.handlerConfig = handlerConfig;
	}

	public String getHandlerType() {
		return handlerType;
	}

	public void setHandlerType(String handlerType) {
		this.handlerType = handlerType;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}
	
	public String getOID() {
		return oID;
	}

	public void setOID(String oID) {
		this.oID = oID;
	}
	
	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}
	
	public String getPoolTypeID() {
		return poolTypeID;
	}

	public void setPoolTypeID(String poolTypeID) {
		this.poolTypeID = poolTypeID;
	}

	public int getPriority() {
		return this.priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getRouterType() {
		return routerType;
	}

	public void setRouterType(String routerType) {
		this.routerType = routerType;
	}
	
	public OWBaseBean getWorkerConfig() {
		return workerConfig;
	}

	/**
	 * Like setHandlerConfig, this keeps the caller's object rather than copying it.
	 */
	public void setWorkerConfig(OWBaseBean workerConfig) {
		this.workerConfig = workerConfig;
	}

	public String getWorkerType() {
		return workerType;
	}

	public void setWorkerType(String workerType) {
		this.workerType = workerType;
	}
	
}
