/*
 * Stand-in for the mobile runtime's API, written from this project's callers: only the members
 * that they call.
 */
package com.sap.ip.me.api.services;

import java.util.Iterator;

/**
 * Iterates over the entities that a query found.
 */
public class MeIterator {

	private final Iterator<?> iterator;

	public MeIterator(Iterator<?> iterator) {
		this.iterator = iterator;
	}

	public boolean hasNext() {
		return iterator.hasNext();
	}

	public Object next() {
		return iterator.next();
	}
}
