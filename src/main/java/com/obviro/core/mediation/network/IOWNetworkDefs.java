package com.obviro.core.mediation.network;

/**
 * This interface defines constants for the Network module.
 *  
 */
public interface IOWNetworkDefs {

    /**
     * This is the Package/Component/module ID for the Network module, used as
     * the message category of its exceptions.
     */
    public static final String MSG_CATEGORY = new String(
            "com.obviro.core.mediation.network");

    /**
     * This is the action name for the command to remotely send a PING command.
     */
    public static final String PING_COMMAND = new String("PING");

    /**
     * This is the action name for the command to remotely send a TRACEROUTE
     * command.
     *  
     */
    public static final String TRACEROUTE_COMMAND = new String("TRACEROUTE");

}// IOWNetworkDefs
