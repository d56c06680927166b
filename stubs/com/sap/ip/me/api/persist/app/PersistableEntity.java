/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.app;

import com.sap.ip.me.api.persist.core.PersistenceContainer;

/**
 * An application object whose data lives in a persistence container.
 */
public interface PersistableEntity {

	PersistenceContainer getPersistedObject();
}
