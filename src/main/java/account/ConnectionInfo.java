package account;

/** The identity shown in the home top bar: display name and user id. */
public final class ConnectionInfo {
    public final String name;
    public final String id;

    public ConnectionInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
