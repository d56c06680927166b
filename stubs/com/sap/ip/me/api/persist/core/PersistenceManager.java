/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.core;

import com.sap.ip.me.api.persist.app.EntityFactory;
import com.sap.ip.me.api.persist.app.PersistableEntity;
import com.sap.ip.me.api.persist.meta.ClassDescriptor;
import com.sap.ip.me.api.services.MeIterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Works in a transaction on a copy of the committed data; commit makes the copy the committed data.
 */
public class PersistenceManager implements PersistedObjectFactory {

	private final PersistenceRuntime runtime;
	private EntityFactory factory;
	/** The transaction's data: class type, then key, in the order first stored; null outside one. */
	private Map<String, LinkedHashMap<String, PersistenceContainer>> data;

	PersistenceManager(PersistenceRuntime runtime) {
		this.runtime = runtime;
	}

	public void registerEntityFactory(EntityFactory factory) {
		this.factory = factory;
	}

	public PersistedObjectFactory getPersistedObjectFactory() {
		return this;
	}

	public PersistenceContainer createPersistedObject(ClassDescriptor descriptor, String key) {
		return new PersistenceContainer(this, descriptor, key);
	}

	PersistableEntity entity(PersistenceContainer container) {
		return factory.createEntity(container);
	}

	private Map<String, LinkedHashMap<String, PersistenceContainer>> transaction() throws PersistenceException {
		if (data == null) {
			throw new PersistenceException("No transaction is running");
		}
		return data;
	}

	private Map<String, PersistenceContainer> containers(String classtype) throws PersistenceException {
		return transaction().computeIfAbsent(classtype, c -> new LinkedHashMap<>());
	}

	/**
	 * Starts a transaction on a copy of the committed data.
	 */
	public void beginTransaction(boolean exclusive) throws PersistenceException {
		if (data != null) {
			throw new PersistenceException("A transaction is already running");
		}
		data = new HashMap<>();
		Map<String, LinkedHashMap<String, String[]>> committed = runtime.getCommitted();
		for (String classtype : committed.keySet()) {
			for (String key : committed.get(classtype).keySet()) {
				containers(classtype).put(key, createPersistedObject(runtime.getClassDescriptor(classtype), key));
			}
		}
		for (String classtype : committed.keySet()) {
			for (Map.Entry<String, String[]> record : committed.get(classtype).entrySet()) {
				PersistenceContainer container = containers(classtype).get(record.getKey());
				for (int i = 0; i < record.getValue().length; i++) {
					String target = container.getDescriptor().getLinkDescriptors()[i].getTargetClasstype();
					container.links[i] = containers(target).get(record.getValue()[i]);
				}
			}
		}
	}

	/**
	 * Stores the entity under its class type and key, replacing one with the same key; COMPLETE
	 * stores the entities it links to as well.
	 */
	public void update(PersistableEntity entity, TreeOptionType option) throws PersistenceException {
		store(entity.getPersistedObject(), option);
	}

	private void store(PersistenceContainer container, TreeOptionType option) throws PersistenceException {
		containers(container.getClasstype()).put(container.getKey(), container);
		for (PersistenceContainer linked : container.links) {
			if (linked != null && option == TreeOptionType.COMPLETE) {
				store(linked, option);
			}
		}
	}

	public PersistableEntity get(ClassDescriptor descriptor, String key) throws PersistenceException {
		PersistenceContainer container = containers(descriptor.getClasstype()).get(key);
		return container == null ? null : entity(container);
	}

	public MeIterator getAll(ClassDescriptor descriptor) throws PersistenceException {
		List<PersistableEntity> entities = new ArrayList<>();
		for (PersistenceContainer container : containers(descriptor.getClasstype()).values()) {
			entities.add(entity(container));
		}
		return new MeIterator(entities.iterator());
	}

	/**
	 * Removes the entity; COMPLETE removes the entities it links to as well.
	 */
	public void delete(PersistableEntity entity, TreeOptionType option) throws PersistenceException {
		if (entity == null) {
			throw new PersistenceException("No entity to delete");
		}
		remove(entity.getPersistedObject(), option);
	}

	private void remove(PersistenceContainer container, TreeOptionType option) throws PersistenceException {
		containers(container.getClasstype()).remove(container.getKey());
		for (PersistenceContainer linked : container.links) {
			if (linked != null && option == TreeOptionType.COMPLETE) {
				remove(linked, option);
			}
		}
	}

	/**
	 * Makes the transaction's data the committed data, in the data file too, and ends the
	 * transaction.
	 */
	public void commit() throws PersistenceException {
		LinkedHashMap<String, LinkedHashMap<String, String[]>> records = new LinkedHashMap<>();
		for (Map.Entry<String, LinkedHashMap<String, PersistenceContainer>> type : transaction().entrySet()) {
			LinkedHashMap<String, String[]> keys = new LinkedHashMap<>();
			for (PersistenceContainer container : type.getValue().values()) {
				String[] links = new String[container.links.length];
				for (int i = 0; i < links.length; i++) {
					links[i] = container.links[i] == null ? null : container.links[i].getKey();
				}
				keys.put(container.getKey(), links);
			}
			records.put(type.getKey(), keys);
		}
		runtime.commit(records);
		data = null;
	}
}
