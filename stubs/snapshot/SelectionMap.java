// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf) under an invented name (UI renderer stand-in): the one runtime type of its names.
package snapshot;

public class SelectionMap extends e0.v_2 {
}
