package com.obviro.common.client.shell;

import com.obviro.core.config.EZMEDServer;

import java.io.File;

import javax.swing.SwingUtilities;

/**
 * Stand-in for the start of the client shell, the host program of the product's client plug-ins:
 * makes the shell, starts the product's plug-in services in it (the MIB browser's
 * OWEZSNMPService, the EZ class templates' OWEZMediationService and the EZCLI tools'
 * OWEZCLIService) and opens the files and directories named on the command line, e.g. MIB files.
 *
 * The product's settings (ezmed.properties, -D wins) are loaded first: evbelix.home (which holds
 * bin/smidump_linux) and evbelix.mediation.snmp.mib.search.path (where imported MIBs are found).
 *
 * usage: OWShellMain [file|directory ...]
 */
public class OWShellMain
{
	private static final String[] SERVICES = {
		"com.evbelix.ezsnmp.OWEZSNMPService",
		"com.evbelix.ezmediation.OWEZMediationService",
		"com.evbelix.ezcli.occ.OWEZCLIService"
	};

	public static void main(final String[] args) throws Exception
	{
		EZMEDServer.loadSettings();

		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				OWShell _shell = new OWShell("EZ Mediation Client");
				for (int i = 0; i < SERVICES.length; i++)
					_shell.startService(SERVICES[i]);
				_shell.setVisible(true);

				for (int i = 0; i < args.length; i++)
				{
					try
					{
						_shell.openFile(new File(args[i]));
					}
					catch (Exception _e)
					{
						_e.printStackTrace();
						_shell.append("Cannot open " + args[i] + ": " + _e);
					}
				}
			}
		});
	}
}
