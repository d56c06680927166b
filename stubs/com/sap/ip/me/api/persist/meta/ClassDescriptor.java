/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.meta;

/**
 * Describes a class type: its name, attributes and links, in the order they were declared.
 */
public class ClassDescriptor {

	private final String classtype;
	private final AttributeDescriptor[] attributes;
	private final LinkDescriptor[] links;

	ClassDescriptor(String classtype, AttributeDescriptor[] attributes, LinkDescriptor[] links) {
		this.classtype = classtype;
		this.attributes = attributes;
		this.links = links;
	}

	public String getClasstype() {
		return classtype;
	}

	/**
	 * Gives attribute i, or null where the class declares none.
	 */
	public AttributeDescriptor getAttributeDescriptor(int i) {
		return i < attributes.length ? attributes[i] : null;
	}

	public LinkDescriptor[] getLinkDescriptors() {
		return links;
	}
}
