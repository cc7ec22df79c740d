/*
 * Supplies fixed credentials to JSch for one session. The getters return the constructor values,
 * the prompt methods agree to use them, and promptKeyboardInteractive answers server prompts from
 * the same values. promptYesNo accepts every question except a changed host key warning.
 */
package com.obviro.mediation.cli;

import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;

import org.apache.log4j.Logger;

public class SSHv2User implements UserInfo, UIKeyboardInteractive
{

	private static Logger log = Logger.getLogger(SSHv2User.class);
  /**
   * Read per instance at construction. The getters and prompts log only at trace level, and
   * getPassword never logs the value.
   */
  private boolean trace = log.isTraceEnabled();

	/** the user id to communicate with */
	private final String user;

	/** The password of the object that is being modeled on this session. */
	private final String password;

	private final String passphrase;

	public SSHv2User(String user, String password, String passphrase)
	{
		this.user = user;
		this.password = password;
		this.passphrase = passphrase;
	}

	public String getUser()
	{
		if(trace)
			log.trace("getUser: '" + user + "'");
		return user;
	}
	public String getPassphrase()
	{
		if(trace)
			log.trace("getPassphrase");

		return passphrase;

	}
	public String getPassword()
	{
		if(trace)
			log.trace("getPassword");
		return password;
	}

	/**
	 * Both prompt methods return true, so JSch goes on to ask getPassphrase or getPassword for the
	 * stored value.
	 */
	public boolean promptPassphrase(String pMessage)
	{
		if(trace)
			log.trace("promptPassphrase: '" + pMessage + "'");
		return true;
	}

	public boolean promptPassword(String pMessage)
	{
		if(trace)
			log.trace("promptPassword: '" + pMessage + "'");
		return true;
	}

	/**
	 * Any other question, such as adding an unknown host key, is answered yes; the warning text is
	 * matched case-insensitively.
	 */
	public boolean promptYesNo(String pMessage)
	{
		if(trace)
			log.trace("promptYesNo: '" + pMessage + "'");

		// a host whose key differs from the one already in known_hosts is not re-keyed.
		if(pMessage != null && pMessage.toUpperCase().indexOf("REMOTE HOST IDENTIFICATION HAS CHANGED") != -1)
		{
			log.warn("host key differs from the known_hosts entry, the new key is not accepted");
			return false;
		}

		return true;
	}

	public void showMessage(String pMessage)
	{
		if(trace)
			log.trace("showMessage:" + pMessage);
	}

	public String[] promptKeyboardInteractive(
		String destination,
		String name,
		String instruction,
		String[] prompt,
		boolean[] echo)
	{
		// An empty prompt array returns null instead of an empty answer array.
		int len = prompt.length;
		String []response = new String[len];

		// With a single prompt, echo alone decides: an echoed prompt gets the user name and a
		// hidden one gets the password.
		if(len == 1)
		{
			if(echo[0])
				response[0] = user;
			else
				response[0] = password;

		}else if(len > 1){

			for(int i = 0; i < len; i++)
			{
				// Prompts are tested in the order user, password, phrase, and a hidden prompt that
				// fails the first two tests gets the password. A hidden "Passphrase:" prompt
				// therefore receives the password, while an echoed one receives the passphrase.
				String _prompt = prompt[i];

				// determine what the prompt is for
				if(_prompt != null && _prompt.toLowerCase().indexOf("user") >= 0)
				{
					response[i] = user;

				}else if((_prompt != null && _prompt.toLowerCase().indexOf("password") >= 0) || echo[i] == false){

					response[i] = password;

				}else if(_prompt != null && _prompt.toLowerCase().indexOf("phrase") >= 0){

					response[i] = passphrase;

				}else{
					// the simplest assumption. may be wrong.
					response[i] = null;
				}
			}

		}else
			return null;

		return response;
	}
}
