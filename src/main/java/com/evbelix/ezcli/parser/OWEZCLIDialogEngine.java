package com.evbelix.ezcli.parser;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.expectj.ExpectJ;
import com.obviro.expectj.ExpectJCase;
import com.obviro.expectj.ExpectJEvent;
import com.obviro.expectj.ExpectJException;
import com.obviro.expectj.ExpectJFactory;
import com.obviro.expectj.IExpectJ;
import com.obviro.expectj.IExpectJFilter;
import com.obviro.expectj.IExpectJListener;
import com.obviro.expectj.MatchInfo;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEvent;
import com.evbelix.ezcli.common.OWEZBeanWrapper;
import com.evbelix.ezcli.common.OWEZUtil;
import com.evbelix.ezcli.common.OWXMLUtil;
import com.evbelix.ezcli.dtdsrc.ezcli.Dialog;
import com.evbelix.ezcli.dtdsrc.ezcli.Login;
import com.evbelix.ezcli.dtdsrc.ezcli.Logout;
import com.evbelix.ezcli.dtdsrc.ezcli.MatchValue;
import com.evbelix.ezcli.dtdsrc.ezcli.Parse;
import com.evbelix.ezcli.dtdsrc.ezcli.Regexp;
import com.evbelix.ezcli.dtdsrc.ezcli.RuleParsing;
import com.evbelix.ezcli.dtdsrc.ezcli.Send;
import com.evbelix.ezcli.dtdsrc.ezcli.Xpct;
import com.evbelix.ezcli.dtdsrc.ezcli.XpctFailure;
import com.evbelix.ezcli.dtdsrc.ezcli.XpctResponse;
import com.evbelix.ezcli.expectj.ExpectJFilter;
import com.evbelix.ezcli.interfaces.IOWResponseFormatter;
import com.evbelix.ezmediation.exceptions.OWEZParserException;
import com.evbelix.ezmediation.exceptions.OWEZParserLoginException;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.REMatch;
import gnu.regexp.RESyntax;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

import evbelix.availability.OWAppServerHighAvailabilityEvent;
import evbelix.ezmediation.EZCLISessionEvent;
import evbelix.ezmediation.EZRuleParsingEvent;
import evbelix.ezmediation.OWEZAuthentication;

public class OWEZCLIDialogEngine implements IExpectJListener, Serializable
{
	
	private static final String STR_TRUE = "true";
	private static final String STR_FALSE = "false";
	private static final int DEFAULT_TIMEOUT = Integer.getInteger("evbelix.ezmediation.ezcli.default.timeout",3000);
	private static final Integer EXIT_CASE_ID = new Integer(911);
	
	private Logger log = Logger.getLogger(OWEZCLIDialogEngine.class);
	private boolean safeDebug = log.isDebugEnabled();
	
	private boolean trace = false;
	private static final boolean isAppServer = OWAppServerUtility.currentProcessOnServer();

	private static int engineCount = 1;
	private int engineNo = 0;
	
	private boolean initialised = false;
	private boolean sessionQuestionable = false;

	
	private IExpectJ expectJ = null;
	private String termChars = null;
	private String escapedTermChars = null;

	
	private IOWResponseFormatter formatter  = null;
	
	private ExpectJCase promptCase = null;
	
	private long lastDeltaTime = 0;
	
	private Login loginInfo = null;

	private OWEZAuthentication authBean = null;

	private String requestXML = null;

	
	private boolean includeCR = false;
	
	private IOWRuleEngineClient ruleEngineClient = null;
	private boolean sessionTimeout = false;
	
	private Logout logoutSeq = null;
	private String sessionKey = null;
	
	private boolean terminationPending = false;

	private OWEZCLIDialogEngine(boolean pTrace){
        engineNo=engineCount++;
		trace = pTrace;
	}
	public static OWEZCLIDialogEngine createInstance(boolean pTrace){
		return new OWEZCLIDialogEngine(pTrace);
	}
	
	public static OWEZCLIDialogEngine createInstance(){
		return new OWEZCLIDialogEngine(false);
	}
	
	public void setExpectJ(IExpectJ pExpectJ) {
		this.expectJ = pExpectJ;
		this.initialised = true;
	}
	
	private long getDeltaTime() {
		long now = System.currentTimeMillis();
		long delta = now - lastDeltaTime;
		lastDeltaTime = now;
		return delta;
	}
	
	private void processActionsNode(List pActions)throws OWEZParserException
	{
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] processActionsNode() Enter");
		}
		Iterator it = pActions.iterator();
		while(it.hasNext() && !terminationPending){
			Object action =  it.next();
			Class actionCls = action.getClass();
			
			if(actionCls == Send.class){
				if("true".equalsIgnoreCase(((Send)action).getRepetitive()))
				{
					if(safeDebug)
					{
						log.debug("processActionsNode: REPETITIVE");
					}
					Object nextAction = it.hasNext()?it.next():null;
					String text = ((Send)action).getText();
					StringTokenizer cmdTokens = new StringTokenizer(text,OWEZBeanWrapper.SENDCMD_SEPARATOR);
					String cmd = null;
					while(cmdTokens.hasMoreTokens() && !terminationPending)
					{
						cmd = cmdTokens.nextToken();
						((Send)action).setText(cmd);

						if(trace)
						{
							log.debug("Session["+sessionKey+"] Sending >>> " + ((Send)action).getText());
						}
						processSendNode((Send)action);
						if(nextAction != null && nextAction.getClass() == Xpct.class){
							if(safeDebug)
							{
								log.debug("Session["+sessionKey+"] Process Xpct Node");
							}
							processXpctNode((Xpct)nextAction);
						}
					}
					((Send)action).setText(text);
					if(nextAction != null && nextAction.getClass() != Xpct.class)
					{
						processActionsNode(Collections.singletonList(nextAction));
					}
				}
				else
				{

					if(trace)
					{
						log.debug("Session["+sessionKey+"] Sending >>> " + ((Send)action).getText());
					}
					processSendNode((Send)action);
				}
			}
			else if(actionCls == Xpct.class)
			{
				if(safeDebug)
				{
					log.debug("Session["+sessionKey+"] Xpecting Response");
				}
				processXpctNode((Xpct)action);
			} 
			else
			{
				log.warn("Session["+sessionKey+"] unresolved action skipped: " + actionCls.getName());
			}
		}
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] processActionsNode() Exit");
		}
	}
	
	private void processLogoutNode(Logout pLogout)throws OWEZParserException
	{
		
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] processLogoutNode() Enter");
		}
		if(initialised)
		{
			if(safeDebug)
			{
				log.debug("Session["+sessionKey+"] Calling Logout Actions...");
			}
		
			List actions = pLogout.getActions().getSendOrXpctOrActionref();
			if(null!=actions && !actions.isEmpty())
			{
				try{
					processActionsNode(actions);
				}
				catch(OWEZParserException ez)
				{
					if(initialised)
					{
						throw ez;
					}
				}
				finally
				{
					// the expect session is always killed after the logout actions
					if(safeDebug)
					{
						log.debug("Session["+sessionKey+"] call killExpectSession()");
					}
					killExpectSession();
				}
			}
		}
	}
	private void processSendNode(Send pSend)throws OWEZParserException
	{
		String cmd = pSend.getText();
		if(cmd != null)
		{
			try
			{
				if(includeCR)
				{
					if(safeDebug)
					{
						log.debug("Session["+sessionKey+"] Updating CMD with CR/LF");
					}
					cmd = updateCmdWithCRLF(cmd);
					cmd = cmd+ getUnEscapedTermChars();

				}
				else
				{
					if(safeDebug)
					{
						log.debug("Session["+sessionKey+"] Sending Cmd without CR");
					}
					cmd = trimTermChars(cmd)+getUnEscapedTermChars();
				}
				String undoEncodeStr = OWEZUtil.undoEncode(cmd);	
				if(trace)
				{
					log.debug("Session["+sessionKey+"] SEND: '" + cmd+"'");
					log.debug("Session["+sessionKey+"] COMMAND DUMP\n"+ OWXMLUtil.getStringDump(undoEncodeStr));
				}
				this.expectJ.send(undoEncodeStr);
			}
			catch(ExpectJException ez)
			{
				throwException(ez);
			}
		}
		else
		{
			log.error("Session["+sessionKey+"] Error - CMD NULL");
			Object[] args = {pSend.getName()};
			throwException(10100, 2, args);
		}
	}
	public String updateCmdWithCR(String pCmd)
	{
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] updateCmdWithCR");
		}
		boolean done = false;
		StringBuffer cmdBuffer = new StringBuffer();
		try
		{
			RE crExp = new RE(OWEZUtil.CR_TAG);
			String cmd = pCmd;
			while(!done)
			{
				REMatch crMatch = crExp.getMatch(cmd);
				if(crMatch != null)
				{
					cmdBuffer.append(cmd.substring(0,crMatch.getStartIndex()) + "\r");
					cmd = cmd.substring((crMatch.getStartIndex())+(OWEZUtil.CR_TAG.length()),cmd.length());
					continue;
				}
				else
				{
					cmdBuffer.append(cmd);
					done= true;
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return cmdBuffer.toString();
	}
	public String updateCmdWithLF(String pCmd)
	{
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] updateCmdWithLF");
		}
		boolean done = false;
		StringBuffer cmdBuffer = new StringBuffer();
		try
		{
			RE crExp = new RE(OWEZUtil.LF_TAG);
			String cmd = pCmd;
			while(!done)
			{
				REMatch crMatch = crExp.getMatch(cmd);
				if(crMatch != null)
				{
					cmdBuffer.append(cmd.substring(0,crMatch.getStartIndex()) + "\n");
					cmd = cmd.substring((crMatch.getStartIndex())+(OWEZUtil.LF_TAG.length()),cmd.length());
					continue;
				}
				else
				{
					cmdBuffer.append(cmd);
					done= true;
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return cmdBuffer.toString();
	}
	
	
	public String updateCmdWithCRLF(String pCmd)
	{
		return updateCmdWithLF(updateCmdWithCR(pCmd));
	}
	
	private void throwException(int pMsg,int pSeverity,Object[] pParams,boolean pLoginFailure)throws OWEZParserException
	{
		Vector errParams = new Vector();
		if(pParams != null)
		{
			for(int i=0;i<pParams.length;i++)
			{
				errParams.addElement(pParams[i]);
			}
			this.sessionQuestionable = true;	
		}
		String result = null;
		try
		{
			result = formatter.getResponseXML();
		}
		catch(Exception ez)
		{
		}
		if(pLoginFailure)
		{
			throw new OWEZParserLoginException(this,pMsg,pSeverity,errParams,result);
		}
		else
		{
			throw new OWEZParserException(this,pMsg,pSeverity,errParams,result);
		}
	}
	private void throwException(int pMsg,int pSeverity,Object[] pParams)throws OWEZParserException
	{
		throwException(pMsg,pSeverity,pParams,false);
	}
	private void throwException(Throwable pException)throws OWEZParserException
	{
		this.sessionQuestionable = true;
		String result = null;
		try
		{
			result = formatter.getResponseXML();
		}
		catch(Exception ez)
		{
		}
		throw new OWEZParserException(pException,this,result);
	}
	
	private void processLoginNode(Dialog pDialog)throws OWEZParserException
	{
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] processLoginNode() Enter");
		}
		if(!initialised)
		{
			if(pDialog.getLogin()!= null)
			{
				this.loginInfo = pDialog.getLogin();
			}
			if(loginInfo == null)
			{
				log.error("Session["+sessionKey+"] Login Dialog Not Found");
				Object[] args = {requestXML};
				throwException(10009, 3, args,true);
			}
			String cmdLine = OWAppMapping.getCmdLine(loginInfo.getApplication().trim());
			if(safeDebug)
			{
				log.debug("Session["+sessionKey+"] COMMAND LINE='" + cmdLine + "'");
			}
			if(cmdLine == null || cmdLine.length()==0)
			{
				log.error("Session["+sessionKey+"] CMD NULL");
				Object[] args = {loginInfo.getName(),requestXML};
				throwException(10008, 3, args);
			}
			String cmdArgs = loginInfo.getCmdArgs();
			if(cmdArgs!=null && cmdArgs.length()>0)
			{
				cmdLine += (" " + cmdArgs);
			}
			createPromptCase(this.loginInfo);
			setTermChars(loginInfo.getLoginTermChars());
			if(safeDebug)
			{
				log.debug("Session["+sessionKey+"] Initializing Application");
			}
			initializeApplication(cmdLine);
			try
			{
				if(safeDebug)
				{
					log.debug("Session["+sessionKey+"] Process Action Node");
				}
				processActionsNode(loginInfo.getActions().getSendOrXpctOrActionref());
				if(safeDebug)
				{
					log.debug("Session["+sessionKey+"] Process Action Node...Done");
				}
			}
			catch(OWEZParserException ez)
			{
				log.warn("Session["+sessionKey+"] Failed the login sequence, Killing Session");
				killExpectSession();
				throw new OWEZParserLoginException(ez,this,10101, 2,ez.getSubstList(), ez.getPartialResponse());
			}
			setTermChars(loginInfo.getSessionTermChars());
		}
		if(!this.initialised)
		{
			this.loginInfo = null;
			Object[] args = {pDialog.getName(), requestXML};
			throwException(10007, 3, args, true);
		}
	}
	public void performLogin(Login pLogin)throws OWEZParserException
	{
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] performLogin");
		}
		if(pLogin != null)
		{
			if(trace)
				log.debug("Login Dialog :" + pLogin.toString());

			this.formatter = new OWResponseFormatter(){
				public void addScreenOutput(String pText){}
			};
			Login login = pLogin;
			createPromptCase(login);
			setTermChars(login.getLoginTermChars());
			processActionsNode(login.getActions().getSendOrXpctOrActionref());
			setTermChars(login.getSessionTermChars());
		}
		else
		{
			log.error("performLogin: Login was null!");
		}
	}
	
	private String toStringExpCaseList(List pExpCaseList)
	{
		StringBuffer sb = new StringBuffer();
		ExpectJCase el = null;
		Iterator it = pExpCaseList.iterator();
		while(it.hasNext())
		{
			el = (ExpectJCase)it.next();
			sb.append("    Pattern: ");
			sb.append(OWEZUtil.escapeString(el.getPattern()));
			sb.append("\tResponse Code:");
			sb.append(el.getResponse());
			sb.append("\n");
		}
		return sb.toString();
	}
	private ExpectJCase attemptMatch(List pExpCaseList, Map pMapIdToCase) throws OWEZParserException {
		if(safeDebug) {
		   log.debug("Session["+sessionKey+"] attemptMatch() Enter Connected:"+initialised);
		}
		ExpectJCase matchedCase = null;
		try {
			if(initialised) {
				int matchId = -1;
				if(safeDebug){
				   log.debug("Session["+sessionKey+"] Matching Expect Cases Connected:"+initialised);
				}
				matchId = expectJ.expect( pExpCaseList);
				if(matchId < 0) {
					if(safeDebug){
					   log.debug("Session["+sessionKey+"] attemptMatch() Failed");
					}
					String buffer = "";
					if(trace) {
						if(expectJ instanceof ExpectJ) {
							buffer = ((ExpectJ)expectJ).getBuffer();
							if(null != buffer && buffer.length()>1024) { 
								buffer = buffer.substring(0,1024);
							}							
							buffer = "BEGIN Buffer Contents Session:"+sessionKey+"\n"+
											   "Match Exp:"+toStringExpCaseList(pExpCaseList)+"\n"+
											    buffer+"\nEND Buffer Contents===========================================";
						}
					}
					
					Object[] args = {toStringExpCaseList(pExpCaseList),buffer};
					throwException(10101, 2, args);
				} else {
					if(safeDebug){
					   log.debug("Session["+sessionKey+"] attemptMatch() Match Found");
					}
					MatchInfo matchInfo = expectJ.getMatchInfo();
					String preMatch = matchInfo.getPreMatch();
					String output = "";
					if(isAppServer || preMatch != null){
						output = (preMatch == null ? "" : preMatch) + matchInfo.getMatch();
					} else {
						output = matchInfo.getMatch();
					}
					formatter.addScreenOutput(output);
					if(trace)
						log.debug("Session["+sessionKey+"] RXD: '"+output+"'");
					matchedCase = (ExpectJCase)pMapIdToCase.get(new Integer(matchId));
					if(trace){
						log.debug("Session["+sessionKey+"] [XPCT:Match ("+getDeltaTime()+"ms)]: Pattern: "+(null != matchedCase?matchedCase.getPattern():(getPromptCase().getPattern())+"(Prompt)"));
					}
				}
			} else {
				throwException(10501, 3, null);
			}
		} catch (ExpectJException ez) {
			throwException(ez);
		}
		return matchedCase;
	}
		
	private boolean populateExpectCases(Xpct pXpct, Map pMapCaseToXpct, Map pMapIdToCase ) throws OWEZParserException {
		if(safeDebug){
		   log.debug("Session["+sessionKey+"] populateExpectCases() Enter");
		}
		int id = 1;
		Iterator it = null;
		boolean repetitive=false;
		pMapCaseToXpct.clear();
		pMapIdToCase.clear();
		it = pXpct.getXpctFailure().iterator();
		while(it.hasNext()) {
			XpctFailure failure = (XpctFailure)it.next();
			ExpectJCase expCase = processXpctFailureNode(failure, id);
			//the set is repetitive if any case is
			repetitive |= STR_TRUE.equalsIgnoreCase(failure.getRepetitive());
			pMapCaseToXpct.put(expCase,failure);
			pMapIdToCase.put(new Integer(id),expCase);
			id++; 
		}
		it = pXpct.getXpctResponse().iterator();
		while(it.hasNext()) {
			XpctResponse response = (XpctResponse)it.next();
			ExpectJCase expCase = processXpctResponseNode(response, id );
			//the set is repetitive if any case is
			repetitive |= STR_TRUE.equalsIgnoreCase(response.getRepetitive());
			pMapCaseToXpct.put(expCase,response);
			pMapIdToCase.put(new Integer(id),expCase);
			id++;
		}
        String exitPattern = pXpct.getExitPattern();
        boolean noExitDefined = null==exitPattern || exitPattern.length()==0;
        ExpectJCase exitCase = noExitDefined?getPromptCase():new ExpectJCase(exitPattern,EXIT_CASE_ID.intValue());
		if(repetitive && pMapIdToCase.size()==1) {
			ExpectJCase expCase = (ExpectJCase)pMapIdToCase.get(new Integer(1));
			if(expCase != null && expCase.getPattern().equals(".*")) {
				pMapIdToCase.put(new Integer(0),exitCase);
			}
		}
		pMapIdToCase.put(EXIT_CASE_ID,exitCase);
		if(safeDebug){
		   log.debug("Session["+sessionKey+"] populateExpectCases() Num Cases: "+pMapCaseToXpct.size());
		}
		return repetitive;
	}




	
	private void processXpctNode(Xpct pXpct) throws OWEZParserException {
		if(safeDebug)
		{
			log.debug("processXpctNode: Session:"+sessionKey+" processXpctNode() Enter");
		}
		Map mapIdToCase = new TreeMap();
		Map mapCaseToXpct = new HashMap();
			
		if(null != pXpct) {
			String strtimeOut = pXpct.getTimeout();
			int timeout = DEFAULT_TIMEOUT;
			if(strtimeOut != null) {
				strtimeOut = strtimeOut.trim();
				if(strtimeOut.length()>0) {
					try {
						timeout = Integer.parseInt(strtimeOut);
					} catch(Exception ez){}
				}
			}
			//Set chunk term char, if any
			String chunkStr = pXpct.getChunkTerm();
			char chunk = (chunkStr!=null&&chunkStr.length()>0)?chunkStr.charAt(0):'\n';
			expectJ.setChunkTermChar(chunk);
			
			if(timeout < DEFAULT_TIMEOUT) {
				timeout = DEFAULT_TIMEOUT;
			}
			expectJ.setTimeout(timeout);
			populateExpectCases(pXpct,mapCaseToXpct,mapIdToCase);
		}
		
		List expCaseList = new ArrayList(mapIdToCase.values());
		boolean done = false;
		boolean isExitCase = false;
		Object xpctCase = null;
		ExpectJCase matchingCase = null;
		
		while(!done) {
			if(safeDebug)
			{
				log.debug("processXpctNode: Session:"+sessionKey+" calling attemptMatch()");
			}
			matchingCase = attemptMatch(expCaseList, mapIdToCase);
			if(safeDebug)
			{
				log.debug("processXpctNode: Session:"+sessionKey+" calling attemptMatch()...Done");
			}
			if(matchingCase != null)
			{
				int type = matchingCase.getExpType();
				// 0x20 marks a termination case
				if((type & 0x20) == 32)
                {
                    	terminationPending = true;
                }
			}
			if(terminationPending)
			{
				if(safeDebug)
				{
					log.debug("processXpctNode: Session:"+sessionKey+" Matched on termination case");
				}
				done = true;
			}
			else
			{
	            xpctCase = mapCaseToXpct.get(matchingCase);
	            isExitCase = (xpctCase==null);
	            if(safeDebug)
	            {
	            	log.debug("processXpctNode: Session:"+sessionKey+" Matched on Exit Case:"+isExitCase);
	            }
	            done = isExitCase || processMatchingCase(xpctCase);
			}
		}
	}

	private void createPromptCase(Login pLogin)
	{
		if(pLogin!=null)
		{
			String prompt = pLogin.getPrompt();
			if(prompt!=null && prompt.length()>0)
			{
				this.promptCase = new ExpectJCase(prompt,0,1);
			}
			else
			{
				log.warn("createPromptCase: Problem creating prompt case.");	
			}
		}
		else
		{
			log.error("createPromptCase: pLogin was null!");
		}
	}

	private ExpectJCase getPromptCase()throws OWEZParserException
	{
		if(null==this.promptCase)
        {
            Object[] args = {this.loginInfo.getName(),requestXML};
            throwException(10010, 3, args);
        }
        return this.promptCase;
	}
	private boolean processMatchingCase(Object pMatchingCase) throws OWEZParserException {
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] processMatchingCase() Enter");
		}
		boolean nonRepMatch = false;
		boolean subRequested = false;
        if(pMatchingCase.getClass() == XpctFailure.class) {
        	XpctFailure xf = (XpctFailure)pMatchingCase;			
        	String attrName = xf.getAttrname() , clsName = xf.getClassname();
        	subRequested = (null!=attrName && null!=clsName && attrName.length()>0 && clsName.length()>0);
			if(subRequested) {
				formatter = formatter.createSubElement(attrName,clsName);
			}
			nonRepMatch = parseFailure(xf);							
        } else {
        	XpctResponse xr = (XpctResponse)pMatchingCase;
        	if(safeDebug)
        	{
        		log.debug("Session["+sessionKey+"] [XPCTRESPONSE:"+xr.getName()+"("+getDeltaTime()+"ms): Match on pattern: \""+xr.getPattern()+"\"");
        	}
        	String attrName = xr.getAttrname() , clsName = xr.getClassname();
			subRequested = (null!=attrName && null!=clsName && attrName.length()>0 && clsName.length()>0);
			if(subRequested) {
				formatter = formatter.createSubElement(attrName,clsName);
			}
			nonRepMatch = parseMatch(xr);
        }							
        if(subRequested) { 
        	formatter = formatter.getParentFormatter();
        }
		return nonRepMatch;
		
	}

	
	private boolean parseFailure(XpctFailure pXpctFailure) throws OWEZParserException {
		boolean nonRepMatch = false;
		if(pXpctFailure != null){
			if(safeDebug)
			{
				log.debug("parseFailure() " + pXpctFailure.getName());
			}
			List parseList = pXpctFailure.getParse();
			if(parseList!=null && parseList.size()>0)
			{
				processParsesNode(parseList);
			}
			if(pXpctFailure.getActions() != null)
			{
				List actions =  pXpctFailure.getActions().getSendOrXpctOrActionref();
				if(actions.size()>0) {
					processActionsNode(actions);
				}
			}
			nonRepMatch = !STR_TRUE.equalsIgnoreCase(pXpctFailure.getRepetitive());
		}
		return nonRepMatch;
	}

	
	private boolean parseMatch(XpctResponse pXpctResponse) throws OWEZParserException {
		
		boolean nonRepMatch = false;
		if(safeDebug)
		{
			log.debug("parseMatch: Session:"+sessionKey+"::parseMatch() " + pXpctResponse.getName());
		}
		List parseList = pXpctResponse.getParse();
		if(parseList != null && parseList.size()>0)
		{
			processParsesNode(parseList);
		}
		
		if(pXpctResponse.getActions() != null)
		{
			List actions = pXpctResponse.getActions().getSendOrXpctOrActionref();
			if(actions.size()>0) {
				processActionsNode(actions);
			}
		}
		nonRepMatch = !STR_TRUE.equalsIgnoreCase(pXpctResponse.getRepetitive());
		return nonRepMatch;
	}
	
	
	private ExpectJCase processXpctResponseNode(XpctResponse pXpctResponse,int id) throws OWEZParserException {
		
		String pattern = unescapeXMLString(pXpctResponse.getPattern());
		int type = -1;
		try {
			String str = pXpctResponse.getRegexpType();
			if (null!=str && str.trim().length()!=0) {
				type = Integer.parseInt(str);
			} else {
				type = 3;
			}
		} catch(NumberFormatException ez) {
			type = 3;
		}
		if(safeDebug)
		{
			log.debug("processXpctResponseNode: pattern:"+OWEZUtil.escapeString(pattern)+" repetitive: "+STR_TRUE.equalsIgnoreCase(pXpctResponse.getRepetitive()));
		}
		return new ExpectJCase(pattern,id,type);
	}
	
	private ExpectJCase processXpctFailureNode(XpctFailure pXpctFailure, int id) throws OWEZParserException {
		
		String pattern = unescapeXMLString(pXpctFailure.getPattern());
		int type = -1;
		try {
			String str = pXpctFailure.getRegexpType();
			if (null!=str && str.trim().length()!=0) {
				type = Integer.parseInt(str);
			} else {
				type = 3;
			}
		} catch(NumberFormatException ez) {
			type = 3;
		}
		if(safeDebug)
		{
			log.debug("processXpctFailureNode  pattern:"+OWEZUtil.escapeString(pattern)+" repetitive: "+STR_TRUE.equalsIgnoreCase(pXpctFailure.getRepetitive()));
		}
		return new ExpectJCase(pattern,id,type);
	}

	
	private void processParsesNode(List pParses)throws OWEZParserException
	{
		Iterator it = pParses.iterator();
		while(it.hasNext())
		{
			processParseNode((Parse)it.next());
		}
	}
	
	private void processParseNode(Parse pParse) throws OWEZParserException 
	{
		
		boolean matchValueExpected = false;
		String attribute = null;
		List regexpList = null;
		List matchValues =null;
		RuleParsing ruleParsing = null;
		Regexp regexp = null;
		String pattern = null;
		String value = "";
		Map matchList = null;
		
		String buffer = null;
		RE expr = null;
		if(null != (buffer = expectJ.getMatchInfo().getMatch())) {
			attribute = pParse.getAttrname();
			regexpList = pParse.getRegexp();
			matchValues = pParse.getMatchValue();
			try{
				ruleParsing =pParse.getRuleParsing();
			}catch(Throwable e)
			{
			}
			
			
			if(matchValues != null && matchValues.size() > 0)
			{
				matchList = processMatchValuesNode(matchValues);
				matchValueExpected = matchList.size()>0;
			}
		
			if(ruleParsing != null)
			{
				String ruleName = ruleParsing.getRuleName();
				IOWBaseBean response = null;
				if(ruleName == null)
				{
					log.error("Error:Rule Name not defined for the tag RuleParsing");
					Object[] args = {"RuleParsingTag->RuleName"};
					throwException(10011, 3, args);
				}
				try{
									 
					EZRuleParsingEvent event = new EZRuleParsingEvent();
					event.setTelnetResponse(buffer);
					getRuleEngineClient().callRule(ruleName,event);
					response = event.getParsedResult();
					value = response.toXML();		
				}
				catch(OWRuleEngineException e){
					this.ruleEngineClient = null;
					log.error("Error:Failed calling the EZCLI parsing rule :"+ruleName);
					e.printStackTrace();
					throwException(e);
				}
				catch(Exception e){
									log.error("Error:Failed calling the EZCLI parsing rule :"+ruleName);
									throwException(e);
				}
				 
			}
			
			if(regexpList != null) {
				Iterator it = regexpList.iterator();
			
				while(it.hasNext()) {
					
					regexp = (Regexp)it.next();
					pattern = unescapeXMLString(regexp.getText());
					if(regexp != null && buffer != null) {
						if(regexp.getText().equals(".*")) {
							value = buffer;
							continue;
						}
					
						try	{
							if(safeDebug)
							{
								log.debug("New RE("+pattern+")");
							}
							expr = new RE(pattern, 8, RESyntax.RE_SYNTAX_PERL5_S);
						}catch(REException ee) {
						throwException(ee);	
					}
								
						if(trace)
						{
								log.debug("    Applied regex:"+OWXMLUtil.getStringDump(regexp.getText()));
								log.debug("    result:"+OWXMLUtil.getStringDump(buffer));
						}
						REMatch match= expr.getMatch(buffer);     	   
						if (match != null) {
							buffer = match.toString();
							value = buffer;
							if(trace)
								log.debug("   matched " + match);
						} else {
							if(trace)
								log.debug("   match failed " + match);
							buffer = null;
						}
					}
				}
			}
			if(matchValueExpected)
			{
				String newValue = (String)matchList.get(value);
				if(trace)
				{
					log.debug(" matchList value " + newValue + " found for " + value);
				}
				if(newValue != null) {
					value = newValue;
				}
			}
			if(trace)
			{
				log.debug("Adding prop '" + attribute + "'");
			}
			formatter.addProperty(attribute, value);
		}
	}
	
	
	private IOWRuleEngineClient getRuleEngineClient()
	throws OWRuleEngineException
	{
		if(ruleEngineClient == null)
		{
			ruleEngineClient = new OWRuleEngineClient();
			
		}
		return ruleEngineClient;
	}
	
	private Map processMatchValuesNode(List pMatchValues) throws OWEZParserException {
		Map retMatchList = new HashMap();
		Iterator it = pMatchValues.iterator();
		while(it.hasNext()) {
			retMatchList.putAll(processMatchValueNode((MatchValue)it.next()));
		}
		return retMatchList;
	}
		
	
	
	private Map processMatchValueNode(MatchValue pMatchValue) throws OWEZParserException {
		Map retMatchList = new HashMap();
		//the parsed value that equals the match text is replaced by the matchValue's value
		if(pMatchValue.getMatch() != null)
		{
			retMatchList.put(unescapeXMLString(pMatchValue.getMatch().getText()), pMatchValue.getValue());
		}
		return retMatchList;
	}
	
	public String getSessionKey()
	{
		return this.sessionKey;
	}
	
	public java.io.Serializable parse(OWEZAuthentication pAuthBean,String pRequestXML) throws OWEZParserException {
		this.authBean  = pAuthBean;
		this.requestXML = pRequestXML;
		String result = null;
		if(this.authBean!=null)
		{
			try
			{
				this.includeCR = authBean.getIncludeCR();
				this.sessionTimeout = authBean.getSessionTimeout();
				sessionKey = authBean.getDeviceID()+"|"+authBean.getDeviceID2()+"|"+authBean.getUserName()+"|"+authBean.getConnectID();
			}
			catch(Throwable e)
			{
				this.includeCR = false;
			}
		}
		
		long time = System.currentTimeMillis();
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] parse Engine # "+engineNo+" processing request....");
		}
		Dialog dlg = (Dialog) OWXMLUtil.unmarshalJAXB(pRequestXML,Dialog.class);
		result = parse(dlg);
		if(result != null && authBean != null && authBean.getNullCharCheck())
		{
			result  = result.replace('\u0000',' ');
		}

		if(trace){
			log.debug("Session["+sessionKey+"] Returning:\n"+ result);
		}
		time = System.currentTimeMillis()-time;
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] parse: finished processing in "+time+"ms.");
		}
		return result;
	}
	private String parse(Dialog pDialog) throws OWEZParserException {
		if(trace)
		{
			log.debug("Session["+sessionKey+"] Engine # "+this.engineNo+"  Parsing.....\n"+OWXMLUtil.marshalJAXB(pDialog));
		}
		//turn screen output on/off per dialog	
		formatter = STR_FALSE.equalsIgnoreCase(pDialog.getScreenOutput())? new OWResponseFormatter() { 
			public void addScreenOutput(String pText) {}
		} :new OWResponseFormatter();
		
		lastDeltaTime=System.currentTimeMillis();
		if(this.sessionQuestionable) {
			log.warn("Session["+sessionKey+"] "+"Session Questionable...");
			assertActiveSession();
		}
		String result=null;
		this.terminationPending = false;
		try {
			if(!initialised) {
				if(safeDebug)
				{
					log.debug("Session["+sessionKey+"] Session needs login");
				}
				processLoginNode(pDialog);
			}
			else
			{
				if(safeDebug)
				{
					log.debug("Session["+sessionKey+"] Session already logged IN");
				}
			}
			if(!terminationPending)
			{
				processActionsNode(pDialog.getActions().getSendOrXpctOrActionref());
			}
			if(!terminationPending)
			{
				if(!this.sessionTimeout)
				{
					processLogoutNode(pDialog.getLogout());
				}
				else
				{
					this.logoutSeq = pDialog.getLogout();
					this.expectJ.startIdle();
				}
					
			}
			try
			{
				result = formatter.getResponseXML();
			}
			catch(Exception e)
			{
				sessionQuestionable = true;
				throw new OWEZParserException(e,this,null);
			}		
		} catch(OWEZParserException ez) {
			if(safeDebug)
			{
				log.debug("parse: killing ExpectJ Session",ez);
			}
			killExpectSession();
			throw ez ;
		}
		if(terminationPending)
		{
			//If we are dealing with termination, always kill the session
			killExpectSession();
		}

		return result;
	}

	private String unescapeXMLString(String pXMLValue) {
		String s = pXMLValue;
		if(null!= pXMLValue) {
			s = OWEZUtil.replaceSubs(s,"\\r", "\r");
			s = OWEZUtil.replaceSubs(s,"\\n", "\n");
		}
		return s;
	}
	
	private String  trimTermChars(String pCommand)
	{
		String str = pCommand.replace('\n',' ');
		str = str.replace('\r',' ');
		return str;
	}

	private void setTermChars(String pTermChars){
		this.termChars = pTermChars;
		escapedTermChars = null;
	}

	private String getUnEscapedTermChars() {
		if(null == escapedTermChars) {
			escapedTermChars = OWEZUtil.unescapeString(termChars);
		}
		return escapedTermChars;
	}

	private void initializeApplication(String pApplication)throws OWEZParserException {
			if(pApplication.length()!=0 || expectJ==null){
				if(safeDebug)
				{
					log.debug("Session["+sessionKey+"] initializeApplication() :"+pApplication);
				}
				try {
					ExpectJFactory factory = ExpectJFactory.getInstance();
					factory.setType(1);
					factory.setPushbackSize(Integer.getInteger("com.obviro.expectj.pushback.buffer.size",65536));
                    IExpectJFilter filter = new ExpectJFilter();
                    this.expectJ = factory.createExpectJ(pApplication,null,filter);
                    this.expectJ.addExpectJListener(this);
					initialised = true;
					emitSessionEvent(this.authBean, true );
					if(safeDebug)
					{
						log.debug("Session["+sessionKey+"] initializeApplication() :"+pApplication+"Done...");
					}
				}
				catch(ExpectJException ez) {
                    ez.printStackTrace();
					throwException(ez);
				}
			}
		}

	public void expectJEventOccured(ExpectJEvent pEvt) {
		if(trace)
			log.debug("Session["+sessionKey+"] expectJEventOccured(): " + pEvt.toString());
		if(pEvt == ExpectJ.PROCESS_DOWN) {
			if(safeDebug)
			{
				log.debug("Session["+sessionKey+"] Application process died");
			}
			//the application process is gone, mark the session as not initialised
			initialised = false;
			emitSessionEvent(this.authBean, false );
		}				
	} 
	
	public boolean isTraceOn()
	{
		return trace;
	}
	
	public void setTrace(boolean pTrace)
	{
		trace = pTrace;
	}
	
	private void emitSessionEvent(final OWEZAuthentication pAuth,final boolean pConnecting){
		if(isAppServer){
			emitSessionEventWork(pAuth, pConnecting);
		}else{			
			new Thread(new Runnable(){
				public void run(){
					emitSessionEventWork(pAuth, pConnecting);
				}

			 }).start();
		 }
		}	 
	
	private void emitSessionEventWork(OWEZAuthentication pAuth, boolean pConnecting){
			if(pConnecting)
			{
				return;
			}
		try {
			EZCLISessionEvent evt = (EZCLISessionEvent)OWUtility.newInstance(EZCLISessionEvent.class.getName());
			evt.set_OW_PartitionName(OWAppServerUtility.getExternalPartitionName());
			evt.setMessageClass(3);
			evt.setSeverity(1);
			evt.setVMID(OWAppServerUtility.getJVMID());
			evt.setTimeStamp(System.currentTimeMillis());
			evt.setConnecting(pConnecting);
			evt.setDeviceID(this.authBean.getDeviceID());
			evt.setDeviceID2(this.authBean.getDeviceID2());
			evt.setConnectID(this.authBean.getConnectID());
			evt.setUserName(this.authBean.getUserName());
			evt.emit();
			if(safeDebug)
			{
				log.debug("Session["+sessionKey+"] Emitting Session Event target: " + evt.get_OW_PartitionName() + " Connected:"+pConnecting);
			}
		} catch(Exception ez) {
			log.error(OWEZCLIDialogEngine.class.getName()+"::ERROR: Problem emitting session "+(pConnecting?"Connect":"Disconnect")+" event, session event lost.",ez);
		}
	
	}
	
	private void assertActiveSession()throws OWEZParserException{
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] assertActiveSession");
		}
		try {
			if(trace)
				log.debug("Session["+sessionKey+"] assertActiveSession() Sending:"+getUnEscapedTermChars());
			expectJ.send(getUnEscapedTermChars());
			this.sessionQuestionable = -1 == expectJ.expect(getPromptCase());
			if(safeDebug)
			{
				log.debug("Session["+sessionKey+"] assertActiveSession Session Questionable:"+sessionQuestionable);
			}
		} catch(Throwable e) {
            e.printStackTrace();
			this.sessionQuestionable = true;
		}
		if(this.sessionQuestionable){
			log.warn("Session["+sessionKey+"] assertSessionActive: killing ExpectJ Session");
			killExpectSession();
		}
	}

	private void killExpectSession() {
		if (safeDebug)
		{
			log.debug("Session["+sessionKey+"] Killing session no:"+this.engineNo+ " enter");
		}
		if (expectJ != null) {
			this.expectJ.removeExpectJListener(this);
			expectJ.close();
			expectJ  = null;
		}
		initialised = false;
		this.sessionQuestionable = false;
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] Killing session no:"+this.engineNo+ " exit");
		}
	}
	public void closeTelnetSession()
	{
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] closeTelnetSession() Enter");
		}
		if(initialised  && this.sessionTimeout && this.logoutSeq!=null)
		{
			if(safeDebug)
			{
				log.debug("Session["+sessionKey+"] Executing Logout Seq Enter");
			}
			try
			{
				processLogoutNode(this.logoutSeq);
			}
			catch(Throwable e)
			{
				if(log.isTraceEnabled())
				{
					log.trace("Session["+sessionKey+"] failed doing the logout sequence",e);
				}
			}
			if(safeDebug)
			{
				log.debug("Session["+sessionKey+"] Executing Logout Seq Exit");
			}
		}
		killExpectSession();
		if(safeDebug)
		{
			log.debug("Session["+sessionKey+"] closeTelnetSession() Exit");
		}
	}
	
	public static void main(String[] args) throws Exception
	{
		
		Thread.sleep(30000);
		IOWEvent event = new OWAppServerHighAvailabilityEvent();
		event.set_OW_PartitionName(OWAppServerUtility.getExternalPartitionName());
		event.emit();
	
	}

}
