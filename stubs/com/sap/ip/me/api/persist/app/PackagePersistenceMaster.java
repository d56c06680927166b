/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.app;

import com.sap.ip.me.api.persist.meta.ClassDescriptor;

/**
 * Names the class types of an application package and describes each.
 */
public interface PackagePersistenceMaster {

	String[] getClasstypes();

	ClassDescriptor getClassDescriptor(String classtype);
}
