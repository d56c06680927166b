/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.core;

import com.sap.ip.me.api.conf.VisibilityType;
import com.sap.ip.me.api.persist.app.PackagePersistenceMaster;
import com.sap.ip.me.api.persist.meta.ClassDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the committed data: for each class type, each key with the keys that its links hold. It
 * is kept in a data file, named by the system property persistence.datafile.
 */
public class PersistenceRuntime {

	private final File file;
	private final Map<String, ClassDescriptor> descriptors = new HashMap<>();
	private LinkedHashMap<String, LinkedHashMap<String, String[]>> committed = new LinkedHashMap<>();

	/**
	 * Starts the runtime on the data file, as a start of the program does.
	 */
	@SuppressWarnings("unchecked")
	private PersistenceRuntime(File file) {
		this.file = file;
		if (file.exists()) {
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
				committed = (LinkedHashMap<String, LinkedHashMap<String, String[]>>) in.readObject();
			} catch (IOException | ClassNotFoundException e) {
				throw new IllegalStateException("Cannot read " + file, e);
			}
		}
	}

	public static PersistenceRuntime getInstance() {
		return new PersistenceRuntime(new File(System.getProperty("persistence.datafile",
				"target/persistence.dat")));
	}

	/**
	 * Makes the class types of the master known, so that stored data can be read back.
	 */
	public void registerPersistenceMaster(PackagePersistenceMaster master) {
		for (String classtype : master.getClasstypes()) {
			descriptors.put(classtype, master.getClassDescriptor(classtype));
		}
	}

	public PersistenceManager getPersistenceManager(VisibilityType visibility) {
		return new PersistenceManager(this);
	}

	ClassDescriptor getClassDescriptor(String classtype) {
		return descriptors.get(classtype);
	}

	Map<String, LinkedHashMap<String, String[]>> getCommitted() {
		return committed;
	}

	/**
	 * Writes the records to the data file and makes them the committed data.
	 */
	void commit(LinkedHashMap<String, LinkedHashMap<String, String[]>> records) throws PersistenceException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(records);
		} catch (IOException e) {
			throw new PersistenceException("Cannot write " + file, e);
		}
		committed = records;
	}
}
