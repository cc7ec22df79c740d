/*
 * Holds one application-wide BeanContextServicesSupport, created eagerly at class load and reached
 * through getInstance. When the compile-time debug flag is true, the constructor registers one
 * DebugListeners object for both membership and service events. That listener prints each event
 * kind to standard output and, for membership changes, the class name of every child involved.
 */
package com.evbelix.ezcli.ui.main;

import com.evbelix.ezcli.ui.meta.IOWEZMetaHelper;
import com.evbelix.ezcli.ui.meta.OWEZMetaFactory;

import java.beans.beancontext.BeanContextMembershipEvent;
import java.beans.beancontext.BeanContextMembershipListener;
import java.beans.beancontext.BeanContextServiceAvailableEvent;
import java.beans.beancontext.BeanContextServiceRevokedEvent;
import java.beans.beancontext.BeanContextServicesListener;
import java.beans.beancontext.BeanContextServicesSupport;
import java.util.Iterator;

public class OWEZAppContext extends BeanContextServicesSupport {

	private final static boolean debugOn = false;

	private static OWEZAppContext theAppContext = new OWEZAppContext();

	private static IOWEZMetaHelper metaHelper = OWEZMetaFactory.getMetaHelper();

	/**
	 * The constructor is private, so the eagerly built theAppContext is the only instance.
	 */
	private OWEZAppContext() {
		if (debugOn) {
			initDebugListeners();
		}
	}

	public static OWEZAppContext getInstance() {
		return theAppContext;
	}

	private void initDebugListeners() {
		DebugListeners dls = new DebugListeners();
		addBeanContextMembershipListener(dls);
		addBeanContextServicesListener(dls);
	}

	class DebugListeners implements BeanContextMembershipListener,
			BeanContextServicesListener {

		public void childrenAdded(BeanContextMembershipEvent bcme) {
			System.out.println("***children Added");
			dumpIterator(bcme.iterator());
		}

		public void childrenRemoved(BeanContextMembershipEvent bcme) {
			System.out.println("***children Removed");
			dumpIterator(bcme.iterator());
		}

		public void serviceAvailable(BeanContextServiceAvailableEvent bcsae) {
			System.out.println("***service Available");
		}

		public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) {
			System.out.println("***service Revoked");
		}

		/**
		 * Prints only the class name of each child in the event, not the child itself.
		 */
		private void dumpIterator(Iterator iter) {
			while (iter.hasNext()) {
				System.out.println(iter.next().getClass().getName());
			}
		}
	}
}
