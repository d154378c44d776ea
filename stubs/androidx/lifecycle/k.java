// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under an obfuscated name (UI renderer stand-in).
package androidx.lifecycle;

public interface k {
    /** getDefaultViewModelCreationExtras(). */
    Q1.b_2 e();
}
