package com.obviro.mediation.cli;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.CliTransport;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Rule that passes a CliTransport request to CliMBean and always stores a response on the
 * transport, even on failure.
 */
public class CliProcessRequestRule extends OWRule implements Serializable,IOWRule {
	

/**
	 * Method runRule.
	 * @param CliTransport pParamSet
	 * @throws OWUserException
	 * @throws OWRuleException
	 * @throws OWRuleEngineException
	 * @throws OWMutatorException
	 */
	public void runRule(CliTransport pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		CliRequest _request = pParamSet.getRequest();
        CliResponse _response = null;
        try{
            CliMBean _mbean = null;
            int _tries = 0;
            // Up to 15 attempts 500 ms apart, about 7.5 seconds, for the MBean to become
            // available.
            while(_tries++ < 15){
                _mbean = CliMBean.getInstance();
                if (_mbean != null){
                    break;
                }
                try{
                    Thread.sleep(500);
                }catch (Exception w){
                }
            }
            // Error code 6 when the MBean never appears; the return still runs the finally, so
            // this response is stored.
            if (_mbean == null){
                _response = new CliResponse();
                _response.setErrorCategory("EZMED_CLI_ERR");
                _response.setErrorCode(6);
                _response.getErrors().add("CLI Service on MBean is down");
                return;
            }
            _response = _mbean.processRequest(_request,pParamSet.getTrace(),pParamSet.getRecord());
        }catch (Throwable t){
            t.printStackTrace();
            // Keeps a response already built and overwrites its error fields with code 7.
            if (_response == null){
                _response = new CliResponse();
            }
            _response.setErrorCode(7);
            _response.setErrorCategory("EZMED_CLI_ERR");
            _response.setErrorParams(getErrorParam(t));
        }finally{
            pParamSet.setResponse(_response);
        }
	}
	

	private OWSet<String> getErrorParam(final Throwable pException) {
	    final OWSet<String> _params = new OWSet<String>(String.class);
	    _params.add(getExceptionMessage(pException));
	    return _params;
	}


	private String getExceptionMessage(final Throwable pException) {
	    if (pException.getMessage() != null) {
	        return pException.getMessage();
	    } else {
	        return pException.getClass().getName();
	    }
	}
	/**
	 * Method run.
	 * @param IOWEvent pParamSet
	 * @throws OWUserException
	 * @throws OWRuleException
	 * @throws OWRuleEngineException
	 * @throws OWMutatorException
	 */
	public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		
try{
				
				runRule ( (CliTransport) pParamSet );
				return pParamSet;
			
			}catch(Throwable e){
				// Rethrows the embedded cause when it is one of the declared exception types;
				// anything else is wrapped in an OWRuleEngineException.
				Object _ee = OWExceptionUtil.getEmbeddedException(e);
				if (_ee instanceof OWRuleEngineException){
					throw (OWRuleEngineException) _ee;
				}else if (_ee instanceof OWRuleException){
					throw (OWRuleException) _ee;
				}else if (_ee instanceof OWMutatorException){
					throw (OWMutatorException) _ee;
				}else if (_ee instanceof OWUserException){
					throw (OWUserException) _ee;
				}
				throw new OWRuleEngineException ( (Throwable) _ee, null , 

				15, 3, new String [] {getClass().getName()} ); 
				
			}
	}
	
	/**
	 * Returns the paramSetName.
	 * @return String
	 */
	public static String getParamSetNameStatic() {
		return "com.obviro.mediation.data.CliTransport";
	}
	
	/**
	* This method indicates that the operation can be deployed as a Web service
	* It returns 'true' if the operation input and output are Serializable or XML Serializable data objects.
	* Otherwise returns false.
	* @return 
	* boolean - True if it is deployable as a Web service
	*/
	public boolean isWebServiceDeployable(){
		return isWebServiceDeployableStatic() ;
	}
	/**
	* This method indicates that the operation can be deployed as a Web service
	* It returns 'true' if the operation input and output are Serializable or XML Serializable data objects.
	* Otherwise returns false.
	* @return 
	* boolean - True if it is deployable as a Web service
	*/
	public static boolean isWebServiceDeployableStatic(){
		// Always false because isSerializable is false.
		boolean isPublic = true;
		boolean isSerializable = false;
		return isSerializable && isPublic;
	}
	
	/**
	 * Returns the paramSetName.
	 * @return String
	 */
	public String getParamSetName() { 
		return "com.obviro.mediation.data.CliTransport"; 
	}
	
	/**
	 * Returns the isSecure .
	 * @return boolean
	 */
	public boolean isSecure() { 
		return false; 
	}
	
	/**
	 * Constructor
	 */
	public CliProcessRequestRule()
	{
		super();
		this.lockingType = 768;
	}
	
	static Logger log4j = OWLog4JUtil.getLogger(CliProcessRequestRule.class);
	}
