/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.meta;

/**
 * Describes a link from one class type to another.
 */
public class LinkDescriptor {

	private final String name;
	private final String targetClasstype;
	private final MultiplicityType multiplicity;
	private final boolean flag;

	LinkDescriptor(String name, String targetClasstype, MultiplicityType multiplicity, boolean flag) {
		this.name = name;
		this.targetClasstype = targetClasstype;
		this.multiplicity = multiplicity;
		this.flag = flag;
	}

	public String getTargetClasstype() {
		return targetClasstype;
	}
}
