package com.obviro.core.mediation.network;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
   Trace route, timestamp and subnet mask requests against one or more
   target hosts, carried out by the native owtraceroute library.
*/
public class OWTraceRoute implements IOWTraceRouteDefs {
    /**
    * the time to live value (maximum num of hops before giving up)
    */
    private int ttl = 1;

    /**
    * the size of the package sent in the ECHO request
    */
    private int pktSz = 44;

    /**
    * the number of tries to get a response (at each level)
    */
    private int retries = 4;

    /**
    * the length of time to wait for a response (in milliseconds)
    */
    private int timeout = 500;

    /**
    * amount of time to wait (in milliseconds) between pings
    */
    private int delay = 0;

    /**
    * The target hosts to do the trace route request against
    */
    private List hosts;

    private static final boolean debugOn = false;

    /**
    * Default Constructor
    *
    * @throws OWTraceRouteException
    */
    public OWTraceRoute() throws OWTraceRouteException {
          // Delegates with a one-entry host list, so this instance still needs setHost or setHosts
          // before a request means anything.
          this("");
    }

    /**
    * Constructor
    *
    * @param pHost the host name of the target. Note- this will be resolved
    *     later on.
    * @throws OWTraceRouteException
    */
    public OWTraceRoute(String pHost) throws OWTraceRouteException {
          // Arrays.asList gives a fixed-size list, so adding to or removing from the stored host
          // list throws UnsupportedOperationException. The defaults 1, 44, 4, 500, 0 match the
          // field initializers.
          this(Arrays.asList(new String[] { pHost }),
                  1, 44, 4, 500, 0);
    }

    /**
    * Constructor
    *
    * @param pHosts the list of target host names.
    * @throws OWTraceRouteException
    */
    public OWTraceRoute(List pHosts) throws OWTraceRouteException {
          this(pHosts, 1, 44, 4, 500, 0);
    }

    /**
    * Constructor
    *
    * @param pHost the target host name
    * @param pTTL the value for time to live
    * @throws OWTraceRouteException
    */
    public OWTraceRoute(String pHost, int pTTL)
            throws OWTraceRouteException {
          this(Arrays.asList(new String[] { pHost }),
                  pTTL, 44, 4, 500, 0);
    }

    /**
    * Constructor
    *
    * @param pHosts the list of target host names.
    * @param pTTL the value for time to live
    * @throws OWTraceRouteException
    */
    public OWTraceRoute(List pHosts, int pTTL)
            throws OWTraceRouteException {
          this(pHosts, pTTL, 44, 4, 500, 0);
    }

    /**
    * Constructor
    *
    * @param pHosts the list of target host names.
    * @param pTTL the value for time to live
    * @param pPktSz the length of the packet sent in the echo
    * @param pRetries the number of retries to get a response
    * @param pTimeout the time to wait for a response before quiting (in mS)
    * @param pDelay the amount of time to wait between pings
    * @throws OWTraceRouteException
    */
    public OWTraceRoute(List pHosts, int pTTL,
                        int pPktSz, int pRetries,
                        int pTimeout, int pDelay)
            throws OWTraceRouteException {
          // Load the native library
          try {
                // This runs on every construction. Any Error from loading, such as
                // UnsatisfiedLinkError, is wrapped with message number 1 and severity 3 before any
                // option is assigned. A SecurityException is not an Error and passes through
                // unwrapped.
                System.loadLibrary("owtraceroute");
          }
          catch (Error _e) {
                // failed loading library.
                throw new OWTraceRouteException(_e, this, 1, 3);
          }

          // initialize the variables
          hosts = pHosts;
          ttl = pTTL;
          pktSz = pPktSz;
          retries = pRetries;
          timeout = pTimeout;
          delay = pDelay;
    }

    /**
    * Set the target host name.
    *
    * @param pHost
    * 		the target host name; one single host name only
    */
    public void setHost(String pHost) {
       // Replaces any earlier list with a fixed-size list holding only this host.
       hosts = Arrays.asList(new String[] { pHost });
    }

    /**
    * Set the target host names.
    *
    * @param pHosts
    * 		the list of target host names
    */
    public void setHosts(List pHosts) {
       // The caller's list is kept by reference and is not copied, so later changes to it affect
       // the next request.
       hosts = pHosts;
    }

    /**
    * Set the time to wait for a response
    *
    * @param pTimeout
    * 		the time to wait for a response before quiting (in mS)
    */
    public void setTimeout(int pTimeout) {
       timeout = pTimeout;
    }

    /**
    * Sets the time to live
    *
    * @param pTTL
    * 		the time to live (e.g., 64)
    */
    public void setTTL(int pTTL) {
       ttl = pTTL;
    }

    /**
    * Set the number of retries
    *
    * @param pRetries
    * 		the number of retries (e.g., 0)
    */
    public void setRetries(int pRetries) {
       retries = pRetries;
    }

    /**
    * Sets the delay amt
    *
    * @param pDelay
    * 		the delay between pings (in mS)
    */
    public void setDelay(int pDelay) {
       delay = pDelay;
    }

    /**
	* Sets the packet size
    *
    * @param pPktSz
    * 		the packet size (in bytes)
    */
    public void setPktSz(int pPktSz) {
       pktSz = pPktSz;
    }

    /**
    * Sets all of the request options
    *
    * @param pHosts
    * 		the list of target host names
    * @param pTTL
    * 		the time to live (e.g., 64)
    * @param pPktSz
    * 		the packet size (in bytes)
    * @param pRetries
    * 		the number of retries (e.g., 0)
    * @param pTimeout
    * 		the time to wait for a response before quiting (in mS)
    * @param pDelay
    * 		the delay between pings (in mS)
    */
    public void setRequestOptions(List pHosts, int pTTL,
                                  int pPktSz, int pRetries,
                                  int pTimeout, int pDelay) {
       // Every option is overwritten, so a caller cannot change only one value through this
       // method.
       this.setHosts(pHosts);
       this.setTTL(pTTL);
       this.setPktSz(pPktSz);
       this.setRetries(pRetries);
       this.setTimeout(pTimeout);
       this.setDelay(pDelay);
    }

    /**
    * Sets all of the request options.
    *
    * @param pHost
    * 		the target host name; one single host name only
    * @param pTTL
    * 		the time to live (e.g., 64)
    * @param pPktSz
    * 		the packet size (in bytes)
    * @param pRetries
    * 		the number of retries (e.g., 0)
    * @param pTimeout
    * 		the time to wait for a response before quiting (in mS)
    * @param pDelay
    * 		the delay between pings (in mS)
    */
    public void setRequestOptions(String pHost, int pTTL,
                                  int pPktSz, int pRetries,
                                  int pTimeout, int pDelay) {
       this.setRequestOptions(Arrays.asList(new String[] { pHost }), pTTL,
                              pPktSz, pRetries, pTimeout, pDelay);
    }

    /**
    * clears all of the request options
    */
    public void clearRequestOptions() {
       // Leaves an empty host list with default options, so every request throws until hosts are
       // set again.
       this.setDefaultRequestOptions(new ArrayList());
    }

    /**
    * Sets the request options to their default settings.
    *
    * @param pHosts
    * 		the list of target host names
    */
    public void setDefaultRequestOptions(List pHosts) {
       // The same defaults the constructors use.
       this.setRequestOptions(pHosts, 1, 44, 4, 500, 0);
    }

    /**
    * Sets the request options to their default settings.
    *
    * @param pHost
    * 		the target host name; one single host name only
    */
    public void setDefaultRequestOptions(String pHost) {
       this.setRequestOptions(pHost, 1, 44, 4, 500, 0);
    }

    /**
    * Resolves the target hosts and asks the native library for the hops
    * and round trip times on the route to each of them.
    *
    * @return the list of route hop results
    * @throws OWTraceRouteException
    */
    public List getHops() throws OWTraceRouteException {
       List _retVal = null;

       // A null or empty host list is rejected with message number 2, severity 3, before any
       // lookup.
       if ((hosts == null) || (hosts.size() == 0)) {
       // user has not set a target address.
          throw new OWTraceRouteException(this, 2, 3,
                  new String[] { "no target host(s) specified." });
       }
       else {
          try {
             // Resolve each entry and pass its host name to the native call.
             String[] _hosts = new String[hosts.size()];
             for (int i = 0; i < _hosts.length; i++) {
                // A name is resolved forward and then back to a host name, so a literal address
                // may reach the native call as its reverse-lookup name. A non-String entry throws
                // ClassCastException, which the catch below does not handle.
                _hosts[i] = InetAddress.getByName((String) hosts.get(i)).getHostName();
             }
             // The native array is wrapped in a fixed-size list without copying.
             _retVal = Arrays.asList(getHops(_hosts, ttl,
                                             pktSz, retries,
                                             timeout, delay));
          }
          catch (UnknownHostException e) {
             // One unresolvable entry fails the whole request, and no partial results are
             // returned.
             throw new OWTraceRouteException(this, 2, 3,
                     new String[] { e.getMessage() });
          }
       }
       return _retVal;
    }

   /**
    * Requests timestamps for the target hosts from the native library.
    *
    * @return the list of hosts with their timestamp values.
    * @throws OWTraceRouteException
    */
    public List getTimestamp() throws OWTraceRouteException {

       // Unlike getHops, the entries are passed to the native call as given, without resolution.
       if ((hosts != null) && (hosts.size() != 0)) {
          String[] _hosts = new String[hosts.size()];
          // toArray fills the presized array. A non-String entry throws ArrayStoreException.
          _hosts = (String[]) hosts.toArray(_hosts);
          return Arrays.asList(getTimestamp(_hosts));
       }
       else {
          throw new OWTraceRouteException(this, 2, 3,
                  new String[] { "no target host(s) specified." });
       }
    }

   /**
    * Requests subnet masks for the target hosts from the native library.
    *
    * @return the list of subnet masks for the hosts.
    * @throws OWTraceRouteException
    */
    public List getSubNetMask() throws OWTraceRouteException {

       if ((hosts != null) && (hosts.size() != 0)) {
          String[] _hosts = new String[hosts.size()];
          _hosts = (String[]) hosts.toArray(_hosts);
          return Arrays.asList(getSubNetMask(_hosts));
       }
       else {
          throw new OWTraceRouteException(this, 2, 3,
                  new String[] { "no target host(s) specified." });
       }
    }

    /**
    * This is the native method call (calls into the OS)
    * The native method returns an array of <code>OWTraceRouteResponse</code>
    *
    * @param hosts the target host names
    * @param ttl the time to live
    * @param pktSz the length of the packet sent in the echo
    * @param retries the number of retries to get a response
    * @param timeout the time to wait for a response
    * @param delay the amount of time to wait between pings
    * @return an array of OWTraceRouteResponse objects that contain
    * 			the hops(s) and round trip times for the targeted address
    */
    public native OWTraceRouteResponse[] getHops(
            String[] hosts, int ttl,
            int pktSz, int retries,
            int timeout, int delay);

	public native String[] getSubNetMask(String[] hosts);
	public native String[] getTimestamp(String[] hosts);

    /**
    * Parse the command line
    */
    private void parseCmdLine(String[] args) {
       String _arg = null;
       List _vec = new ArrayList();
       for (int i = 0; i < args.length; i++) {
          _arg = args[i];
          // Flags match case-insensitively. Only the last action flag set decides nothing: main
          // checks them in a fixed order.
          if (_arg.equalsIgnoreCase("-trace")) {
             doTrace = true;
          }
          else {
             if (_arg.equalsIgnoreCase("-tstamp")) {
                 doTstamp = true;
             } else {
                if ( _arg.equalsIgnoreCase("-mask")) {
                   doMask = true;
                } else {
                   // Every argument after -hosts is taken as a host until -ttl appears. At that
                   // point i jumps to the -ttl position.
                   if (_arg.equalsIgnoreCase("-hosts")) {
                      for (int j = i + 1; j < args.length; j++) {
                         _arg = args[j];
                         if (_arg.equalsIgnoreCase("-ttl")) {
                            i = j;
                            break;
                         }
                         System.out.println("----------> host: " + args[j]);
                         _vec.add(args[j]);
                      }
                   }

                   // _arg is either the current argument or the -ttl that ended the host scan, so
                   // both "-ttl n" alone and "-hosts a b -ttl n" set the TTL.
                   if (_arg.equalsIgnoreCase("-ttl")) {
                      // ++i consumes the value so the outer loop skips it. A missing or
                      // non-numeric value throws.
                      ttl = Integer.parseInt(args[++i]);
                   }
                }
             }
          }
       }
       // The collected list replaces any hosts set before, even when it is empty.
       hosts = _vec;
       // Capacity estimate of 20 for the prefix plus 12 per host, e.g. 3 hosts gives 56. The
       // buffer grows if the names are longer.
       StringBuffer _output = new StringBuffer((20 + (hosts.size() * 12)));
       _output.append("----------> hosts: ");
       Iterator _iter = hosts.iterator();
       while (_iter.hasNext()) {
           _output.append("[" + _iter.next() + "] ");
       }
       System.out.println(_output.toString());
    }

    private void printResponse(List pResponses) {
      OWTraceRouteResponse _response = null;
      Iterator _resps = pResponses.iterator();
      while (_resps.hasNext()) {
         _response = (OWTraceRouteResponse) _resps.next();
         System.out.println("Got Response for host: " + _response.getHost());
         int _cnt = 0;
         // Hops and round trip times are printed as two separate lists, each numbered from 0.
         Iterator _iter = _response.getHops().iterator();
         while (_iter.hasNext()) {
             System.out.println("Hop " + (_cnt++) + " = " + _iter.next());
         }

         _cnt = 0;
         Iterator _iter1 = _response.getRoundTripTimes().iterator();
         while (_iter1.hasNext()) {
            System.out.println("RTT [" + (_cnt++) + "] = " + _iter1.next());
         }
      }
    }

    /**
     * Set only by parseCmdLine and shared by all instances. In main, -trace wins over -tstamp,
     * which wins over -mask.
     */
    private static boolean doTrace = false;
    private static boolean doTstamp = false;
    private static boolean doMask = false;
    /**
     * Command-line entry point: -trace, -tstamp or -mask, followed by
     * -hosts and an optional -ttl value.
     */
    public static void main(String[] args)
      throws OWTraceRouteException {
      // The default constructor loads the native library, so a load failure ends main here.
      OWTraceRoute test = new OWTraceRoute();
      test.parseCmdLine(args);
      if(doTrace) {
         List _responses = test.getHops();
         test.printResponse(_responses);
      } else {
          if(doTstamp) {
              int _cnt = 0;
              Iterator _results = test.getTimestamp().iterator();
              while (_results.hasNext()) {
                  System.out.println("Timestamp: [" + (_cnt++) + "] = " + _results.next());
              }

          } else if (doMask) {
              int _cnt = 0;
              Iterator _results = test.getSubNetMask().iterator();
              while (_results.hasNext()) {
                  System.out.println("SubnetMask: [" + (_cnt++) + "] = " + _results.next());
              }
          }
      }
      // Reached only when no request threw. With no action flag, nothing is printed before exit.
      System.exit(0);
    }

}
