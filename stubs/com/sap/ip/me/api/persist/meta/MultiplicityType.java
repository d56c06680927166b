/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.meta;

/**
 * How many entities a link holds.
 */
public enum MultiplicityType {
	SINGLE
}
