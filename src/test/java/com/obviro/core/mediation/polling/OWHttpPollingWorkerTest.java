package com.obviro.core.mediation.polling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import com.obviro.core.mediation.snmp.SnmpPeer;

import evbelix.ezmediation.OWEZAuthentication;

/**
 * The command line (OWHttpPollingWorker.main addr url expr), in a JVM of its own, reads one
 * value of a page of a JDK HTTP server. The server listens on a free port, given with the
 * address as host:port, as the README's command takes it. An HTTPS poll reads the same page only
 * from a server whose certificate is trusted and names 127.0.0.1.
 */
public class OWHttpPollingWorkerTest
{
	private static final String PAGE = "/ews/status/statistics.htm";
	private static final String EXPRESSION = "tr -> ( td -> font -> b -> text:\"Letter\")(td -> text:\"(.*)\")";
	private static final String PASSWORD = "changeit";

	private static final HttpHandler LETTER_COUNT = pExchange -> {
		byte[] _body = "<html><table><tr><td><font><b>Letter</b></font></td><td>1234</td></tr></table></html>".getBytes();
		pExchange.sendResponseHeaders(200, _body.length);
		OutputStream _out = pExchange.getResponseBody();
		_out.write(_body);
		_out.close();
	};

	@Test
	void mainPrintsTheValue() throws Exception
	{
		HttpServer _device = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_device.createContext(PAGE, LETTER_COUNT);
		_device.start();
		try
		{
			Process _main = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-cp", SnmpPeer.classPath(),
					OWHttpPollingWorker.class.getName(), "127.0.0.1:" + _device.getAddress().getPort(),
					PAGE, EXPRESSION)
					.redirectErrorStream(true).start();
			String _out = new String(_main.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(_main.waitFor(30, TimeUnit.SECONDS));
			assertTrue(_out.contains("Response :1234"), _out);
		}
		finally
		{
			_device.stop(0);
		}
	}

	/**
	 * The JVM's trust store holds the certificates of "device" (for 127.0.0.1) and "misnamed"
	 * (for another name); "stranger" is in no trust store. The store is set before anything in
	 * this JVM (one per test class) makes the default SSL context.
	 */
	@Test
	void httpsPollReadsOnlyFromTrustedCertificatesNamingTheDevice(@TempDir Path pDir) throws Exception
	{
		File _trusted = pDir.resolve("trusted.p12").toFile();
		File _other = pDir.resolve("other.p12").toFile();
		newKeyPair(_trusted, "device", "ip:127.0.0.1");
		newKeyPair(_trusted, "misnamed", "dns:device.invalid");
		newKeyPair(_other, "stranger", "ip:127.0.0.1");
		System.setProperty("javax.net.ssl.trustStore", _trusted.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);

		assertEquals("1234", pollOverHttps(_trusted, "device"));
		assertNull(pollOverHttps(_other, "stranger"));
		assertNull(pollOverHttps(_trusted, "misnamed"));
	}

	private static void newKeyPair(File pStore, String pAlias, String pSubjectAltName) throws Exception
	{
		Process _keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
				"-genkeypair", "-alias", pAlias, "-keyalg", "EC", "-dname", "CN=" + pAlias,
				"-ext", "san=" + pSubjectAltName, "-validity", "2", "-storetype", "PKCS12",
				"-keystore", pStore.getPath(), "-storepass", PASSWORD)
				.redirectErrorStream(true).start();
		String _out = new String(_keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(_keytool.waitFor(30, TimeUnit.SECONDS) && _keytool.exitValue() == 0, _out);
	}

	/**
	 * Polls the page of an HTTPS server on 127.0.0.1 that presents the key pair pAlias of pStore,
	 * and returns the Value read, null when the poll read none.
	 */
	private static Object pollOverHttps(File pStore, String pAlias) throws Exception
	{
		KeyStore _keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream _in = new FileInputStream(pStore))
		{
			_keys.load(_in, PASSWORD.toCharArray());
		}
		for (String _alias : Collections.list(_keys.aliases()))
		{
			if (!_alias.equals(pAlias))
				_keys.deleteEntry(_alias);
		}
		KeyManagerFactory _keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		_keyManagers.init(_keys, PASSWORD.toCharArray());
		SSLContext _context = SSLContext.getInstance("TLS");
		_context.init(_keyManagers.getKeyManagers(), null, null);
		HttpsServer _device = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_device.setHttpsConfigurator(new HttpsConfigurator(_context));
		_device.createContext(PAGE, LETTER_COUNT);
		_device.start();
		try
		{
			OWEZAuthentication _auth = new OWEZAuthentication()
			{
				public boolean isSecure()
				{
					return true;
				}
			};
			_auth.setDeviceID("127.0.0.1");
			_auth.setPort(_device.getAddress().getPort());
			_auth.setUserName("admin");
			_auth.setPassword("password");
			OWPollingSubscription _sub = new OWPollingSubscription();
			_sub.setEquipmentOID("pEquipOID");
			_sub.setKey("pKey");
			_sub.setOwner("pOwner");
			_sub.setAuth("HTTP", _auth);
			OWPollingData _bean = new OWPollingData();
			_bean.setPollingAttrURL(PAGE);
			_bean.setPollingAttr(EXPRESSION);
			List<OWPollingData> _beans = new ArrayList<>();
			_beans.add(_bean);
			Map<String, List<OWPollingData>> _request = new HashMap<>();
			_request.put(PAGE, _beans);
			return new OWHttpPollingWorker(new OWPollingAuthUtil()).readHttpData(_sub, _request, "T1", false)
					.elementAt(0).readProperty("Value");
		}
		finally
		{
			_device.stop(0);
		}
	}
}
