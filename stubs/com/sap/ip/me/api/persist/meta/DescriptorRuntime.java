/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.meta;

/**
 * Creates the descriptors of class types and their links.
 */
public class DescriptorRuntime {

	private static final DescriptorRuntime INSTANCE = new DescriptorRuntime();

	public static DescriptorRuntime getInstance() {
		return INSTANCE;
	}

	public ClassDescriptor createClassDescriptor(String classtype, AttributeDescriptor[] attributes,
			LinkDescriptor[] links) {
		return new ClassDescriptor(classtype, attributes, links);
	}

	public LinkDescriptor createLinkDescriptor(String name, String targetClasstype,
			MultiplicityType multiplicity, boolean flag) {
		return new LinkDescriptor(name, targetClasstype, multiplicity, flag);
	}
}
