/*
 * A callback that receives a Response together with the Dialog it belongs to.
 */
package com.evbelix.ezcli.interfaces;

import com.evbelix.ezcli.dtdsrc.ezcli.Dialog;
import com.evbelix.ezcli.dtdsrc.ezcli.Response;

public interface IOWResponseListener
{
	public void responseFor(Dialog pDialog, Response pResponse);
}
