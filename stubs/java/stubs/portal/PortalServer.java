// Stand-in for the game portal's servers (www.gamesite.example, pays.gamesite.example,
// www.game-portal.example), which cannot be reached here. One small HTTP server on 127.0.0.1 that
// the SDK reaches, with no change to its URLs, through the JVM settings http.proxyHost and
// http.proxyPort. It keeps registered accounts, sessions and orders in memory, takes its ads,
// servers, news and wallets from stubs/portal/portal.json, and answers every payment unpaid
// unless the payment service's own answer says paid.
package stubs.portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortalServer implements HttpHandler {

	private static final File DATA = new File("stubs/portal");

	private final HttpServer server;
	private final JSONObject data;
	private final Map<String, String> passwords = new HashMap<String, String>();
	private final Map<String, String> accountIds = new HashMap<String, String>();
	private final Map<String, String> sessions = new HashMap<String, String>();
	/** Each form posted, with its path under the key "path", oldest first. */
	public final List<Map<String, String>> posts = new ArrayList<Map<String, String>>();
	public final List<Map<String, String>> orders = new ArrayList<Map<String, String>>();

	private PortalServer() throws IOException, JSONException {
		data = new JSONObject(new String(Files.readAllBytes(new File(DATA, "portal.json").toPath()), "UTF-8"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
	}

	/** Starts the stand-in and points the JVM's HTTP proxy settings at it. */
	public static PortalServer start() throws IOException, JSONException {
		PortalServer portal = new PortalServer();
		portal.server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(portal.server.getAddress().getPort()));
		return portal;
	}

	public void stop() {
		server.stop(0);
	}

	/** Whether the channel screen may offer PayPal and the MOL wallet. */
	public synchronized void setChannels(boolean paypal, boolean molwallet) throws JSONException {
		data.put("paypal", paypal ? 1 : 0).put("molwallet", molwallet ? 1 : 0);
	}

	/** The last form posted to path, or null. */
	public synchronized Map<String, String> lastPost(String path) {
		for (int i = posts.size() - 1; i >= 0; i--) {
			if (posts.get(i).get("path").equals(path)) {
				return posts.get(i);
			}
		}
		return null;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
		byte[] reply;
		String type = "application/json";
		try {
			if (path.startsWith("/ads/")) {
				reply = Files.readAllBytes(new File(DATA, path.substring(5)).toPath());
				type = "image/png";
			} else if (path.equals("/Services/Phone/News/NewsDetail.aspx")) {
				reply = ("<html><body>News " + exchange.getRequestURI().getQuery() + "</body></html>").getBytes("UTF-8");
				type = "text/html";
			} else {
				Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
				form.put("path", path);
				synchronized (this) {
					posts.add(form);
					reply = answer(path, form).toString().getBytes("UTF-8");
				}
			}
		} catch (Exception e) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	private JSONObject answer(String path, Map<String, String> form) throws Exception {
		JSONObject reply = new JSONObject().put("status", 1);
		String account = form.get("account");
		if (path.equals("/Services/Phone/AD/getADResource.aspx")) {
			JSONArray ads = data.getJSONObject("ads").optJSONArray(form.get("adtype"));
			return new JSONObject().put("adtype", Integer.parseInt(form.get("adtype"))).put("adcount", ads.length())
					.put("content", ads);
		} else if (path.equals("/Services/Phone/AD/ADAction.aspx")) {
			return reply;
		} else if (path.equals("/Services/Phone/Register/Register.aspx")) {
			if (passwords.containsKey(account)) {
				return refuse("This account is already registered.");
			}
			passwords.put(account, form.get("password"));
			accountIds.put(account, String.valueOf(10000 + accountIds.size()));
			return reply;
		} else if (path.equals("/Services/Phone/Login/Login.aspx")) {
			if (account == null || !form.get("password").equals(passwords.get(account))) {
				return refuse("Wrong account or password.");
			}
			return login(account);
		} else if (path.equals("/Services/Phone/Login/OpenIDLogin.aspx")) {
			account = form.get("prefix") + form.get("openuserid");
			if (!accountIds.containsKey(account)) {
				accountIds.put(account, String.valueOf(10000 + accountIds.size()));
			}
			return login(account);
		} else if (path.equals("/Services/Phone/Server/ServerList.aspx")) {
			return new JSONObject().put("servers", data.getJSONArray("servers"));
		} else if (path.equals("/Services/Phone/News/NewsList.aspx")) {
			return new JSONObject().put("news", data.getJSONArray("news"));
		} else if (path.equals("/Services/Phone/Topup/isshow.aspx")) {
			return new JSONObject().put("isshow", data.getInt("paypal"));
		} else if (path.equals("/Services/Phone/Topup/molwalletisshow.aspx")) {
			return new JSONObject().put("isshow", data.getInt("molwallet"));
		}
		String accountid = form.get("accountid");
		if (accountid == null || !form.get("sessionid").equals(sessions.get(accountid))) {
			return refuse("Please log in again.");
		}
		if (path.equals("/Services/Phone/Game/ProxyActiveGame.aspx")) {
			String code = md5(form.get("gameid") + accountid + form.get("sessionid") + form.get("serverid")
					+ "XiXiPhoneActiveGame");
			return code.equals(form.get("code")) ? reply : refuse("Check code mismatch.");
		} else if (path.equals("/Services/Phone/Topup/CreateOrder.aspx")) {
			String code = md5(form.get("gid") + accountid + account + form.get("sessionid") + form.get("sid")
					+ form.get("Source") + form.get("topupsku") + "XiXiPhoneCreateOrder");
			if (!code.equals(form.get("code")) || !"0".equals(form.get("paystate"))) {
				return refuse("The purchase was not paid.");
			}
			return order(form);
		} else if (path.equals("/CallBack/mobile/paypalcallback.aspx")) {
			if (!"approved".equals(new JSONObject(form.get("result")).optString("state"))) {
				return refuse("The payment was not approved.");
			}
			return order(form);
		} else if (path.equals("/CallBack/mobile/createorder.aspx")) {
			order(form);
			return new JSONObject().put("paymentId", orders.get(orders.size() - 1).get("orderno"))
					.put("amount", 100).put("currencyCode", "MYR").put("customerId", accountid)
					.put("authToken", UUID.randomUUID().toString()).put("username", form.get("account"))
					.put("wallets", data.getJSONArray("wallets"));
		}
		throw new IOException("no such page: " + path);
	}

	private JSONObject login(String account) throws JSONException {
		String sessionid = UUID.randomUUID().toString();
		sessions.put(accountIds.get(account), sessionid);
		return new JSONObject().put("status", 1).put("accountid", accountIds.get(account)).put("accountname", account)
				.put("sessionid", sessionid);
	}

	private JSONObject order(Map<String, String> form) throws JSONException {
		Map<String, String> order = new HashMap<String, String>(form);
		order.put("orderno", "O" + (1000 + orders.size()));
		orders.add(order);
		return new JSONObject().put("status", 1).put("orderno", order.get("orderno"));
	}

	private static JSONObject refuse(String message) throws JSONException {
		return new JSONObject().put("status", 0).put("message", message);
	}

	private static Map<String, String> parse(String body) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			String[] field = pair.split("=", 2);
			if (field[0].length() > 0) {
				form.put(URLDecoder.decode(field[0], "UTF-8"), field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
			}
		}
		return form;
	}

	private static String md5(String text) throws Exception {
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("ISO-8859-1"))) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
