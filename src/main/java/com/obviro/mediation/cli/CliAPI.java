/*
 * Runs CLI requests against a device by way of the rule engine. The request is wrapped in a
 * CliTransport, which is wrapped in a MedServerProxyParamSet addressed to the device IP and
 * partition; the proxy rule is called and the transport's response is read back from the returned
 * set. Read and configure requests differ only in the message number logged against the job. When
 * the request has a job id, its commands are logged first with hide passwords masked, and
 * afterwards any error code or error details are logged as job status messages, with hide
 * passwords masked in both the details and the response lines.
 */
package com.obviro.mediation.cli;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.job.OWJobService;
import com.obviro.core.license.IOWProductLicense;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.CliTransport;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.ErrorDetail;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.mediation.interfaces.cli.ICliAPI;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import evbelix.mediation.MedServerProxyParamSet;

public class CliAPI implements ICliAPI {
	private static Logger log = Logger.getLogger(CliAPI.class);
	
	/**
	 * Read once per instance, so later changes to the log level do not affect this flag.
	 */
	private boolean debug = log.isDebugEnabled();

	/**
	 * Message numbers passed to logJobStatusMsg to tell read runs from configure runs in the job
	 * log.
	 */
	private static int MSG_NBR_READ_COMMANDS = 1;
	
	private static int MSG_NBR_CONFIG_COMMANDS = 2;

	private OWLicenseServer licenseServer = new OWLicenseServer ();
	
	public CliAPI() {
	}

	public CliResponse readDevice(CliRequest pRequest) throws CliRequestFailedException {
		// A null or blank job id means no job exists, so nothing is logged.
		if ( pRequest.getJobId() !=null &&  pRequest.getJobId().trim().length() > 0) {
			logCommands(MSG_NBR_READ_COMMANDS, pRequest);
		}
		return process(pRequest);
	}

	public CliResponse configureDevice(CliRequest pRequest) throws CliRequestFailedException {
		if ( pRequest.getJobId() !=null &&  pRequest.getJobId().trim().length() > 0) {
			logCommands(MSG_NBR_CONFIG_COMMANDS, pRequest);
		}
		return process(pRequest);	
	}

	private CliResponse process(CliRequest pRequest) throws CliRequestFailedException {
		try {
			CliTransport _transport = new CliTransport ();
			_transport.setRequest (pRequest);
			
			// Boolean.getBoolean is true only when this system property holds "true" in any case;
			// otherwise tracing and recording are both off.
			if (Boolean.getBoolean("evbelix.ezmediation.enable.packet.level.trace")) {
				IOWProductLicense _license = licenseServer.getLicense("EZMED", "all");
				
				// A missing or invalid license turns both options on, as isTraceOptionOn returns
				// true for it.
				_transport.setTrace (isTraceOptionOn (pRequest.getAuthentication(), _license, "TRACE_REQUESTS"));
				_transport.setRecord (isTraceOptionOn (pRequest.getAuthentication(), _license, "RECORD_REQUESTS"));
			}
			else {
				_transport.setTrace (false);
				_transport.setRecord (false);
			}

			// The rule that the proxy rule runs with this transport as its parameter set.
			_transport.set_OW_RuleName ("com.obviro.mediation.cli.CliProcessRequestRule");
			
			MedServerProxyParamSet _proxy = new MedServerProxyParamSet ();
			_proxy.setDeviceIPAddress(pRequest.getAuthentication().getIPAddress());
			_proxy.setPartitionName(pRequest.getPartitionName());
			_proxy.setRuleParamSet(_transport);
			_proxy.set_OW_RuleName("evbelix.mediation.MedServerProxyRule");	
	
			OWRuleEngineClient _rec = new OWRuleEngineClient ();
			// callRule returns the parameter set after the rule ran, so the response is read from
			// the returned object, not from the one sent.
			_proxy = (MedServerProxyParamSet) _rec.callRule (_proxy);
			
			// The partition name reported back by the call is copied into the caller's request.
			pRequest.setPartitionName(_proxy.getPartitionName());
			
			_transport = (CliTransport) _proxy.getRuleParamSet();
			CliResponse _response = _transport.getResponse ();
			
			// Run before returning, so the returned response already has hide passwords masked
			// whenever a job id and errors are present.
			handleErrors (pRequest, _response);

			return _response;
		}
		catch (OWRuleEngineException e) {
			e.printStackTrace();
			throw new CliRequestFailedException ();
		} 
		catch (OWRuleException e) {
			e.printStackTrace();
			throw new CliRequestFailedException ();
		} 
		catch (OWUserException e) {
			e.printStackTrace();
			throw new CliRequestFailedException ();
		}
	}

	private void handleErrors (CliRequest pRequest, CliResponse pResponse) {
		String _jobId = pRequest.getJobId ();
		
		if (_jobId == null || _jobId.trim().length() == 0) {
			// no job to log errors against
			return;
		}
		
		int _errCode = pResponse.getErrorCode();
		OWBaseVector<ErrorDetail> _errDetails = pResponse.getErrorDetails ();
		
		// Logging goes ahead when there is a positive error code or at least one error detail.
		if (_errCode <= 0 && (_errDetails == null || _errDetails.size() == 0)) {
			// no errors to handle
			return;
		}
		
		hidePassword(pRequest, pResponse, _errDetails);

		OWJobService _jobLogger = new OWJobService ();
		OWSecurityAPI _security = new OWSecurityAPI();

		if (_errCode > 0) {
			try {
				// The response-level error is logged at level 4 under its own category and code,
				// with its parameters joined by '|' and the full device output as text.
				_jobLogger.logJobStatusMsg(_jobId,
						pResponse.getErrorCategory(), 
						4, 
						pResponse.getErrorCode(),
						formatErrorParamString(pResponse.getErrorParams()),
						getDeviceText (pResponse), _security.getUserName());
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (_errDetails != null) {
			// Each detail is logged as warning message 2 at level 3 or error message 12 at level
			// 4; a failure on one detail is printed and the loop moves on to the next.
			for (ErrorDetail _detail : _errDetails) {
				try {
					if (_detail.getIsWarning()) {
						_jobLogger.logJobStatusMsg(_jobId,
								"EZMED_CLI_WARN", 3, 2, "", getDetails (_detail), _security.getUserName());
					}
					else {
						_jobLogger.logJobStatusMsg(_jobId,
								"EZMED_CLI_ERR", 4, 12, "", getDetails (_detail),  _security.getUserName());	
					}
				} 
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private void hidePassword(CliRequest pRequest, CliResponse pResponse,
			OWBaseVector<ErrorDetail> errDetails) {
		
		// Every command with a non-blank hide password is used for masking here.
		ArrayList<Command> cmds = pRequest.getCommands().getCollection();
		ArrayList<String> hidePasswords=new ArrayList<String>();
		boolean detailsModified=false;
		boolean responseModified=false;
		
		Iterator<Command> it = cmds.iterator();
		Command cmd;
		while(it.hasNext()){
			cmd=it.next();
			// Only non-blank hide passwords are collected, so commands without one add nothing to
			// mask.
			if(StringUtils.isNotBlank(cmd.getHidePassword())){
				hidePasswords.add(cmd.getHidePassword());
			}
		}
		
		for(String hidePassword : hidePasswords){
					
			ArrayList<ErrorDetail> errorList = null;
			if(errDetails!=null){
				errorList = errDetails.getCollection();
							
				Iterator<ErrorDetail> it2 = errorList.iterator();
				while(it2.hasNext()){				
					ErrorDetail error = it2.next();					
					// Every occurrence is replaced with five asterisks; for example, hide password
					// "abc" turns command "login abc" into "login *****".
					if(error.getCommand().contains(hidePassword)){
						String cmdText = StringUtils.replace(error.getCommand(), hidePassword, "*****");
						error.setCommand(cmdText);
						detailsModified=true;
					}
				}
			}
			
			
			OWSet<String> lines = pResponse.getResponse();
			
			if(lines!=null){
				for(int i=0; i<lines.size(); i++){
					String line = lines.get(i);
					
					// Response lines are rewritten in place by index, so their order and count are
					// unchanged.
					if(line.contains(hidePassword)){
						String mod= StringUtils.replace(line, hidePassword, "*****");
						lines.set(i,mod);
						responseModified=true;
					}
					
				}
			}
			
			//update raw response and error details
			if(detailsModified){
				errDetails.setCollection(errorList);
			}
			if(responseModified){
				pResponse.setResponse(lines);
			}
			
		}
		
	}

	private String getDeviceText (CliResponse pResponse) {
		StringBuilder buff = new StringBuilder ();
		
		OWSet<String> lines = pResponse.getResponse ();
		if(lines!=null && lines.size() > 0) {
			for(String line : lines) {
				// Each line is followed by a newline; with no lines the result is an empty string.
				buff.append(line).append('\n');
			}
		}
		
		return buff.toString ();
	}
	
	private String getDetails (ErrorDetail pDetail) {
		StringBuffer _buff = new StringBuffer ();
		// Produces three lines quoting the sent command, the matched pattern and the offending
		// device line.
		_buff.append("sent command '").append(pDetail.getCommand()).append("'\n");
		_buff.append("matched pattern '").append(pDetail.getPattern()).append("'\n");
		_buff.append("on line '").append(pDetail.getLine()).append("'\n");
		
		return _buff.toString ();
	}
	
	private String formatErrorParamString (OWSet<String> pErrParams) {
		StringBuffer _buff = new StringBuffer ();
		if (pErrParams != null) {
			for (String _param : pErrParams) {
				// Parameters are joined with '|', so ["a", "b"] gives "a|b"; null or empty input
				// gives "".
				if (_buff.length() > 0) _buff.append ('|');
				_buff.append (_param);
			}
		}
		
		return _buff.toString ();
	}
	
	/**
	 * Checks whether the given trace option applies to the device, based on the
	 * license property value ('*', an IP address or a network/mask expression).
	 * Without a valid license or without the property the option is on.
	 */
	private boolean isTraceOptionOn (Authentication pAuth, IOWProductLicense pLicense, String pProperty) {
		if (pLicense == null || ! pLicense.isValidLicense()) return true;
		
		String _value = pLicense.getProperty(pProperty);
		
		if (_value != null ) {
			if (_value.equals ("*") || _value.equals (pAuth.getIPAddress())) return true;
				
			int _pos = _value.indexOf ('/');
			if (_pos != -1) {
				try {
					String _ip = _value.substring(0,_pos);
					String _mask = OWIPUtility.ipIntMaskToStr(Integer.parseInt(_value.substring(_pos+1)));
					
					if (debug) log.debug ("isTraceOptionOn[" + pAuth.getIPAddress() + "] checking ip[" + _ip + "] mask[" + _mask + "]");
					
					String _traceNetAddr = OWIPUtility.createNetworkAddress(_ip,_mask);
					String _destNetAddr = OWIPUtility.createNetworkAddress(pAuth.getIPAddress(),_mask);
					
					if (debug) log.debug ("isTraceOptionOn[" + pAuth.getIPAddress() + "] traceNetAddr[" + _traceNetAddr + "] destNetAddr[" + _destNetAddr + "]");
					
					// The option is on when the device address and the configured address reduce
					// to the same network address under that mask.
					return _traceNetAddr.equals(_destNetAddr);
				}
				catch (Exception e) {
					// problem processing subnet expression
					log.warn ("problem checking network/mask: " + _value);
					if (debug) e.printStackTrace ();
					return false;
				}
			}
			
			if (debug) log.debug ("isTraceOptionOn[" + pAuth.getIPAddress() + "] did not match '" + _value + "'");
			// A value that is not "*", not the device address and holds no '/' turns the option
			// off.
			return false;
		}
		
		return true;
	}

	/**
	 * Static, so callers can log commands without an instance; any failure is printed and
	 * swallowed, so logging never stops the request.
	 */
	public static void logCommands(int pMsgNbr, CliRequest pRequest) {
		try {
			StringBuffer _buff = new StringBuffer();
			ArrayList _cmds = pRequest.getCommands().getCollection();
			for (int i=0;i< _cmds.size();i++) {
				Command _cmd = (Command) _cmds.get(i);
				String sendCommand=_cmd.getCommand();
				// Unlike hidePassword, this masks with a fixed run of X characters and skips only
				// a null hide password.
				if(_cmd.getHidePassword() != null) {
					String hidepassword=_cmd.getHidePassword();
					 sendCommand = StringUtils.replace(sendCommand, hidepassword, "XXXXXXXXX");
				}
				_buff.append(sendCommand).append('\n');
			}
			OWSecurityAPI _security = new OWSecurityAPI();

			OWJobService _jobLogger = new OWJobService ();
			// Logged at level 2 under the message number given, with one command per line and no
			// parameters.
			_jobLogger.logJobStatusMsg(pRequest.getJobId(), "EZMED_CLI", 2, pMsgNbr, null, _buff.toString(), _security.getUserName());
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	}

}
