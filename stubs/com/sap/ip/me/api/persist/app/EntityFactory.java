/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.app;

import com.sap.ip.me.api.persist.core.PersistenceContainer;

/**
 * Wraps a stored container in the application's entity class.
 */
public interface EntityFactory {

	PersistableEntity createEntity(PersistenceContainer obj);
}
