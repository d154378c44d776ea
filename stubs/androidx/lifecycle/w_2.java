// Stand-in for androidx.lifecycle.LifecycleOwner under an obfuscated name (UI renderer stand-in).
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
    /** The owner's Lifecycle, where addObserver is also written e. */
    final class Observed extends Lifecycle {
        private final Lifecycle lifecycle;

        Observed(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void e(LifecycleObserver observer) {
            addObserver(observer);
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            lifecycle.addObserver(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            lifecycle.removeObserver(observer);
        }

        @Override
        public State getCurrentState() {
            return lifecycle.getCurrentState();
        }
    }

    /** getLifecycle(). */
    default Observed h() {
        return new Observed(getLifecycle());
    }
}
