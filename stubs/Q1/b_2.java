// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under an obfuscated name (UI renderer stand-in).
package Q1;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class b_2 extends CreationExtras {
}
