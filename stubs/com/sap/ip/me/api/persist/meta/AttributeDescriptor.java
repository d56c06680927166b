/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.meta;

/**
 * Describes an attribute of a class type; this project declares none.
 */
public class AttributeDescriptor {
}
