/*
 * Pairs a CLI session with the credentials it was opened for and tracks its use. startingRequest
 * and finishedRequest must bracket each request, and the timestamps they set drive idle checks and
 * the connection listing. No method here synchronizes.
 */
package com.obviro.mediation.cli;

import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.interfaces.cli.ICliSession;

public class CliSessionEntry {
    
    private ICliSession session;
    private Authentication auth;
    private long requests = 0;
    /**
     * Epoch milliseconds: created is set at construction, and lastAccess stays 0 until the first
     * startingRequest.
     */
    private long created = 0;
    private long lastAccess = 0;
    private boolean processing = false;
    private long processingTime = 0; 
    
    public CliSessionEntry(ICliSession pSession,Authentication pAuth){
        session = pSession;
        auth = pAuth;
        created = System.currentTimeMillis();
    }
    
    public ICliSession getSession(){
        return session;
    }
    
    public long getRequests(){
        return requests;
    }
    
    /**
     * Sets lastAccess to the start time, which finishedRequest then uses to measure how long the
     * request took.
     */
    public void startingRequest(){
        requests++;
        processing = true;
        lastAccess = System.currentTimeMillis();
    }
    
    /**
     * Adds the time since startingRequest to processingTime, so a request started at 1000 and
     * finished at 1250 adds 250. lastAccess then becomes the finish time, so idle time counts from
     * the end of the request.
     */
    public void finishedRequest(){
        processing = false;
        long _now = System.currentTimeMillis();
        processingTime += _now - lastAccess;
        lastAccess = System.currentTimeMillis();
    }

    public long getCreatedTime(){
        return created;
    }
    
    public boolean isProcessing(){
        return processing;
    }
    
    public long getLastAccess(){
        return lastAccess;
    }
    
    public long getProcessingTime(){
        return processingTime;
    }
    
    /**
     * Time from creation to the last start or finish of a request; before the first request
     * lastAccess is 0, so the result is negative.
     */
    public long getAliveTime(){
        return lastAccess - created;
    }
    
    public String getIP(){
        return auth.getIPAddress();
    }
    
    public int getPort(){
        return auth.getPort();
    }
    
    public String getUser(){
        return auth.getUserName();
    }
    
    /**
     * Protocol 0 is Telnet, and every other value is shown as SSH.
     */
    public String getProtocol(){
        if (auth.getProtocol() == 0){
            return "TELNET";
        }else {
            return "SSH";
        }
    }
  
    public String toString(){
        StringBuffer _buff = new StringBuffer();
        _buff.append(auth.getIPAddress()).append(" ");
        _buff.append(auth.getPort()).append(" ");
        if (auth.getProtocol() == 0){
            _buff.append("TELNET ");
        }else{
            // Padded to the width of "TELNET " so the columns line up.
            _buff.append("SSH    ");
        }
        _buff.append(auth.getUserName()).append(" ");
        _buff.append(requests).append(" ");
        _buff.append(created).append(" ");
        _buff.append(lastAccess).append(" ");
        _buff.append(processingTime).append(" ");
        _buff.append(getAliveTime()).append(" ");
        return _buff.toString();
    }

}
