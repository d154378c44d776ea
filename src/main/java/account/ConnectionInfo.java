package account;

/** What the top bar shows of this device's identity. */
public final class ConnectionInfo {
    public final String host;
    public final String name;
    public final String port;
    public final String user;
    public final String password;

    public ConnectionInfo(String host, String name, String port, String user, String password) {
        this.host = host;
        this.name = name;
        this.port = port;
        this.user = user;
        this.password = password;
    }
}
