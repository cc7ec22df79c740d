package com.evbelix.ezcli.ui.actions;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * This is a Pure Map to the abstraction layer to the actions.  Use this to edit
 * the entries to the shared set of actions that are used by multiple classes.
 *
 *
 */
public class OWEZCDEActions extends ActionMap
{
//TODO: add new classes here to enable the use of actions from new classes.
	private static final Class[] actionClasses =
	{
		OWEZSetContextAction.class, OWEZRecAction.class, OWEZStopAction.class,
        OWEZPauseAction.class, OWEZHelpAction.class, OWEZNewSessionAction.class,
		OWEZNewScratchAction.class,
		OWEZAddXpctFailureAction.class, OWEZAddXpctResponseAction.class,
			OWEZAddXpctSendAction.class
	};

	/**
	 * Instantiates each action class and registers it under its class as key.
	 */
	public OWEZCDEActions()
	{
		super();
		Class _cls = null;
		for (int i = 0; i < actionClasses.length; i++)
		{
			_cls = actionClasses[i];
			try
			{
				// Each action is keyed by its own class, so callers fetch it with
				// get(SomeAction.class). Exceptions skip just that class. Errors from a static
				// initializer, such as a missing resource key, are not caught and abort this
				// constructor.
				put(_cls, (Action)_cls.newInstance());
			}
			catch (Exception _e)
			{
				System.out.println("Unable to Load action: " + _cls);
				_e.printStackTrace();
			}
		}
	}
}
