/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.persist.core;

/**
 * How far an operation follows an entity's links: COMPLETE takes the linked entities too.
 */
public enum TreeOptionType {
	COMPLETE
}
