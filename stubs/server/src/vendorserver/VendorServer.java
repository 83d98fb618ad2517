// Stand-in for the vendor's HTTP server (the API in com.zalvenia.security.api.API): a small server
// with its own in-memory state, on a loopback port. The licence endpoints stand for a licence
// server and always refuse.
package vendorserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Started by tests with {@code VendorServer.start(0)} and pointed at by the app through
 * {@link #baseUrl()}; started by hand with {@link #main(String[])}. It reads its data files from
 * the folder named by the system property "vendorserver.data", by default "stubs/server/data"
 * (relative to the project folder).
 *
 * Test threats in the signature database it serves (data/avdb.txt), bytes without any newline:
 * - a file whose name ends with ".com" holding the 34 ASCII bytes
 *   "vendorserver test threat: com file" (MD5 9c86728f64a8713606d495f89b9f1462) is found as
 *   "Test.Threat.Com", risk 2;
 * - an APK (a zip) whose "classes.dex" entry holds the 37 ASCII bytes
 *   "vendorserver test threat: classes.dex" (MD5 741c94a86254636a4e4e15fe606877da) is found as
 *   "Test.Threat.Apk", risk 3.
 * The EICAR test file is known to the app itself.
 *
 * The Authorization header carries the raw token that POST user or POST user/login returned.
 */
public class VendorServer {

	public static final String AV_DATABASE_VERSION = "1.0.0.1";
	public static final String WEBFILTER_VERSION = "1.0.1.177";
	public static final String WEBFILTER_UPDATED_AT = "2024-01-01T00:00:00+0000";

	private static final String NO_LICENCE = "The licence server is not available";

	private final Gson gson = new Gson();
	private final HttpServer server;
	private final File dataDir;
	private String appVersion = "3.7.1";

	/** e-mail to password */
	private final Map<String, String> users = new HashMap<>();
	/** token to e-mail */
	private final Map<String, String> tokens = new HashMap<>();
	/** e-mail to the push message ids it acknowledged */
	private final Map<String, List<String>> acks = new HashMap<>();
	private final Map<String, Device> devices = new LinkedHashMap<>();

	private static class Device {
		String owner;
		String brand;
		String model;
		String password;
		String pushToken;
		byte[] photo;
		final Map<String, Boolean> modules = new LinkedHashMap<>();
		final List<float[]> locations = new ArrayList<>();
	}

	/** An answer with an HTTP error code and the body {"errorMessage": message}. */
	private static class Refusal extends Exception {
		final int code;

		Refusal(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private VendorServer(HttpServer server, File dataDir) {
		this.server = server;
		this.dataDir = dataDir;
	}

	/**
	 * Starts the server on the loopback address; port 0 takes any free port.
	 */
	public static VendorServer start(int port) throws IOException {
		File dataDir = new File(System.getProperty("vendorserver.data", "stubs/server/data"));
		if(!new File(dataDir, "avdb.txt").isFile() || !new File(dataDir, "wfdb.sqlite").isFile()) {
			throw new FileNotFoundException("no avdb.txt and wfdb.sqlite in " + dataDir.getAbsolutePath());
		}
		HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		VendorServer vendorServer = new VendorServer(httpServer, dataDir);
		httpServer.createContext("/", vendorServer::handle);
		httpServer.start();
		return vendorServer;
	}

	public static void main(String[] args) throws IOException {
		VendorServer vendorServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println(vendorServer.baseUrl());
	}

	/**
	 * For example "http://127.0.0.1:8080/"; it ends with "/", as Retrofit needs.
	 */
	public String baseUrl() {
		InetAddress address = server.getAddress().getAddress();
		String host = address.getHostAddress();
		if(address instanceof Inet6Address) host = "[" + host + "]";
		return "http://" + host + ":" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	/** The version app/version reports; by default the app's own, "3.7.1". */
	public synchronized void setAppVersion(String version) {
		appVersion = version;
	}

	/** Creates an account as POST user does and returns its token. */
	public synchronized String addUser(String email, String password) {
		users.put(email, password);
		return newToken(email);
	}

	/** Ids of the devices the user has sent. */
	public synchronized List<String> devices(String email) {
		List<String> ids = new ArrayList<>();
		for(Map.Entry<String, Device> entry : devices.entrySet()) {
			if(email.equals(entry.getValue().owner)) ids.add(entry.getKey());
		}
		return ids;
	}

	/** The module switches sent for the device, by the ModulesBody field names. */
	public synchronized Map<String, Boolean> modules(String deviceId) {
		Device device = devices.get(deviceId);
		return device == null ? Collections.emptyMap() : new LinkedHashMap<>(device.modules);
	}

	public synchronized String devicePassword(String deviceId) {
		Device device = devices.get(deviceId);
		return device == null ? null : device.password;
	}

	public synchronized String pushToken(String deviceId) {
		Device device = devices.get(deviceId);
		return device == null ? null : device.pushToken;
	}

	/** Each location is {lat, lng}, oldest first. */
	public synchronized List<float[]> locations(String deviceId) {
		Device device = devices.get(deviceId);
		return device == null ? Collections.emptyList() : new ArrayList<>(device.locations);
	}

	/** The content of the "file" part of the last photo sent for the device. */
	public synchronized byte[] photo(String deviceId) {
		Device device = devices.get(deviceId);
		return device == null ? null : device.photo;
	}

	/** The push message ids the user acknowledged, oldest first. */
	public synchronized List<String> acknowledged(String email) {
		List<String> ids = acks.get(email);
		return ids == null ? Collections.emptyList() : new ArrayList<>(ids);
	}

	private String newToken(String email) {
		String token = UUID.randomUUID().toString();
		tokens.put(token, email);
		return token;
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath().substring(1);
			String method = exchange.getRequestMethod();
			byte[] body = exchange.getRequestBody().readAllBytes();
			if(method.equals("GET")) {
				get(exchange, path);
			} else if(method.equals("POST")) {
				post(exchange, path, body);
			} else {
				throw new Refusal(405, "method not allowed");
			}
		} catch(Refusal e) {
			sendError(exchange, e.code, e.getMessage());
		} catch(JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
			sendError(exchange, 400, "bad request body: " + e.getMessage());
		} catch(RuntimeException e) {
			e.printStackTrace();
			sendError(exchange, 500, e.toString());
		} finally {
			exchange.close();
		}
	}

	private void get(HttpExchange exchange, String path) throws IOException, Refusal {
		Map<String, Object> answer = new LinkedHashMap<>();
		switch(path) {
			case "antivirus/database":
				answer.put("version", AV_DATABASE_VERSION);
				answer.put("url", baseUrl() + "files/db.zip");
				sendJson(exchange, 200, answer);
				break;
			case "antitheft/webfilter":
				answer.put("version", WEBFILTER_VERSION);
				answer.put("updatedAt", WEBFILTER_UPDATED_AT);
				answer.put("url", baseUrl() + "files/wfdb.sqlite");
				sendJson(exchange, 200, answer);
				break;
			case "app/version":
				answer.put("version", appVersion);
				answer.put("url", baseUrl() + "app/download");
				sendJson(exchange, 200, answer);
				break;
			case "app/download":
				send(exchange, 200, "text/plain; charset=utf-8",
						("Version " + appVersion + " of the app (the stand-in server keeps no app package)\n").getBytes(StandardCharsets.UTF_8));
				break;
			case "files/db.zip":
				send(exchange, 200, "application/zip", avDatabaseZip());
				break;
			case "files/wfdb.sqlite":
				send(exchange, 200, "application/octet-stream", Files.readAllBytes(new File(dataDir, "wfdb.sqlite").toPath()));
				break;
			case "license":
				throw new Refusal(403, NO_LICENCE);
			default:
				throw new Refusal(404, "no such path: " + path);
		}
	}

	private void post(HttpExchange exchange, String path, byte[] body) throws IOException, Refusal {
		switch(path) {
			case "license":
			case "user/check_transaction":
				throw new Refusal(403, NO_LICENCE);
			case "user": {
				JsonObject json = json(body);
				String email = required(json, "email");
				String password = required(json, "password");
				if(users.containsKey(email)) throw new Refusal(409, "the e-mail is already registered");
				sendToken(exchange, addUser(email, password));
				break;
			}
			case "user/login": {
				JsonObject json = json(body);
				String email = required(json, "email");
				String password = required(json, "password");
				if(!users.containsKey(email)) throw new Refusal(404, "unknown e-mail");
				if(!users.get(email).equals(password)) throw new Refusal(403, "wrong password");
				sendToken(exchange, newToken(email));
				break;
			}
			case "user/device": {
				String email = user(exchange);
				JsonObject json = json(body);
				Device device = device(email, required(json, "deviceId"));
				device.owner = email;
				device.brand = optional(json, "brand");
				device.model = optional(json, "model");
				sendOk(exchange);
				break;
			}
			case "user/device/modules": {
				String email = user(exchange);
				JsonObject json = json(body);
				Device device = device(email, required(json, "deviceId"));
				for(Map.Entry<String, JsonElement> entry : json.entrySet()) {
					if(!entry.getKey().equals("deviceId") && !entry.getValue().isJsonNull()) {
						device.modules.put(entry.getKey(), entry.getValue().getAsBoolean());
					}
				}
				sendOk(exchange);
				break;
			}
			case "user/device/token": {
				String email = user(exchange);
				JsonObject json = json(body);
				device(email, required(json, "deviceId")).pushToken = required(json, "token");
				sendOk(exchange);
				break;
			}
			case "antitheft/device": {
				String email = user(exchange);
				JsonObject json = json(body);
				device(email, required(json, "deviceId")).password = required(json, "password");
				sendOk(exchange);
				break;
			}
			case "antitheft/location": {
				String email = user(exchange);
				JsonObject json = json(body);
				required(json, "lat");
				required(json, "lng");
				device(email, required(json, "deviceId")).locations.add(
						new float[]{json.get("lat").getAsFloat(), json.get("lng").getAsFloat()});
				sendOk(exchange);
				break;
			}
			case "antitheft/push_received": {
				String email = user(exchange);
				String id = required(json(body), "id");
				if(!acks.containsKey(email)) acks.put(email, new ArrayList<>());
				acks.get(email).add(id);
				sendOk(exchange);
				break;
			}
			case "antitheft/photo": {
				String email = user(exchange);
				Map<String, byte[]> parts = multipart(exchange, body);
				if(!parts.containsKey("device_id") || !parts.containsKey("file")) {
					throw new Refusal(400, "parts device_id and file are needed");
				}
				device(email, new String(parts.get("device_id"), StandardCharsets.UTF_8)).photo = parts.get("file");
				sendOk(exchange);
				break;
			}
			default:
				throw new Refusal(404, "no such path: " + path);
		}
	}

	/** The e-mail of the account whose token the Authorization header carries. */
	private String user(HttpExchange exchange) throws Refusal {
		String token = exchange.getRequestHeaders().getFirst("Authorization");
		if(token == null || !tokens.containsKey(token)) throw new Refusal(401, "a valid Authorization token is needed");
		return tokens.get(token);
	}

	/** The device with this id, made for the user if new. */
	private Device device(String email, String deviceId) {
		Device device = devices.get(deviceId);
		if(device == null) {
			device = new Device();
			device.owner = email;
			devices.put(deviceId, device);
		}
		return device;
	}

	private JsonObject json(byte[] body) throws Refusal {
		JsonObject json = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
		if(json == null) throw new Refusal(400, "a JSON body is needed");
		return json;
	}

	private static String required(JsonObject json, String name) throws Refusal {
		String value = optional(json, name);
		if(value == null || value.isEmpty()) throw new Refusal(400, name + " is needed");
		return value;
	}

	private static String optional(JsonObject json, String name) {
		JsonElement element = json.get(name);
		return element == null || element.isJsonNull() ? null : element.getAsString();
	}

	/**
	 * The parts of a multipart/form-data body by name. Bytes are carried through ISO-8859-1, which
	 * maps each byte to one char and back.
	 */
	private static Map<String, byte[]> multipart(HttpExchange exchange, byte[] body) throws Refusal {
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
		if(!boundary.find()) throw new Refusal(400, "a multipart body is needed");

		Map<String, byte[]> parts = new HashMap<>();
		Pattern name = Pattern.compile("name=\"([^\"]*)\"");
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for(String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
			int headersEnd = part.indexOf("\r\n\r\n");
			if(headersEnd < 0) continue;
			Matcher m = name.matcher(part.substring(0, headersEnd));
			if(!m.find()) continue;
			String content = part.substring(headersEnd + 4);
			if(content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
			parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
		}
		return parts;
	}

	/**
	 * The signature database zip: flat entries base1.xml.sign (256 little-endian int32 counts of
	 * hashes per first MD5 byte, then the hashes in ascending order, 16 bytes each) and
	 * base1.xml.name (the line "name;risk" of hash i, counted from 0, on line i + 1), built from avdb.txt.
	 */
	private byte[] avDatabaseZip() throws IOException {
		List<String> lines = new ArrayList<>();
		for(String line : Files.readAllLines(new File(dataDir, "avdb.txt").toPath(), StandardCharsets.UTF_8)) {
			if(!line.trim().isEmpty() && !line.startsWith("#")) lines.add(line.trim());
		}
		Collections.sort(lines);

		int[] counts = new int[256];
		ByteArrayOutputStream hashes = new ByteArrayOutputStream();
		StringBuilder names = new StringBuilder();
		for(int i = 0; i < lines.size(); i++) {
			String[] fields = lines.get(i).split("\\s+", 2);
			for(int b = 0; b < 16; b++) {
				hashes.write(Integer.parseInt(fields[0].substring(b * 2, b * 2 + 2), 16));
			}
			counts[Integer.parseInt(fields[0].substring(0, 2), 16)]++;
			names.append(fields.length > 1 ? fields[1] : "").append('\n');
		}

		ByteArrayOutputStream sign = new ByteArrayOutputStream();
		for(int count : counts) {
			sign.write(count);
			sign.write(count >> 8);
			sign.write(count >> 16);
			sign.write(count >> 24);
		}
		hashes.writeTo(sign);

		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try(ZipOutputStream out = new ZipOutputStream(zip)) {
			out.putNextEntry(new ZipEntry("base1.xml.sign"));
			sign.writeTo(out);
			out.putNextEntry(new ZipEntry("base1.xml.name"));
			out.write(names.toString().getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		}
		return zip.toByteArray();
	}

	/** The empty object {} that the app reads as a SimpleResult. */
	private static void sendOk(HttpExchange exchange) throws IOException {
		send(exchange, 200, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
	}

	private void sendToken(HttpExchange exchange, String token) throws IOException {
		sendJson(exchange, 200, Collections.singletonMap("token", token));
	}

	private void sendError(HttpExchange exchange, int code, String message) throws IOException {
		sendJson(exchange, code, Collections.singletonMap("errorMessage", message));
	}

	private void sendJson(HttpExchange exchange, int code, Object answer) throws IOException {
		send(exchange, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		try(OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
