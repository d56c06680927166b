/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.core;

import com.sap.ip.me.api.persist.app.PersistableEntity;
import com.sap.ip.me.api.persist.meta.ClassDescriptor;

/**
 * The data of one entity: its class type, its key and the containers that its links hold.
 */
public class PersistenceContainer {

	private final PersistenceManager manager;
	private final ClassDescriptor descriptor;
	private final String key;
	final PersistenceContainer[] links;

	PersistenceContainer(PersistenceManager manager, ClassDescriptor descriptor, String key) {
		this.manager = manager;
		this.descriptor = descriptor;
		this.key = key;
		links = new PersistenceContainer[descriptor.getLinkDescriptors().length];
	}

	public String getKey() {
		return key;
	}

	public String getClasstype() {
		return descriptor.getClasstype();
	}

	ClassDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Gives attribute i; no caller sets attribute values, so a container holds none.
	 */
	public Object getAttribute(int i) {
		return null;
	}

	public void setSingleLink(int i, PersistableEntity entity) {
		links[i] = entity == null ? null : entity.getPersistedObject();
	}

	/**
	 * Gives the entity that link i holds, made by the manager's entity factory, or null.
	 */
	public PersistableEntity getSingleLink(int i) {
		return links[i] == null ? null : manager.entity(links[i]);
	}
}
