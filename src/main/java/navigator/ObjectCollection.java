/*
 * Pairs a vector of found objects with the CommonContext of the query that produced them.
 */
package navigator;

import com.ibm.db2.tools.conn.CommonContext;

import java.util.Vector;

/**
 * The related objects found for an object, with the context of the query that found them (its
 * SQL and any error or message).
 */
public class ObjectCollection {

	protected Vector		objects;
	protected CommonContext	context;

	/**
	 * @param objects
	 *            the objects found; null is taken as none
	 * @param context
	 *            the context of the query
	 */
	public ObjectCollection(Vector objects, CommonContext context) {
		// Replacing null with an empty vector means getObjects never returns null. A non-null
		// vector is kept by reference, so later changes made by the caller show here.
		this.objects = (objects == null) ? new Vector() : objects;
		this.context = context;
	}

	public Vector getObjects() {
		return objects;
	}

	public CommonContext getContext() {
		return context;
	}
}
