// Stand-in for the app's backend (ws.messenger.example, ws.acmechat.example, ws.relay.example): sign-in, invites, store-and-forward, signalling, contact requests, profiles, account and app version over plain HTTP on loopback, state kept in memory.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Point the app at it with the system property backend.url (see {@link #url()}). Sign-in is plain: a
 * verify counts when it returns the nonce that challenge gave, the signature is not checked.
 */
public final class BackendServer {
  private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

  private final HttpServer http;
  private final SecureRandom random = new SecureRandom();
  private final Map<String, String> nonces = new HashMap<>();          // user id -> open challenge
  private final Map<String, String> devices = new HashMap<>();         // user id -> device id
  private final Map<String, String> names = new HashMap<>();           // user id -> display name
  private final Map<String, String> tokens = new HashMap<>();          // token -> user id
  private final Map<String, Map<String, Object>> invites = new HashMap<>();
  private final List<Map<String, Object>> messages = new ArrayList<>();
  private final Map<String, Map<String, Object>> receipts = new LinkedHashMap<>(); // message id + user id -> receipt
  private final Map<String, Map<String, Object>> tombstones = new HashMap<>();
  private final Map<String, List<Object>> signals = new HashMap<>();
  private final Map<String, List<Object>> contactRequests = new HashMap<>();  // user id -> requests to them           // user id -> signals waiting
  private final Map<String, String> pushTokens = new HashMap<>();  // user id -> push token
  private Map<String, Object> appVersion;
  private long lastStamp;

  public BackendServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::handle);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "backend-stand-in");
      t.setDaemon(true);
      return t;
    }));
  }

  public BackendServer start() {
    http.start();
    return this;
  }

  public void stop() {
    http.stop(0);
  }

  /** The base URL to give as backend.url. */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort();
  }

  /** The version that GET /api/app-version answers; until it is given that answers 404. */
  public synchronized void setAppVersion(int versionCode, String versionName, String url, String notes, String sha256) {
    Map<String, Object> v = new LinkedHashMap<>();
    v.put("versionCode", (long) versionCode);
    v.put("versionName", versionName);
    v.put("url", url);
    v.put("notes", notes);
    v.put("sha256", sha256);
    appVersion = v;
  }

  /** Serves bytes at path, such as the package that an app version's url names. */
  public BackendServer serve(String path, byte[] bytes) {
    http.createContext(path, ex -> {
      ex.sendResponseHeaders(200, bytes.length);
      try (OutputStream os = ex.getResponseBody()) {
        os.write(bytes);
      }
    });
    return this;
  }

  /** java servers.BackendServer [port [versionCode versionName url]] */
  public static void main(String[] args) throws IOException {
    BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    if (args.length > 3) server.setAppVersion(Integer.parseInt(args[1]), args[2], args[3], "", "");
    server.start();
    System.out.println("backend.url=" + server.url());
  }

  private void handle(HttpExchange ex) throws IOException {
    int status;
    Object reply;
    try {
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Map<String, Object> in = body.isBlank() ? new HashMap<>() : asMap(new Json(body).value());
      synchronized (this) {
        Object[] r = route(ex.getRequestMethod(), ex.getRequestURI(), bearer(ex), in);
        status = (Integer) r[0];
        reply = r[1];
      }
    } catch (RuntimeException e) {
      status = 400;
      reply = error(String.valueOf(e.getMessage()));
    }
    byte[] out = reply == null ? new byte[0] : Json.write(reply).getBytes(StandardCharsets.UTF_8);
    if (reply != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(out);
    }
  }

  private Object[] route(String method, URI uri, String caller, Map<String, Object> in) {
    String path = uri.getPath();
    switch (method + " " + path) {
      case "POST /api/auth/challenge": return challenge(in);
      case "POST /api/auth/verify": return verify(in);
      case "POST /api/auth/register": return register(in);
      case "POST /api/auth/refresh": return refresh(in);
      case "GET /api/app-version": return appVersion == null ? answer(404, error("no version")) : answer(200, appVersion);
      default: break;
    }
    if (method.equals("GET") && path.startsWith("/api/profile/")) {
      String name = names.get(path.substring(13));
      return name == null ? answer(404, error("no such user")) : answer(200, obj("displayName", name));
    }
    if (caller == null) return answer(401, error("missing or unknown token"));
    switch (method + " " + path) {
      case "POST /api/invites": return createInvite(caller, in);
      case "POST /api/invites/redeem": return redeemInvite(caller, in);
      case "POST /api/messages": return storeMessage(caller, in);
      case "POST /api/receipts": return storeReceipts(caller, in);
      case "GET /api/sync": return sync(caller, query(uri, "since"));
      case "DELETE /api/account": return deleteAccount(caller, null);
      case "POST /api/account": return deleteAccount(caller, in);
      case "POST /api/signal": return postSignal(caller, in);
      case "GET /api/signal": return fetchSignals(caller);
      case "POST /api/contact-requests": return createContactRequest(caller, in);
      case "GET /api/contact-requests": return answer(200, obj("requests", take(contactRequests, caller)));
      case "POST /api/push": pushTokens.put(caller, required(in, "token")); return answer(200, obj("registered", true));
      default: break;
    }
    if (method.equals("DELETE") && path.startsWith("/api/invites/")) return revokeInvite(caller, path.substring(13));
    if (method.equals("GET") && path.startsWith("/api/account/tombstone/")) {
      Map<String, Object> t = tombstones.get(path.substring(23));
      return t == null ? answer(404, error("no tombstone")) : answer(200, t);
    }
    return answer(404, error("no such endpoint: " + method + " " + path));
  }

  // Sign-in

  private Object[] challenge(Map<String, Object> in) {
    String id = required(in, "pliusc3Id");
    byte[] n = new byte[24];
    random.nextBytes(n);
    String nonce = Base64.getEncoder().encodeToString(n);
    nonces.put(id, nonce);
    return answer(200, obj("nonce", nonce));
  }

  private Object[] verify(Map<String, Object> in) {
    String id = required(in, "pliusc3Id");
    String device = required(in, "deviceId");
    required(in, "identityKey");
    required(in, "signature");
    String nonce = nonces.remove(id);
    if (nonce == null || !nonce.equals(in.get("nonce"))) return answer(401, error("bad or used nonce"));
    devices.put(id, device);
    return issueToken(id);
  }

  private Object[] register(Map<String, Object> in) {
    String id = required(in, "pliusc3Id");
    devices.put(id, required(in, "deviceId"));
    if (in.get("displayName") instanceof String) names.put(id, (String) in.get("displayName"));
    return issueToken(id);
  }

  private Object[] refresh(Map<String, Object> in) {
    String id = required(in, "pliusc3Id");
    if (!required(in, "deviceId").equals(devices.get(id))) return answer(401, error("unknown user or device"));
    return issueToken(id);
  }

  private Object[] issueToken(String id) {
    String token = UUID.randomUUID().toString();
    tokens.put(token, id);
    return answer(200, obj("token", token, "expiresAt", Instant.now().plusSeconds(3600).toString()));
  }

  private String bearer(HttpExchange ex) {
    String h = ex.getRequestHeaders().getFirst("Authorization");
    return h != null && h.startsWith("Bearer ") ? tokens.get(h.substring(7).trim()) : null;
  }

  // Invites

  private Object[] createInvite(String caller, Map<String, Object> in) {
    StringBuilder code = new StringBuilder();
    do {
      code.setLength(0);
      for (int i = 0; i < 10; i++) code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
    } while (invites.containsKey(code.toString()));
    long hours = in.get("ttlHours") instanceof Long ? (Long) in.get("ttlHours") : 168L;
    long expiresAt = System.currentTimeMillis() + hours * 3_600_000L;
    Object name = in.get("displayName");
    invites.put(code.toString(), obj("owner", caller, "displayName", name == null ? names.getOrDefault(caller, "") : name,
        "expiresAt", expiresAt));
    return answer(200, obj("code", code.toString(), "expiresAt", expiresAt));
  }

  private Object[] redeemInvite(String caller, Map<String, Object> in) {
    // A raw code, a pretty code or an invite link all name the same invite.
    Map<String, Object> invite = invites.remove(bareCode(required(in, "code")));
    if (invite == null || (Long) invite.get("expiresAt") < System.currentTimeMillis()) {
      return answer(404, error("invalid, used or expired invite"));
    }
    return answer(200, obj("pliusc3Id", invite.get("owner"), "displayName", invite.get("displayName")));
  }

  private Object[] revokeInvite(String caller, String code) {
    Map<String, Object> invite = invites.get(bareCode(code));
    if (invite == null || !caller.equals(invite.get("owner"))) return answer(404, error("no such invite"));
    invites.remove(bareCode(code));
    return answer(204, null);
  }

  private static String bareCode(String raw) {
    String s = raw.substring(raw.lastIndexOf('/') + 1).trim().toUpperCase();
    for (String prefix : new String[] {"ACMECHAT-", "C3-"}) if (s.startsWith(prefix)) s = s.substring(prefix.length());
    return s.replace("-", "");
  }

  // Store and forward

  private long stamp() {
    lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
    return lastStamp;
  }

  private Object[] storeMessage(String caller, Map<String, Object> in) {
    Map<String, Object> m = obj("id", UUID.randomUUID().toString(),
        "conversation_id", required(in, "conversation_id"),
        "sender_id", caller,
        "ciphertext", required(in, "ciphertext"),
        "client_msg_id", required(in, "client_msg_id"),
        "sent_at", in.getOrDefault("sent_at", 0L),
        "server_received_at", stamp());
    if (in.get("burn_after_seconds") != null) m.put("burn_after_seconds", in.get("burn_after_seconds"));
    // With no to_user_id the conversation id names the recipient.
    m.put("to", in.get("to_user_id") instanceof String ? in.get("to_user_id") : m.get("conversation_id"));
    messages.add(m);
    return answer(200, obj("message_id", m.get("id"), "server_received_at", m.get("server_received_at")));
  }

  private Object[] storeReceipts(String caller, Map<String, Object> in) {
    String status = required(in, "status");
    long now = stamp();
    for (Object id : (List<?>) in.getOrDefault("message_ids", List.of())) {
      receipts.put(id + "/" + caller, obj("id", UUID.randomUUID().toString(), "message_id", id, "user_id", caller,
          "status", status, "updated_at", now));
    }
    return answer(200, obj("updated_at", now));
  }

  private Object[] sync(String caller, String sinceParam) {
    long since = sinceParam == null ? 0L : Long.parseLong(sinceParam);
    List<Object> outMessages = new ArrayList<>();
    List<String> sent = new ArrayList<>();
    for (Map<String, Object> m : messages) {
      if (caller.equals(m.get("sender_id"))) sent.add((String) m.get("id"));
      if (caller.equals(m.get("to")) && (Long) m.get("server_received_at") > since) {
        Map<String, Object> copy = new LinkedHashMap<>(m);
        copy.remove("to");
        outMessages.add(copy);
      }
    }
    List<Object> outReceipts = new ArrayList<>();
    for (Map<String, Object> r : receipts.values()) {
      if (sent.contains(r.get("message_id")) && (Long) r.get("updated_at") > since) outReceipts.add(r);
    }
    return answer(200, obj("messages", outMessages, "receipts", outReceipts));
  }

  // Account

  // Signalling: each signal waits for its recipient's next fetch.

  private Object[] postSignal(String caller, Map<String, Object> in) {
    signals.computeIfAbsent(required(in, "to"), k -> new ArrayList<>())
        .add(obj("from", caller, "type", required(in, "type"), "payload", in.getOrDefault("payload", new HashMap<>())));
    return answer(200, obj("queued", true));
  }

  private Object[] createContactRequest(String caller, Map<String, Object> in) {
    contactRequests.computeIfAbsent(required(in, "to"), k -> new ArrayList<>())
        .add(obj("fromUserId", caller, "fromDisplayName", in.getOrDefault("displayName", ""), "createdAt", stamp()));
    return answer(201, obj("queued", true));
  }

  private Object[] fetchSignals(String caller) {
    return answer(200, obj("signals", take(signals, caller)));
  }

  private static List<Object> take(Map<String, List<Object>> waiting, String caller) {
    List<Object> list = waiting.remove(caller);
    return list == null ? List.of() : list;
  }

  private Object[] deleteAccount(String caller, Map<String, Object> tombstone) {
    if (tombstone != null) {
      tombstones.put(caller, obj("identityKey", required(tombstone, "identityKey"), "sig", required(tombstone, "sig")));
    }
    tokens.values().removeIf(caller::equals);
    devices.remove(caller);
    names.remove(caller);
    messages.removeIf(m -> caller.equals(m.get("to")));
    invites.values().removeIf(i -> caller.equals(i.get("owner")));
    return answer(204, null);
  }

  // Helpers

  private static Object[] answer(int status, Object body) {
    return new Object[] {status, body};
  }

  private static Map<String, Object> error(String message) {
    return obj("error", message);
  }

  private static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> asMap(Object o) {
    if (!(o instanceof Map)) throw new IllegalArgumentException("expected a JSON object");
    return (Map<String, Object>) o;
  }

  private static String required(Map<String, Object> in, String key) {
    Object v = in.get(key);
    if (!(v instanceof String) || ((String) v).isBlank()) throw new IllegalArgumentException("missing " + key);
    return (String) v;
  }

  private static String query(URI uri, String key) {
    String q = uri.getRawQuery();
    if (q == null) return null;
    for (String part : q.split("&")) if (part.startsWith(key + "=")) return part.substring(key.length() + 1);
    return null;
  }

  /** The JSON the app sends and reads: objects, arrays, strings, whole numbers, true, false, null. */
  static final class Json {
    private final String s;
    private int i;

    Json(String s) {
      this.s = s;
    }

    Object value() {
      skip();
      char c = s.charAt(i);
      if (c == '{') {
        Map<String, Object> m = new LinkedHashMap<>();
        i++;
        skip();
        if (s.charAt(i) == '}') { i++; return m; }
        do {
          skip();
          String k = (String) value();
          skip();
          expect(':');
          m.put(k, value());
          skip();
        } while (s.charAt(i++) == ',');
        if (s.charAt(i - 1) != '}') throw new IllegalArgumentException("bad JSON at " + i);
        return m;
      }
      if (c == '[') {
        List<Object> l = new ArrayList<>();
        i++;
        skip();
        if (s.charAt(i) == ']') { i++; return l; }
        do {
          l.add(value());
          skip();
        } while (s.charAt(i++) == ',');
        if (s.charAt(i - 1) != ']') throw new IllegalArgumentException("bad JSON at " + i);
        return l;
      }
      if (c == '"') {
        StringBuilder b = new StringBuilder();
        i++;
        while ((c = s.charAt(i++)) != '"') {
          if (c != '\\') { b.append(c); continue; }
          c = s.charAt(i++);
          switch (c) {
            case 'n': b.append('\n'); break;
            case 't': b.append('\t'); break;
            case 'r': b.append('\r'); break;
            case 'b': b.append('\b'); break;
            case 'f': b.append('\f'); break;
            case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
            default: b.append(c);
          }
        }
        return b.toString();
      }
      int start = i;
      while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
      String word = s.substring(start, i);
      switch (word) {
        case "true": return Boolean.TRUE;
        case "false": return Boolean.FALSE;
        case "null": return null;
        default: return word.matches("-?\\d+") ? (Object) Long.parseLong(word) : (Object) Double.parseDouble(word);
      }
    }

    private void skip() {
      while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
    }

    private void expect(char c) {
      if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
    }

    static String write(Object v) {
      if (v == null) return "null";
      if (v instanceof Number || v instanceof Boolean) return v.toString();
      if (v instanceof Map) {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
          if (b.length() > 1) b.append(',');
          b.append(write(String.valueOf(e.getKey()))).append(':').append(write(e.getValue()));
        }
        return b.append('}').toString();
      }
      if (v instanceof List) {
        StringBuilder b = new StringBuilder("[");
        for (Object o : (List<?>) v) {
          if (b.length() > 1) b.append(',');
          b.append(write(o));
        }
        return b.append(']').toString();
      }
      StringBuilder b = new StringBuilder("\"");
      for (char c : v.toString().toCharArray()) {
        if (c == '"' || c == '\\') b.append('\\').append(c);
        else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
        else b.append(c);
      }
      return b.append('"').toString();
    }
  }
}
