/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.conf;

/**
 * How far the data of a persistence manager is shared.
 */
public enum VisibilityType {
	SEPARATED
}
