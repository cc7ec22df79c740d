/*
 * Runs the MedServerMgrJAVAGUI application on its own thread. The constructor stores the app and
 * arguments through setApp and then calls start, so run hands the arguments to app.run on the new
 * thread. The no-argument form passes null arguments.
 */
package com.obviro.evbelix.core.mediation.agent;

import com.obviro.runtime.OWFCParentApplication;

public class MedServerMgr extends Thread {
	OWFCParentApplication app;
	String [] commandLineArgs = null;

    public MedServerMgr() {
		this(null);
	}

	public MedServerMgr(String[] pArgs) {
            MedServerMgrJAVAGUI _app = new MedServerMgrJAVAGUI();
            setApp(_app,pArgs);
            start();
        }

  	public void run() {
		app.run(commandLineArgs);
	}

	public void setApp(OWFCParentApplication pApp,String[] pArgs) {
		app = pApp;
		commandLineArgs = pArgs;
	}

	public static void main(String[] pArgs) {
		new MedServerMgr(pArgs);
	}

}
