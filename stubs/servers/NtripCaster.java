// Stand-in for an NTRIP caster (RTK correction server, NTRIP 1.0): source table, Basic auth, and per mount a stream of the bytes its source (a file or a TCP source) feeds, on loopback.
package servers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A file source is replayed from its start while clients are connected, with a one-second pause
 * between passes; a TCP source is read as it comes and reconnected after it closes.
 */
public final class NtripCaster {
  private final ServerSocket server;
  private final String credentials;
  private final Map<String, Mount> mounts = new ConcurrentHashMap<>();
  private volatile boolean running = true;

  /** user and password may be null: then every mount is open. */
  public NtripCaster(int port, String user, String password) throws IOException {
    server = new ServerSocket();
    server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    credentials = user == null ? null : Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
  }

  public NtripCaster addMount(String name, File file) {
    mounts.put(name, new Mount(name, file, null, 0));
    return this;
  }

  public NtripCaster addMount(String name, String sourceHost, int sourcePort) {
    mounts.put(name, new Mount(name, null, sourceHost, sourcePort));
    return this;
  }

  public int port() {
    return server.getLocalPort();
  }

  public NtripCaster start() {
    daemon("ntrip-caster", () -> {
      while (running) {
        try {
          Socket s = server.accept();
          daemon("ntrip-client", () -> serve(s));
        } catch (IOException e) {
          if (!running) return;
        }
      }
    });
    return this;
  }

  public void stop() {
    running = false;
    try {
      server.close();
    } catch (IOException ignored) {
    }
    for (Mount m : mounts.values()) m.closeAll();
  }

  /** java servers.NtripCaster port user:password MOUNT=file|MOUNT=host:port ... (user:password "-" for none) */
  public static void main(String[] args) throws Exception {
    String[] up = args[1].equals("-") ? null : args[1].split(":", 2);
    NtripCaster caster = new NtripCaster(Integer.parseInt(args[0]), up == null ? null : up[0], up == null ? null : up[1]);
    for (int i = 2; i < args.length; i++) {
      String[] kv = args[i].split("=", 2);
      int colon = kv[1].lastIndexOf(':');
      if (!new File(kv[1]).exists() && colon > 0) caster.addMount(kv[0], kv[1].substring(0, colon), Integer.parseInt(kv[1].substring(colon + 1)));
      else caster.addMount(kv[0], new File(kv[1]));
    }
    caster.start();
    System.out.println("NTRIP caster on 127.0.0.1:" + caster.port());
    Thread.currentThread().join();
  }

  private void serve(Socket s) {
    try {
      s.setSoTimeout(10_000);
      InputStream in = s.getInputStream();
      OutputStream out = s.getOutputStream();
      String requestLine = readLine(in);
      String auth = null;
      for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
        if (line.toLowerCase().startsWith("authorization:")) auth = line.substring(14).trim();
      }
      String[] parts = requestLine.split(" ");
      String name = parts.length > 1 && parts[0].equals("GET") ? parts[1].replaceFirst("^/+", "") : "";
      Mount mount = mounts.get(name);
      // NTRIP 1.0 answers an empty or unknown mount with the source table.
      if (mount == null) {
        out.write(sourceTable());
        s.close();
        return;
      }
      if (credentials != null && !("Basic " + credentials).equals(auth)) {
        out.write(("HTTP/1.0 401 Unauthorized\r\nWWW-Authenticate: Basic realm=\"/" + name + "\"\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        s.close();
        return;
      }
      out.write("ICY 200 OK\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
      out.flush();
      mount.join(s);
      // Until the client leaves; what it sends (such as GGA) is read and dropped.
      s.setSoTimeout(0);
      while (in.read() >= 0) { }
    } catch (IOException ignored) {
    } finally {
      for (Mount m : mounts.values()) m.clients.remove(s);
      try {
        s.close();
      } catch (IOException ignored) {
      }
    }
  }

  private byte[] sourceTable() {
    StringBuilder body = new StringBuilder();
    for (Mount m : mounts.values()) {
      body.append("STR;").append(m.name).append(';').append(m.name).append(";RTCM 3;;2;GNSS;stand-in;;0.00;0.00;0;0;stand-in;none;")
          .append(credentials == null ? 'N' : 'B').append(";N;0;\r\n");
    }
    body.append("ENDSOURCETABLE\r\n");
    byte[] b = body.toString().getBytes(StandardCharsets.US_ASCII);
    String head = "SOURCETABLE 200 OK\r\nServer: NTRIP stand-in\r\nContent-Type: text/plain\r\nContent-Length: " + b.length + "\r\n\r\n";
    ByteArrayOutputStream all = new ByteArrayOutputStream();
    all.writeBytes(head.getBytes(StandardCharsets.US_ASCII));
    all.writeBytes(b);
    return all.toByteArray();
  }

  private static String readLine(InputStream in) throws IOException {
    StringBuilder b = new StringBuilder();
    for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) if (c != '\r') b.append((char) c);
    return b.toString();
  }

  private static void daemon(String name, Runnable r) {
    Thread t = new Thread(r, name);
    t.setDaemon(true);
    t.start();
  }

  private final class Mount {
    final String name;
    final File file;
    final String host;
    final int port;
    final List<Socket> clients = new CopyOnWriteArrayList<>();
    private boolean feeding;

    Mount(String name, File file, String host, int port) {
      this.name = name;
      this.file = file;
      this.host = host;
      this.port = port;
    }

    synchronized void join(Socket client) {
      clients.add(client);
      notifyAll();
      if (!feeding) {
        feeding = true;
        daemon("ntrip-mount-" + name, this::feed);
      }
    }

    private synchronized void awaitClient() throws InterruptedException {
      while (clients.isEmpty() && running) wait(1000);
    }

    private void feed() {
      byte[] buf = new byte[4096];
      while (running) {
        try {
          awaitClient();
          try (Socket source = file == null ? new Socket(host, port) : null;
               InputStream in = source != null ? source.getInputStream() : new FileInputStream(file)) {
            for (int n = in.read(buf); n > 0 && running; n = in.read(buf)) send(buf, n);
          } catch (IOException ignored) {
          }
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          return;
        }
      }
    }

    private void send(byte[] buf, int n) {
      for (Socket c : clients) {
        try {
          c.getOutputStream().write(buf, 0, n);
          c.getOutputStream().flush();
        } catch (IOException e) {
          clients.remove(c);
        }
      }
    }

    void closeAll() {
      for (Socket c : clients) {
        try {
          c.close();
        } catch (IOException ignored) {
        }
      }
      clients.clear();
    }
  }
}
