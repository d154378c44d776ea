/*
 * Orders StatusEntity values by createdAt through ScreenActions.compareTimes, which alone sets the
 * sign convention.
 */
package app.ui.callbacks;

import com.example.securep2pmessenger.data.local.StatusEntity;

import actions.ScreenActions;

import java.util.Comparator;

public final class StatusCreatedAtComparator implements Comparator {
    public final int order;

    public StatusCreatedAtComparator(int order) {
        this.order = order;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The 0 case and every other order value run the identical comparison, so order never
        // changes the result.
        switch (this.order) {
            case 0:
                return ScreenActions.compareTimes(((StatusEntity) first).getCreatedAt(), ((StatusEntity) second).getCreatedAt());
            default:
                return ScreenActions.compareTimes(((StatusEntity) first).getCreatedAt(), ((StatusEntity) second).getCreatedAt());
        }
    }
}
