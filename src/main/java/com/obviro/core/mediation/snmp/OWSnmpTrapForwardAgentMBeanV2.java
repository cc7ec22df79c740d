package com.obviro.core.mediation.snmp;

import com.obviro.core.mediation.agent.OWMARequest;
import com.obviro.core.mediation.agent.OWMAResponse;
import com.obviro.core.mediation.base.OWAbstractMBean;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

/**
 * Trap forward MBean (IOWMBeanDefs.SNMP_TRAPFORWARD_EJB_DEPLOYMENT_CLASS_DEFAULT). It encodes the
 * trap described by the request's table and hands it to OWSnmpV2TrapForward:
 * FORWARDV2 sends an SNMPv2c trap, FORWARDV1 an SNMPv1 trap, and ADD TRAP sends the SNMPv1 trap
 * of the table "count" times, "interval" ms apart, from a timer.
 */
public class OWSnmpTrapForwardAgentMBeanV2 extends OWAbstractMBean
    implements IOWSnmpMediationTypeDefs, Serializable
{
	private static Logger log = Logger.getLogger(OWSnmpTrapForwardAgentMBeanV2.class);

	/**
	 * One timer for every bean of the JVM; its thread is a daemon so it does not keep the server up.
	 */
	private static Timer trapTimer = new Timer("OWTrapGenerator", true);

	@Override
	public OWMAResponse performAction(OWMARequest pRequest) throws Exception
	{
		OWMAResponse _response = new OWMAResponse(pRequest);
		String _action = (String)pRequest.getAction();
		if (log.isDebugEnabled()) log.debug("performAction: " + _action);
		Hashtable _avp = (Hashtable)pRequest.getAttrValData();

		try {
			if (_action.equals(OWSNMP_ACTION_FORWARDV2TRAP)) {
				forward(_avp, OWSnmpEncoder.encodeV2Trap((String)_avp.get("community"),
					Integer.parseInt((String)_avp.get("request-id")),
					(OWVarBindList)_avp.get("varbinds")));
			}
			else if (_action.equals(OWSNMP_ACTION_FORWARDV1TRAP)) {
				forward(_avp, encodeV1Trap(_avp));
			}
			else if (_action.equals(OWTRAP_GEN_ADD)) {
				addTrap(_avp);
			}
			else {
				_response.addStatus(new OWSnmpResponseStatus(OWSNMP_ERR_SNMP_EXCEPTION, "Invalid Action passed to Perform Action"));
			}
		}
		catch (Exception _e) {
			log.error("trap forward failed", _e);
			_response.addStatus(new OWSnmpResponseStatus(OWSNMP_ERR_SNMP_EXCEPTION, _e.toString()));
		}
		return _response;
	}

	/**
	 * The ports of the table are used when given; otherwise OWSnmpV2TrapForward's 161 and 162.
	 */
	private void forward(Hashtable pAvp, byte[] pPdu) throws Exception
	{
		String _sourceAddr = (String)pAvp.get("sourceip");
		String _destAddr = (String)pAvp.get("destip");
		OWSnmpV2TrapForward _forwarder = null;
		if (pAvp.get("sourceport") != null && pAvp.get("destport") != null) {
			_forwarder = new OWSnmpV2TrapForward(_sourceAddr, _destAddr, pPdu,
				((Integer)pAvp.get("sourceport")).intValue(), ((Integer)pAvp.get("destport")).intValue());
		}
		else {
			_forwarder = new OWSnmpV2TrapForward(_sourceAddr, _destAddr, pPdu);
		}
		_forwarder.send();
	}

	private byte[] encodeV1Trap(Hashtable pAvp)
	{
		return OWSnmpEncoder.encodeV1Trap((String)pAvp.get("community"),
			(String)pAvp.get("enterprise"),
			(String)pAvp.get("agent-addr"),
			((Integer)pAvp.get("generic")).intValue(),
			((Integer)pAvp.get("specific")).intValue(),
			((Integer)pAvp.get("timestamp")).intValue(),
			(OWVarBindList)pAvp.get("varbinds"));
	}

	/**
	 * The trap is encoded once here, so a bad table is reported in the response; the timer then
	 * only logs failed sends.
	 */
	private void addTrap(final Hashtable pAvp) throws Exception
	{
		final byte[] _pdu = encodeV1Trap(pAvp);
		final int _count = (pAvp.get("count") == null) ? 1 : ((Integer)pAvp.get("count")).intValue();
		long _interval = (pAvp.get("interval") == null) ? 0 : ((Integer)pAvp.get("interval")).intValue();
		TimerTask _task = new TimerTask() {
			private int sent = 0;
			public void run() {
				try {
					forward(pAvp, _pdu);
				}
				catch (Exception _e) {
					log.error("timed trap to " + pAvp.get("destip") + " failed", _e);
				}
				if (++sent >= _count) {
					cancel();
				}
			}
		};
		if (_interval > 0) {
			trapTimer.schedule(_task, 0, _interval);
		}
		else {
			trapTimer.schedule(_task, 0);
		}
	}
}
