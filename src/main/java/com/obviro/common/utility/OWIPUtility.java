package com.obviro.common.utility;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * IPv4 address helpers: the local host's addresses, checks of dotted addresses and masks, and
 * network addresses (address AND mask).
 */
public class OWIPUtility
{
	private static Logger log = Logger.getLogger(OWIPUtility.class);

	/**
	 * The address this server listens on (evbelix.server.ip) when set, else the address of the
	 * local host, "127.0.0.1" if it cannot be resolved.
	 */
	public static String getLocalHostIP()
	{
		try
		{
			String _ip = System.getProperty(OWAppServerUtility.SERVER_IP_PROPERTY);
			return _ip != null ? _ip : InetAddress.getLocalHost().getHostAddress();
		}
		catch (Exception _e)
		{
			log.warn("Unable to resolve the local host address, using 127.0.0.1", _e);
			return "127.0.0.1";
		}
	}

	/**
	 * Every IPv4 address of the local interfaces that are up, loopback included.
	 */
	public static List<String> getLocalHostIPAddresses()
	{
		List<String> _list = new ArrayList<String>();
		try
		{
			for (Enumeration<NetworkInterface> _nis = NetworkInterface.getNetworkInterfaces(); _nis.hasMoreElements();)
			{
				NetworkInterface _ni = _nis.nextElement();
				if (!_ni.isUp()) continue;
				for (Enumeration<InetAddress> _addrs = _ni.getInetAddresses(); _addrs.hasMoreElements();)
				{
					InetAddress _addr = _addrs.nextElement();
					if (_addr.getAddress().length == 4) _list.add(_addr.getHostAddress());
				}
			}
		}
		catch (Exception _e)
		{
			log.warn("Unable to list the local addresses", _e);
		}
		if (_list.isEmpty()) _list.add(getLocalHostIP());
		return _list;
	}

	/**
	 * The address of a host name (an address is returned as is); the name itself if it cannot be
	 * resolved.
	 */
	public static String getIpAddress(String pHost)
	{
		if (pHost == null || isIPAddress(pHost)) return pHost;
		try
		{
			return InetAddress.getByName(pHost).getHostAddress();
		}
		catch (Exception _e)
		{
			log.warn("Unable to resolve host " + pHost);
			return pHost;
		}
	}

	/**
	 * True if the text has the form of a dotted address: four groups of 1 to 3 digits.
	 */
	public static boolean isIPAddress(String pAddr)
	{
		return pAddr != null && pAddr.matches("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
	}

	/**
	 * True if the text is a dotted address whose four numbers are each 0 to 255.
	 */
	public static boolean validIPAddress(String pAddr)
	{
		if (!isIPAddress(pAddr)) return false;
		int[] _octets = convertToIntArray(pAddr);
		for (int i = 0; i < _octets.length; i++)
		{
			if (_octets[i] > 255) return false;
		}
		return true;
	}

	/**
	 * True if the text is a dotted mask: a valid address whose bits are ones followed by zeros.
	 */
	public static boolean validateMask(String pMask)
	{
		if (!validIPAddress(pMask)) return false;
		long _bits = toLong(pMask);
		long _inverse = ~_bits & 0xFFFFFFFFL;
		// the inverse of a contiguous mask is 2^n - 1
		return (_inverse & (_inverse + 1)) == 0;
	}

	/**
	 * The network address of an address under a dotted mask, null if either is not valid.
	 */
	public static String createNetworkAddress(String pAddr, String pMask)
	{
		if (!validIPAddress(pAddr) || !validIPAddress(pMask)) return null;
		return toDotted(toLong(pAddr) & toLong(pMask));
	}

	/**
	 * The network address of an address under a prefix length (0 to 32), null if the address is not
	 * valid.
	 */
	public static String createNetworkAddress(String pAddr, int pCIDR)
	{
		if (pCIDR < 0 || pCIDR > 32) return null;
		return createNetworkAddress(pAddr, ipIntMaskToStr(pCIDR));
	}

	/**
	 * The dotted mask of a prefix length, 24 gives "255.255.255.0".
	 */
	public static String ipIntMaskToStr(int pCIDR)
	{
		long _bits = pCIDR <= 0 ? 0L : (0xFFFFFFFFL << (32 - Math.min(pCIDR, 32))) & 0xFFFFFFFFL;
		return toDotted(_bits);
	}

	/**
	 * The numbers of a dotted address, "10.0.0.1" gives {10,0,0,1}.
	 */
	public static int[] convertToIntArray(String pAddr)
	{
		String[] _parts = OWStringUtility.splitString(pAddr, ".");
		int[] _rtnArray = new int[_parts.length];
		for (int i = 0; i < _parts.length; i++)
		{
			_rtnArray[i] = Integer.parseInt(_parts[i].trim());
		}
		return _rtnArray;
	}

	private static long toLong(String pAddr)
	{
		int[] _octets = convertToIntArray(pAddr);
		long _value = 0;
		for (int i = 0; i < 4; i++)
		{
			_value = (_value << 8) | (_octets[i] & 0xFF);
		}
		return _value;
	}

	private static String toDotted(long pValue)
	{
		return ((pValue >> 24) & 0xFF) + "." + ((pValue >> 16) & 0xFF) + "." + ((pValue >> 8) & 0xFF) + "." + (pValue & 0xFF);
	}
}
