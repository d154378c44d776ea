// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under an obfuscated name (UI renderer stand-in); snapshot.SelectionMap is its one runtime type.
package e0;

public class v_2 extends androidx.compose.runtime.snapshots.SnapshotStateMap<Object, Object> {
}
