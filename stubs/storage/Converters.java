// Stand-in for a Room internal under an invented name, named only as the holder of a database whose decoder a merged lambda calls.
package storage;

public class Converters {
    public Object database;
}
