/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.core;

import com.sap.ip.me.api.persist.meta.ClassDescriptor;

/**
 * Creates new containers; a container is stored only when its entity is updated.
 */
public interface PersistedObjectFactory {

	PersistenceContainer createPersistedObject(ClassDescriptor descriptor, String key);
}
